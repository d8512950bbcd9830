/*
 * Builds analytics events for screen shows and taps across the app. Each static method returns a
 * new Event pairing a fixed name string with a new, empty Bundle. No method takes arguments or
 * touches shared state, so calls can come in any order and each call yields a separate object for
 * the caller to pass to the tracker. Because every bundle is empty, the name string is the only
 * thing that tells one event from another, and changing a string changes what gets recorded. The
 * cross-promotion card in UtilAdsCrossAdaptive takes its install-tap events from here.
 */
package com.obrinex.speedtest.util;

import android.os.Bundle;

import com.zendaria.tracker.analystic.Event;

public class EventsManager {
    /**
     * The first three events carry the MainScreen prefix and cover the results, settings and
     * network tab icons. The download and upload sets that follow repeat the same three icons
     * under the MainDownload and MainUpload prefixes, so the prefix tells which stage of a test
     * the tap happened in.
     */
    public static Event notTestResultTabClick() {
        return new Event("MainScreen_IconResults_Clicked", new Bundle());
    }

    public static Event notTestSettingTabClick() {
        return new Event("MainScreen_IconSettings_Clicked", new Bundle());
    }

    public static Event notTestNetworkTabClick() {
        return new Event("MainScreen_IconNetwork_Clicked", new Bundle());
    }

    public static Event downloadTestResultTabClick() {
        return new Event("MainDownload_IconResults_Clicked", new Bundle());
    }

    public static Event downloadTestSettingTabClick() {
        return new Event("MainDownload_IconSettings_Clicked", new Bundle());
    }

    public static Event downloadTestNetworkTabClick() {
        return new Event("MainDownload_IconNetwork_Clicked", new Bundle());
    }

    public static Event uploadTestResultTabClick() {
        return new Event("MainUpload_IconResults_Clicked", new Bundle());
    }

    public static Event uploadTestSettingTabClick() {
        return new Event("MainUpload_IconSettings_Clicked", new Bundle());
    }

    public static Event uploadTestNetworkTabClick() {
        return new Event("MainUpload_IconNetwork_Clicked", new Bundle());
    }

    /**
     * The MainResults prefix has only speed and settings icon events, with no network counterpart
     * to the three-icon sets above.
     */
    public static Event speedTabClick() {
        return new Event("MainResults_IconSpeed_Clicked", new Bundle());
    }

    public static Event settingTabClick() {
        return new Event("MainResults_IconSettings_Clicked", new Bundle());
    }

    /**
     * Rate and share use the SettingScr prefix with lower-case icon names, in the same style as
     * the later settings-screen events such as privacy policy and other apps.
     */
    public static Event rateApp() {
        return new Event("SettingScr_iconrateapp", new Bundle());
    }

    public static Event shareApp() {
        return new Event("SettingScr_iconshareapp", new Bundle());
    }

    public static Event shareScreenClick() {
        return new Event("MainShare_IconShare_Clicked", new Bundle());
    }

    /**
     * Splash has two show events, the plain one and one whose name adds an Internet suffix, so
     * callers choose which splash case to record.
     */
    public static Event openSplash() {
        return new Event("SplashScr_Show", new Bundle());
    }

    public static Event splashShowInternet() {
        return new Event("SplashScr_Show_Internet", new Bundle());
    }

    /**
     * This string names the main screen opening, unlike the MainScr button and icon click events
     * returned by the four methods that follow.
     */
    public static Event mainSpeedClick() {
        return new Event("OpenMain_HienThi", new Bundle());
    }

    public static Event mainGoClick() {
        return new Event("MainScr_Buttonstart_Click", new Bundle());
    }

    public static Event mainResultClick() {
        return new Event("MainScr_IconResult_Click", new Bundle());
    }

    public static Event mainSettingClick() {
        return new Event("MainScr_IconSetting_Click", new Bundle());
    }

    public static Event mainHistoryClick() {
        return new Event("MainScr_IconHistory_Click", new Bundle());
    }

    /**
     * The share-screen events below use the ShareScr prefix, with one event for the screen showing
     * and one for each share target.
     */
    public static Event appStartUp() {
        return new Event("AppStartup_IconApp_Clicked", new Bundle());
    }

    public static Event showScreenShare() {
        return new Event("ShareScr_Show", new Bundle());
    }

