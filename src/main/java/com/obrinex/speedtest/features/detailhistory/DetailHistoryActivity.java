/*
 * Shows one saved result read-only. onCreate decodes the Result from the intent's JSON extra and
 * writes ping, download and upload, each with at most two decimals, into the layout's text views,
 * along with the time and network name. The back image only closes the screen.
 */
package com.obrinex.speedtest.features.detailhistory;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.database.Result;

import java.text.DecimalFormat;

/**
 * One saved result, given as JSON under "RESULT".
 */
public class DetailHistoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar is removed and the window made full screen before the content is set, as
        // requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_detail_history);
        Result result = new Gson().fromJson(getIntent().getStringExtra("RESULT"), Result.class);
        DecimalFormat df = new DecimalFormat("#.##");
        ((TextView) findViewById(R.id.txt_ping)).setText(df.format(result.getPing()));
        ((TextView) findViewById(R.id.txt_download)).setText(df.format(result.getDownload()));
        ((TextView) findViewById(R.id.txt_upload)).setText(df.format(result.getUpload()));
        ((TextView) findViewById(R.id.txt_time)).setText(result.getTime());
        ((TextView) findViewById(R.id.txt_name)).setText(result.getName());
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }
}
