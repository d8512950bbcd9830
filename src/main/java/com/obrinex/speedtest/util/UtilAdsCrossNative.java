/*
 * Builds a promotional card that advertises another app. getListCrossAdaptive assembles a shuffled
 * candidate list. initView inflates the card layout, picks one entry at random, fills in its texts
 * and loads bundled icon and banner images. onViewClicked opens a store page when the card is
 * tapped. One shared instance holds the bound views, the chosen item and the context, so each
 * initView call replaces what earlier cards' clicks act on. The context passed in must be an
 * Activity, since several steps cast it.
 */
package com.obrinex.speedtest.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendaria.tracker.analystic.AnalyticsManager;
import com.bumptech.glide.Glide;
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.data.model.ItemCross;
import com.obrinex.speedtest.features.cross.RandomSingerton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class UtilAdsCrossNative {
    private static UtilAdsCrossNative instance;
    @BindView(R.id.img_icon_app)
    ImageView imgIcon;
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.img_adchoice)
    ImageView imgAdchoice;
    /**
     * Entry chosen by the latest initView call; onViewClicked reads it, so it is null until
     * initView has run.
     */
    private ItemCross itemCross;
    private Context context;


    /**
     * Lazily creates the shared instance on first call and returns that same one afterwards.
     */
    public static UtilAdsCrossNative getInstance() {
        if (instance == null) {
            instance = new UtilAdsCrossNative();
        }
        return instance;
    }

    public View getLayoutCross(Context context, ArrayList<ItemCross> listCross) {
        return initView(context, listCross);
    }

    public View initView(Context context, ArrayList<ItemCross> listCross) {
        this.context = context;
        // Inflated with a null parent, so the card is not attached anywhere; the caller must add
        // the returned view to its own layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ads_cross_splash, null);
        // Binding points this shared instance's five view fields and click listeners at the new
        // view, overwriting any earlier binding.
        ButterKnife.bind(this, view);
        // Picks a uniform random index: for a list of 5 it is 0 to 4, and an empty list makes
        // Random.nextInt throw IllegalArgumentException.
        itemCross = listCross.get(new Random().nextInt(listCross.size()));
        txtName.setMaxLines(2);
        txtName.setEllipsize(TextUtils.TruncateAt.END);
        txtDescription.setMaxLines(2);
        txtDescription.setEllipsize(TextUtils.TruncateAt.END);
        txtName.setText(itemCross.name_app);
        txtDescription.setText(itemCross.description_app);
        // Images load only while the Activity is alive, since Glide.with rejects a destroyed
        // Activity; the cast throws ClassCastException for a non-Activity context.
        if (!((Activity) context).isFinishing() && isValidContextForGlide(context)) {
            // Each known package name maps to a pair of bundled drawables; an entry matching no
            // branch leaves the icon and banner as the layout defines them.
            if (itemCross.package_name.equals("com.heafit.periodtracker.ovulationtracker")) {
                Glide.with(context).load(R.drawable.ic_kinh_nguyet).into(imgIcon);
                Glide.with(context).load(R.drawable.ic_banner_period).into(imgBanner);
            } else if (itemCross.package_name.equals("com.vtool.qrcodereader.barcodescanner")) {
                Glide.with(context).load(R.drawable.ic_qrcode).into(imgIcon);
                Glide.with(context).load(R.drawable.banner_cross_qr).into(imgBanner);
            } else if (itemCross.package_name.equals("com.vtool.hairclippersimulated")) {
                Glide.with(context).load(R.drawable.ic_cliper).into(imgIcon);
                Glide.with(context).load(R.drawable.banner_cross_clipper).into(imgBanner);
            } else if (itemCross.package_name.equals("com.vtool.photovideomaker.slideshow.videoeditor")) {
                Glide.with(context).load(R.drawable.ic_slide_show).into(imgIcon);
                Glide.with(context).load(R.drawable.banner_cross_slideshow).into(imgBanner);
            } else if (itemCross.package_name.equals("com.obrinex.reverse.reversevideo")) {
                Glide.with(context).load(R.drawable.ic_revert).into(imgIcon);
                Glide.with(context).load(R.drawable.banner_cross_revert).into(imgBanner);
            }
        }
        return view;
    }

    /**
     * Returns false for null or for an Activity that is destroyed or finishing, and true for any
     * other context, including a non-Activity one.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends one click-install analytics event chosen by package name; an unknown name sends
     * nothing, and the context argument is not read.
     */
    private void checkTrackingInstallApp(Context context, String packageName) {
        AnalyticsManager analyticsManager = AnalyticsManager.getInstance();
        if (packageName.equals("com.heafit.periodtracker.ovulationtracker")) {
            analyticsManager.trackEvent(EventsManager.clickInstallAppPeriod());
        } else if (packageName.equals("com.vtool.qrcodereader.barcodescanner")) {
            analyticsManager.trackEvent(EventsManager.clickInstallAppQR());
        } else if (packageName.equals("com.vtool.hairclippersimulated")) {
            analyticsManager.trackEvent(EventsManager.clickInstallAppHairClipper());
        } else if (packageName.equals("com.vtool.photovideomaker.slideshow.videoeditor")) {
            analyticsManager.trackEvent(EventsManager.clickInstallSlideShow());
        } else if (packageName.equals("com.obrinex.reverse.reversevideo")) {
            analyticsManager.trackEvent(EventsManager.clickInstallRevert());
        }

    }

    /**
     * When RandomSingerton.getRandomInstance() is at most 3, the list comes from
     * checkAppInstalled, falling back to the full shuffled list if that is empty; otherwise it is
     * the full shuffled list. The result is a fresh list of at most five entries.
     */
    public ArrayList<ItemCross> getListCrossAdaptive(Context context) {
        ArrayList<ItemCross> listAppAdaptive = new ArrayList<>();
        if (RandomSingerton.getRandomInstance() <= 3) {
            if (checkAppInstalled(context).size() == 0) {
                listAppAdaptive.clear();
                listAppAdaptive.addAll(getListCross());
            } else {
                listAppAdaptive.clear();
                listAppAdaptive.addAll(checkAppInstalled(context));
            }
        } else {
            listAppAdaptive.clear();
            listAppAdaptive.addAll(getListCross());
        }
        return listAppAdaptive;
    }

    /**
     * Returns a new list of the five fixed promoted apps in random order on every call, so callers
     * may modify it freely.
     */
    private ArrayList<ItemCross> getListCross() {
        ArrayList<ItemCross> listCross = new ArrayList<>();
        listCross.add(new ItemCross("Period and Ovulation Tracker", "Remind you of your next period, ovulation day as well as your fertile time", "com.heafit.periodtracker.ovulationtracker"));
        listCross.add(new ItemCross("QR & Barcode Scanner", "The fastest and most accurate qr code reader for android.", "com.vtool.qrcodereader.barcodescanner"));
        listCross.add(new ItemCross("Hair Clipper Prank", "The trimmer simulator app is an entertainment app to have fun jokes with friends", "com.vtool.hairclippersimulated"));
        listCross.add(new ItemCross("Reverse Video Master - Rewind video & Loop video", "Download Reverse Video to make video reverse effect", "com.obrinex.reverse.reversevideo"));
        listCross.add(new ItemCross("Video Slideshow Editor", "Slideshow: Photo Video Editor, Music Video", "com.vtool.photovideomaker.slideshow.videoeditor"));
        Collections.shuffle(listCross);
        return listCross;
    }

    /**
     * Keeps only the entries for which CheckInfoApp.appInstalledOrNot returns false, then
     * reshuffles; the context must be an Activity because of the cast.
     */
    private ArrayList<ItemCross> checkAppInstalled(Context context) {
        ArrayList<ItemCross> listCross = new ArrayList<>();
        for (ItemCross cross : getListCross()) {
            if (!CheckInfoApp.appInstalledOrNot((Activity) context, cross.package_name)) {
                listCross.add(cross);
            }
        }
        Collections.shuffle(listCross);
        return listCross;
    }

    /**
     * Every bound view reaches this handler through the generated binding, whose listeners
     * debounce rapid repeated taps.
     */
    @OnClick({R.id.img_icon_app, R.id.txt_name, R.id.txt_description, R.id.btn_install, R.id.img_banner, R.id.img_adchoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_icon_app:
            case R.id.txt_name:
            case R.id.txt_description:
            case R.id.btn_install:
            case R.id.img_banner:
                // Logs the analytics event first, then opens the chosen package's store listing as
                // a view intent; itemCross and context come from the latest initView call.
                checkTrackingInstallApp(context, itemCross.package_name);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + itemCross.package_name));
                context.startActivity(intent);
                break;
            // The ad-choice badge opens a fixed policy page and records no event.
            case R.id.img_adchoice:
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://policy.vendor.example/inhouse-ads"));
                context.startActivity(intent1);
                break;
        }
    }


}