    public static Event clickShareFacebook() {
        return new Event("ShareScr_IconFB_Click", new Bundle());
    }

    public static Event clickShareMessenger() {
        return new Event("ShareScr_IconMessenger_Click", new Bundle());
    }

    public static Event clickShareInstagram() {
        return new Event("ShareScr_IconInstagram_Click", new Bundle());
    }

    /**
     * These are completion-screen events. The remove-ads, cancel and retry icons of the same
     * screen appear further down under the same CompleteScr prefix.
     */
    public static Event showScreenComplete() {
        return new Event("CompleteScr_Show", new Bundle());
    }

    public static Event clickButtonShareScreenComplete() {
        return new Event("CompleteScr_IconShare_Click", new Bundle());
    }

    public static Event showScreenSettings() {
        return new Event("SettingScr_show", new Bundle());
    }

    public static Event clickIconPolicy() {
        return new Event("SettingScr_iconprivacypolicy", new Bundle());
    }

    public static Event clickIconOtherApp() {
        return new Event("SettingScr_iconOtherapp", new Bundle());
    }

    public static Event clickChangeNetworkName() {
        return new Event("MainScr_iconnetworkchange_Click", new Bundle());
    }

    /**
     * These six OtherappScr install events belong to the other-apps list. UtilAdsCrossAdaptive
     * also sends clickInstallRevert and clickInstallSlideShow for taps on its card, while its
     * other three apps map to the SmallBanner events further down.
     */
    public static Event clickInstallQrCode() {
        return new Event("OtherappScr_AppQR_Install", new Bundle());
    }

    public static Event clickInstallPeriod() {
        return new Event("OtherappScr_AppPrieod_Install", new Bundle());
    }

    public static Event clickInstallCliper() {
        return new Event("OtherappScr_AppCliper_Install", new Bundle());
    }

    public static Event clickInstallLayout() {
        return new Event("OtherappScr_AppLayout_Install", new Bundle());
    }

    public static Event clickInstallRevert() {
        return new Event("OtherappScr_AppRevert_Install", new Bundle());
    }

    public static Event clickInstallSlideShow() {
        return new Event("OtherappScr_AppSlideShow_Install", new Bundle());
    }

    public static Event showScreenCross() {
        return new Event("OtherappScr_Show", new Bundle());
    }

    public static Event showMainScreen(){
        return new Event("MainScr_Show", new Bundle());
    }

    /**
     * Remove-ads taps have one event per screen (main, complete, settings). The purchased variants
     * below mirror them, so a tap and a completed purchase from the same screen are recorded under
     * different names.
     */
    public static Event clickRemoveAdsMain(){
        return new Event("MainScr_iconremoveads_Click", new Bundle());
    }

    public static Event completescrIconremoveadsClick(){
        return new Event("CompleteScr_Iconremoveads_Click", new Bundle());
    }

    public static Event completescrIconBackClick(){
        return new Event("CompleteScr_IconCancel_Click", new Bundle());
    }

    public static Event SettingScr_iconRemoveads(){
        return new Event("SettingScr_iconRemoveads", new Bundle());
    }

    public static Event purchasedRemoveAdsMain(){
        return new Event("MainScr_iconremoveads_Click_purchased", new Bundle());
    }

    public static Event purchasedRemoveAdsSettings(){
        return new Event("SettingScr_iconRemoveads_purchased", new Bundle());
    }

    public static Event purchasedRemoveAdsComplete(){
        return new Event("CompleteScr_Iconremoveads_Purchased", new Bundle());
    }

    /**
     * These are in-app purchase screen events. iapBuyPurchased further down is the purchase
     * counterpart to this buy-now tap.
     */
    public static Event iapIconBuynowClick(){
        return new Event("iap_iconbuynow_Click", new Bundle());
    }

