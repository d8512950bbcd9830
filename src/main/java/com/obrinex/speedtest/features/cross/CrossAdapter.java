/*
 * Feeds a list of promoted apps into a RecyclerView, one row per ItemCross, all using one layout.
 * Each holder sets its click listeners once, when it is created. The listeners read whichever item
 * onBind stored last, so a recycled row opens the app it currently shows. Tapping the row or its
 * install button opens the Play Store page for the package and logs a per-app analytics event.
 * onBind also chooses a bundled icon by package name and labels the button by whether the package
 * is installed.
 */
package com.obrinex.speedtest.features.cross;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zendaria.tracker.analystic.AnalyticsManager;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.data.model.ItemCross;
import com.obrinex.speedtest.util.CheckInfoApp;
import com.obrinex.speedtest.util.EventsManager;

import java.util.List;

public class CrossAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows and start activities, and cast to Activity in onBind, so an Activity
     * must be passed. CrossActivity passes itself.
     */
    private Context context;
    /**
     * The only view type: getItemViewType returns it for every position, which is why
     * onBindViewHolder can cast each holder to HistoryHolder.
     */
    private static int NORMAL_ITEM = 0;
    /**
     * Kept as given, so getItemCount and the row order follow the list the activity built.
     */
    private List<ItemCross> listCross;
    private AnalyticsManager analyticsManager;

    public CrossAdapter(Context context, List<ItemCross> listCross) {
        this.context = context;
        this.listCross = listCross;
        analyticsManager = AnalyticsManager.getInstance();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ads_cross, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HistoryHolder) holder).onBind(listCross.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_ITEM;
    }

    @Override
    public int getItemCount() {
        return listCross.size();
    }

    class HistoryHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name_app)
        TextView txtNameApp;
        @BindView(R.id.txt_description)
        TextView txtDescription;
        @BindView(R.id.img_icon_app)
        ImageView imgIconApp;
        @BindView(R.id.btn_install)
        Button btnInstall;
        @BindView(R.id.layout_item_cross)
        RelativeLayout layoutItemCross;

        /**
         * Set by onBind and read by the listeners when a click happens, not when they are created,
         * so a recycled holder acts on its current item.
         */
        private ItemCross itemCross;

        HistoryHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            addListenerItem();
        }

        private void addListenerItem(){
            // Attached once per holder in the constructor rather than on each bind.
            layoutItemCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appends the package name to the store details address, for example a qr code
                    // reader package becomes the id parameter of that page.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + itemCross.package_name));
                    context.startActivity(browserIntent);
                    // Five packages have their own tracking event. Any other package still opens
                    // the store but logs nothing.
                    if (itemCross.package_name.equals("com.heafit.periodtracker.ovulationtracker")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallPeriod());
                    } else if (itemCross.package_name.equals("com.vtool.qrcodereader.barcodescanner")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallQrCode());
                    } else if (itemCross.package_name.equals("com.vtool.hairclippersimulated")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallCliper());
                    } else if (itemCross.package_name.equals("com.vtool.photovideomaker.slideshow.videoeditor")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallSlideShow());
                    } else if (itemCross.package_name.equals("com.obrinex.reverse.reversevideo")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallRevert());
                    }
                }
            });
            // The install button does the same as a row tap: the same store page and the same
            // events.
            btnInstall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + itemCross.package_name));
                    context.startActivity(browserIntent);
                    if (itemCross.package_name.equals("com.heafit.periodtracker.ovulationtracker")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallPeriod());
                    } else if (itemCross.package_name.equals("com.vtool.qrcodereader.barcodescanner")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallQrCode());
                    } else if (itemCross.package_name.equals("com.vtool.hairclippersimulated")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallCliper());
                    } else if (itemCross.package_name.equals("com.vtool.photovideomaker.slideshow.videoeditor")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallSlideShow());
                    } else if (itemCross.package_name.equals("com.obrinex.reverse.reversevideo")) {
                        analyticsManager.trackEvent(EventsManager.clickInstallRevert());
                    }
                }
            });
        }

        void onBind(ItemCross itemCross_) {
            this.itemCross = itemCross_;
            // The name is kept to one line and the description to two, with a trailing ellipsis
            // where text is cut.
            txtNameApp.setMaxLines(1);
            txtNameApp.setEllipsize(TextUtils.TruncateAt.END);
            txtDescription.setMaxLines(2);
            txtDescription.setEllipsize(TextUtils.TruncateAt.END);
            txtNameApp.setText(itemCross_.name_app);
            txtDescription.setText(itemCross_.description_app);
            // The icon is chosen by package name. With no match, setImageResource is not called,
            // so the image keeps whatever the recycled view last showed.
            if (itemCross_.package_name.equals("com.heafit.periodtracker.ovulationtracker")) {
                imgIconApp.setImageResource(R.drawable.ic_kinh_nguyet);
            } else if (itemCross_.package_name.equals("com.vtool.qrcodereader.barcodescanner")) {
                imgIconApp.setImageResource(R.drawable.ic_qrcode);
            } else if (itemCross_.package_name.equals("com.vtool.hairclippersimulated")) {
                imgIconApp.setImageResource(R.drawable.ic_cliper);
            } else if (itemCross_.package_name.equals("com.vtool.photovideomaker.slideshow.videoeditor")) {
                imgIconApp.setImageResource(R.drawable.ic_slide_show);
            } else if (itemCross_.package_name.equals("com.obrinex.reverse.reversevideo")) {
                imgIconApp.setImageResource(R.drawable.ic_revert);
            }
            // The button says INSTALLED when the package is on the device and Install otherwise.
            // Both handlers still open the store page either way.
            if (CheckInfoApp.appInstalledOrNot((Activity) context, itemCross_.package_name)) {
                btnInstall.setText("INSTALLED");
            } else {
                btnInstall.setText("Install");
            }
        }
    }
}
