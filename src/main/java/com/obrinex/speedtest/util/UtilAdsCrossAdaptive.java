/*
 * Builds one cross-promotion card. getListCrossAdaptive chooses a candidate list from five
 * hard-coded apps, and getLayoutCross inflates the card and fills it from one randomly picked
 * item. ButterKnife routes taps back to onViewClicked. A tap on the icon, name, description or
 * install button records an analytics event for that app and opens its store page, while the
 * ad-choice icon opens a fixed policy page. The class is a lazily created singleton, and each
 * initView call overwrites its bound views, context and picked item, so taps always act on the
 * most recently built card.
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
import com.obrinex.speedtest.R;
import com.obrinex.speedtest.data.model.ItemCross;
import com.obrinex.speedtest.features.cross.RandomSingerton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class UtilAdsCrossAdaptive {
    private static UtilAdsCrossAdaptive instance;

    public static UtilAdsCrossAdaptive getInstance() {
        if (instance == null) {
            instance = new UtilAdsCrossAdaptive();
        }
        return instance;
    }

    /**
     * This delegates to initView, so the same precondition holds: listCross must not be empty.
     */
    public View getLayoutCross(Context context, ArrayList<ItemCross> listCross) {
        return initView(context, listCross);
    }

    /**
     * ButterKnife.bind in initView fills these fields. The binding class writes them directly from
     * the same package, which is why they are not private.
     */
    @BindView(R.id.img_icon_app)
    ImageView imgIcon;
    @BindView(R.id.txt_name_app)
    TextView txtName;
    @BindView(R.id.txt_description)
    TextView txtDescription;
    @BindView(R.id.img_adchoice)
    ImageView imgAdchoice;

    /**
     * initView sets these and onViewClicked reads them, so a tap uses whichever card was built
     * last.
     */
    private Context context;
    private ItemCross itemCross;

    /**
     * Inflates the card without a parent, binds this instance to it, then picks one item at a
     * random index. For a list of five, nextInt(5) gives 0 to 4; an empty list makes nextInt throw
     * IllegalArgumentException. The name is cut to one line and the description to two, each
     * ending in an ellipsis.
     */
    public View initView(Context context, ArrayList<ItemCross> listCross) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.item_ads_cross_adaptive, null);
        ButterKnife.bind(this, view);
        itemCross = listCross.get(new Random().nextInt(listCross.size()));
        txtName.setMaxLines(1);
        txtName.setEllipsize(TextUtils.TruncateAt.END);

        txtDescription.setMaxLines(2);
        txtDescription.setEllipsize(TextUtils.TruncateAt.END);

        txtName.setText(itemCross.name_app);
        txtDescription.setText(itemCross.description_app);

        // The icon is chosen by exact package-name match. A package not in this chain leaves the
        // image as the layout sets it.
        if (itemCross.package_name.equals("com.heafit.periodtracker.ovulationtracker")) {
            imgIcon.setImageResource(R.drawable.ic_kinh_nguyet);
        } else if (itemCross.package_name.equals("com.vtool.qrcodereader.barcodescanner")) {
            imgIcon.setImageResource(R.drawable.ic_qrcode);
        } else if (itemCross.package_name.equals("com.vtool.hairclippersimulated")) {
            imgIcon.setImageResource(R.drawable.ic_cliper);
        } else if (itemCross.package_name.equals("com.vtool.photovideomaker.slideshow.videoeditor")) {
            imgIcon.setImageResource(R.drawable.ic_slide_show);
        } else if (itemCross.package_name.equals("com.obrinex.reverse.reversevideo")) {
            imgIcon.setImageResource(R.drawable.ic_revert);
        }

        return view;
    }

    /**
     * Maps each package to its install-tap event with the same exact-match chain as the icon
     * choice. A package that matches none sends no event.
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
     * When getRandomInstance gives 3 or less, the list is narrowed to apps that appInstalledOrNot
     * reports as not installed. If none are left, it falls back to all five, which keeps the
     * result from being empty when every app is installed. Otherwise all five are returned in
     * shuffled order.
     */
    public ArrayList<ItemCross> getListCrossAdaptive(Context context) {
        ArrayList<ItemCross> listCrossAdaptive = new ArrayList<>();
        if (RandomSingerton.getRandomInstance() <= 3) {
            if (checkAppInstalled(context).size() == 0) {
                listCrossAdaptive.clear();
                listCrossAdaptive.addAll(getListCross());
            } else {
                listCrossAdaptive.clear();
                // This calls checkAppInstalled a second time, which rebuilds and reshuffles the
                // list rather than reusing the result checked above.
                listCrossAdaptive.addAll(checkAppInstalled(context));
            }
        } else {
            listCrossAdaptive.clear();
            listCrossAdaptive.addAll(getListCross());
        }
        return listCrossAdaptive;
    }

    /**
     * Builds the five fixed entries (name, description, package) and shuffles them, so each call
     * returns a new list in random order.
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
     * Keeps entries for which appInstalledOrNot returns false. The context is cast to Activity, so
     * any other Context throws ClassCastException. The result is empty when all five apps are
     * installed.
     */
    private ArrayList<ItemCross> checkAppInstalled(Context context) {
        ArrayList<ItemCross> listTmp = new ArrayList<>();
        for (ItemCross itemCross : getListCross()) {
            if (
                        !CheckInfoApp.appInstalledOrNot((Activity) context, itemCross.package_name)) {
                listTmp.add(itemCross);
            }
        }

        Collections.shuffle(listTmp);
        return listTmp;
    }


    /**
     * Four views lead to the same store action. Only the ad-choice icon opens the policy page, and
     * it sends no event.
     */
    @OnClick({R.id.btn_install, R.id.img_icon_app, R.id.txt_description, R.id.txt_name_app, R.id.img_adchoice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_install:
            case R.id.img_icon_app:
            case R.id.txt_description:
            case R.id.txt_name_app:
                // The event is sent before the intent starts, so it is recorded even if
                // startActivity throws because no activity can handle the store link.
                checkTrackingInstallApp(context, itemCross.package_name);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + itemCross.package_name));
                context.startActivity(intent);
                break;
            case R.id.img_adchoice:
                Intent intentAdChoice = new Intent(Intent.ACTION_VIEW);
                intentAdChoice.setData(Uri.parse("https://policy.studio.example/inhouse-ads"));
                context.startActivity(intentAdChoice);
                break;
        }
    }
}
