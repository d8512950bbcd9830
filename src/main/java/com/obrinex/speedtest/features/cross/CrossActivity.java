/*
 * Shows a full-screen list of promoted apps in random order and handles the back button and an
 * ad-choice badge. onCreate sets the window features before the layout is inflated, then binds the
 * views and logs a screen-shown event. It then fills the recycler view and loads the show and hide
 * animations used by the badge. Tapping the badge image shows an explanatory text for six seconds,
 * and tapping that text opens a policy page in a browser.
 */
package com.obrinex.speedtest.features.cross;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.data.model.ItemCross;
import com.obrinex.speedtest.util.EventsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrossActivity extends AppCompatActivity {

    @BindView(R.id.recycler_cross)
    RecyclerView recyclerViewCross;
    @BindView(R.id.img_adchoice)
    ImageView imgAdchoice;
    @BindView(R.id.txt_adchoice)
    TextView txtAdchoice;
    private AnalyticsManager analyticsManager;
    private Animation animation, animationHiden;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_cross);
        // Binding must follow setContentView so the required views exist in the window.
        ButterKnife.bind(this);
        analyticsManager = AnalyticsManager.getInstance();
        analyticsManager.trackEvent(EventsManager.showScreenCross());
        loadAdsCross();
        initAnimation();
    }

    private void initAnimation() {
        animation = AnimationUtils.loadAnimation(this, R.anim.anim_adchoice);
        animationHiden = AnimationUtils.loadAnimation(this, R.anim.anim_adchoice_hiden);
    }

    private void loadAdsCross() {
        CrossAdapter adapter = new CrossAdapter(this, initListCross());
        recyclerViewCross.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCross.setAdapter(adapter);
    }


    /**
     * The list has four entries and is shuffled each time the screen is created, so the row order
     * differs between visits.
     */
    private List<ItemCross> initListCross() {
        List<ItemCross> list = new ArrayList<>();
        list.add(new ItemCross("QR Code Reader & Barcode Scanner", "The fastest and most accurate qr code reader for android.", "com.vtool.qrcodereader.barcodescanner"));
        list.add(new ItemCross("Hair Clipper Prank", "The trimmer simulator app is an entertainment app to have fun jokes with friends", "com.vtool.hairclippersimulated"));
        list.add(new ItemCross("Video Slideshow Editor", "Slideshow: Photo Video Editor, Music Video.", "com.vtool.photovideomaker.slideshow.videoeditor"));
        list.add(new ItemCross("Reverse Video Master - Rewind video & Loop video", "Download Reverse Video to make video reverse effect", "com.obrinex.reverse.reversevideo"));
        Collections.shuffle(list);
        return list;
    }


    @OnClick({R.id.img_back, R.id.img_adchoice, R.id.txt_adchoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_adchoice:
                // The text fades in and is made visible now, and the timer below hides it again.
                txtAdchoice.startAnimation(animation);
                txtAdchoice.setVisibility(View.VISIBLE);
                // The timer runs for 6000 ms with 1000 ms ticks. onTick is empty, so only onFinish
                // matters, and it plays the hide animation and removes the text from the layout.
                new CountDownTimer(6000, 1000) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        txtAdchoice.startAnimation(animationHiden);
                        txtAdchoice.setVisibility(View.GONE);
                    }
                }.start();
                break;
            case R.id.txt_adchoice:
                // Opens the in-house ads policy page through any app that handles ACTION_VIEW for
                // a web address.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.app.example/inhouse-ads"));
                startActivity(browserIntent);
                break;
        }
    }
}
