/*
 * Feeds a list of stored speed test results to a RecyclerView, showing each result as a row and
 * the last position as an ad slot. The constructor appends an empty Result to the given list, so
 * the final index holds no real result. getItemViewType picks the ad layout at that index, and
 * onBindViewHolder leaves that holder unbound. Tapping a result row logs an analytics event,
 * serialises its Result to JSON with Gson and opens DetailHistoryActivity with the JSON under the
 * key RESULT.
 */
package com.obrinex.speedtest.features.main.fragment.result;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.database.Result;
import com.obrinex.speedtest.features.detailhistory.DetailHistoryActivity;
import com.obrinex.speedtest.util.EventsManager;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.List;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Result> results;
    private Context context;
    /**
     * These view type codes mark the ad slot (1) and a result row (0), and onCreateViewHolder uses
     * them to choose the layout.
     */
    private int ADS_TYPE = 1;
    private int ITEM_TYPE = 0;
    private AnalyticsManager analyticsManager;

    ResultAdapter(Context context, List<Result> results) {
        this.context = context;
        this.results = results;
        // placeholder entry for the ads row at the end of the list
        this.results.add(new Result());
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last index is the ad slot: with three stored results plus the placeholder, size
        // is 4 and position 3 gets ADS_TYPE.
        if(position == results.size()-1){
            return ADS_TYPE;
        }
        return  ITEM_TYPE ;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ADS_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ads_layout, parent, false);
            return new AdsHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_result, parent, false);
            return new ResultHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders carry no data, so only result rows are bound.
        if (holder instanceof ResultHolder) {
            ((ResultHolder) holder).onBind(results.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public void setListResults(List<Result> results) {
        // getItemViewType treats the last entry of the new list as the ad slot, just like the
        // placeholder added in the constructor.
        this.results = results;
        notifyDataSetChanged();
    }

    class ResultHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_download_rate)
        TextView txtDownloadRate;
        @BindView(R.id.txt_upload_rate)
        TextView txtUploadRate;
        @BindView(R.id.txt_ping)
        TextView txtPing;
        @BindView(R.id.txt_wifi_name)
        TextView txtWifiName;
        /**
         * onBind sets this field, so the click listener, attached once per holder, sends whichever
         * result the holder shows after it has been recycled.
         */
        private Result result;

        ResultHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    analyticsManager = AnalyticsManager.getInstance();
                    analyticsManager.trackEvent(EventsManager.resultScrIcondetailsClick());
                    Gson gson = new Gson();
                    String json = gson.toJson(result);
                    Intent intent = new Intent(context, DetailHistoryActivity.class);
                    intent.putExtra("RESULT", json);
                    context.startActivity(intent);
                }
            });
        }

        void onBind(Result result) {
            this.result = result;
            try {
                // The pattern keeps at most two decimals and drops trailing zeros, so 12.5 prints
                // as 12.5 and 3.14159 as 3.14.
                DecimalFormat df = new DecimalFormat("#.##");
                String ping = df.format(result.getPing());
                String download = df.format(result.getDownload());
                String upload = df.format(result.getUpload());
                txtPing.setText(ping);
                txtDownloadRate.setText(download);
                txtUploadRate.setText(upload);
                txtTime.setText(result.getTime());
                txtWifiName.setText(result.getName());
            } catch (Exception e) {
            }
        }
    }

    class AdsHolder extends RecyclerView.ViewHolder {
        AdsHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