    public static Event iapIconBackClick(){
        return new Event("iap_iconback_Click", new Bundle());
    }
    public static Event resultScrIcondetailsClick(){
        return new Event("ResultScr_Icondetails_Click", new Bundle());
    }
    public static Event completescrIconRetryClick(){
        return new Event("CompleteScr_IconRetry_Click", new Bundle());
    }
     public static Event resultScrShow(){
        return new Event("ResultScr_Show", new Bundle());
    }
     public static Event clickStartHistory(){
        return new Event("HistoryScr_Start_Click", new Bundle());
    }
    public static Event settingscrIconBackClick(){
        return new Event("SettingScr_iconBack", new Bundle());
    }
    public static Event iapBuyPurchased(){
        return new Event("iap_buy_purchased", new Bundle());
    }
    /**
     * These two events have no screen prefix: one records a successful test and one records moving
     * on to the completed-test screen.
     */
    public static Event testSuccess() {
        return new Event("test_success", new Bundle());
    }
    public static Event forwardScreenSuccess() {
        return new Event("forward_screen_test_complete", new Bundle());
    }
    /**
     * SmallBanner events are for taps on the cross-promotion card. UtilAdsCrossAdaptive sends the
     * period, QR and hair-clipper ones from its tap handler.
     */
    public static Event clickInstallAppLayout() {
        return new Event("SmallBanner_AppLayout_Clicked", new Bundle());
    }

    public static Event clickInstallAppQR(){
        return new Event("SmallBanner_AppQR_Clicked", new Bundle());
    }

    public static Event clickInstallAppPeriod(){
        return new Event("SmallBanner_AppPrieod_Clicked", new Bundle());
    }

    public static Event clickInstallAppHairClipper(){
        return new Event("SmallBanner_AppHairClipper_Clicked", new Bundle());
    }
    public static Event clickIconCrossMain(){
        return new Event("MainScr_Iconcross_Click", new Bundle());
    }

    /**
     * The permission and manufacturer screens each have a show event followed by one event per
     * button, so button counts can be set against how often each screen appeared.
     */
    public static Event permissionShow() {
        return new Event("PermissionsScr_Show", new Bundle());
    }

    public static Event permissionAllow() {
        return new Event("PermissionsScr_ButtonAllow_Clicked", new Bundle());
    }

    public static Event permisionSkip() {
        return new Event("PermissionsScr_ButtonSkip_Clicked", new Bundle());
    }

    public static Event manufacturerShow() {
        return new Event("ManufacturerScr_Show", new Bundle());
    }

    public static Event manufacturerYes() {
        return new Event("ManufacturerScr_ButtonYes_Clicked", new Bundle());
    }

    public static Event manufacturerNo() {
        return new Event("ManufacturerScr_ButtonNo_Clicked", new Bundle());
    }
    /**
     * Home-screen events: one show event, then one event per button or icon on that screen.
     */
    public static Event homeScreenShow() {
        return new Event("HomeScr_Show", new Bundle());
    }
    public static Event homeTestSpeedClicked() {
        return new Event("HomeScr_ButtonTestSpeed_Clicked", new Bundle());
    }
    public static Event homeWifiDevicesClicked() {
        return new Event("HomeScr_ButtWifiDeviceCo_Clicked", new Bundle());
    }
    public static Event homeCheckResultClicked() {
        return new Event("HomeScr_ButtonCheckResults_Clicked", new Bundle());
    }
    public static Event homeIconMenuClicked() {
        return new Event("HomeScr_Iconmenu_Clicked", new Bundle());
    }
    public static Event homeIconNoAdsClicked() {
        return new Event("HomeScr_IconNoADS_Clicked", new Bundle());
    }
    public static Event homeIconAdClicked() {
        return new Event("HomeScr_IconAD_Clicked", new Bundle());
    }
    /**
     * On the Wi-Fi device screen, two names use a WifiDevice prefix and the rest use
     * WifiDeviceCoScr, so these names share only WifiDevice as a common start.
     */
    public static Event wifiScreenShow() {
        return new Event("WifiDeviceCoScr_Show", new Bundle());
    }
    public static Event wifiScreenWifiConnectedClicked() {
        return new Event("WifiDevice_Dev_Clicked", new Bundle());
    }
    public static Event wifiNetworkStatusClicked() {
        return new Event("WifiDevice_Network_Clicked", new Bundle());
    }
    public static Event wifiIconChangeWifiClicked() {
        return new Event("WifiDeviceCoScr_Iconchanewifi_Clicked", new Bundle());
    }
    public static Event wifiIconResetClicked() {
        return new Event("WifiDeviceCoScr_IconReset_Clicked", new Bundle());
    }
    public static Event wifiIconAdClicked() {
        return new Event("WifiDeviceCoScr_IconAD_Clicked", new Bundle());
    }
    public static Event wifiClickHostItem() {
        return new Event("WifiDeviceCoScr_Click_Host_Item", new Bundle());
    }
}
