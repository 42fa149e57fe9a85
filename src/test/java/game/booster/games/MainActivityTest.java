/*
 * Robolectric tests that drive the home screen and its dialogs through the real layouts and check
 * what the user would see: texts, visible ad slots, started intents, toasts and dialogs. Each test
 * seeds the "adsPref" preferences with ad slot choices, builds the activity through launch, clicks
 * views and then idles the main looper so that posted ad loads and click work run. The controller
 * and activity fields always hold the activity from the latest launch, and the helpers act on it.
 * Ads and app dialogs are found as the latest dialog that ShadowDialog saw, so the order of clicks
 * and closes matters.
 */
package game.booster.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Play Store URI that the rating paths must open: a five-face exit rating and the rate button
     * of the launch prompt.
     */
    private static final String MARKET = "market://details?id=game.booster.games";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced on every launch, so helpers such as click and nextStarted always act on the newest
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Sets adsPref to the given key and value pairs, then starts the home screen. */
    private MainActivity launch(String... prefs) {
        // clear() stops one launch's ad choices from carrying into the next launch in the same
        // test, which several tests rely on when they launch two or three times.
        SharedPreferences.Editor editor = app.getSharedPreferences("adsPref", Context.MODE_PRIVATE).edit().clear();
        // Arguments come in key and value pairs, so an odd count throws on prefs[i + 1]; for
        // example launch("A", "x", "B", "y") stores A=x and B=y.
        for (int i = 0; i < prefs.length; i += 2) {
            editor.putString(prefs[i], prefs[i + 1]);
        }
        // commit() writes synchronously, so the values are in place before onCreate reads them
        // during setup().
        editor.commit();
        // setup() takes the activity through create, start, resume and a visible window, so any
        // prefs-driven ad loading has already been started when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return activity = controller.get();
    }

    private static void idle() {
        // Ad loads and answers in these tests are posted to the main looper, so they arrive only
        // when it is idled; this is what lets tests click before or after a fresh ad has loaded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, and null means nothing more was started, so
        // tests read started activities in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Closes the ad that is showing, as a user would. */
    private static void closeAd() {
        // The interstitial is shown as a dialog, so the latest dialog is the ad that was just
        // shown.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // Dismissing runs the ad's dismiss listener, which is how the app learns to continue to
        // the screen that the ad delayed.
        ad.dismiss();
        idle();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private void assertOpensWifiDisplay() {
        assertEquals(MainActivity.ACTION_WIFI_DISPLAY_SETTINGS, nextStarted().getAction());
    }

    private Intent assertOpensDownloader() {
        Intent downloader = nextStarted();
        // Compares only the target class name, so extras or flags on the intent are not checked.
        assertEquals(DownloaderActivity.class.getName(), downloader.getComponent().getClassName());
        return downloader;
    }

    /**
     * Faces are children in level order, so level 5 clicks child 4; there is no idle, because the
     * rating listener runs during the click.
     */
    private void pickRating(Dialog dialog, int level) {
        ((ViewGroup) dialog.findViewById(R.id.smile_rating)).getChildAt(level - 1).performClick();
    }

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        // Finds the activity through the manifest's launcher entry rather than naming
        // MainActivity, so a wrong launcher entry fails this test.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("game.booster.games");
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity home = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        View root = home.getWindow().getDecorView();
        assertEquals("Steps :", text(root, R.id.modelName));
        assertEquals("1. TV and Mobile should be on same wifi network", text(root, R.id.productName));
        assertEquals("2. MiracastDisplay should be enabled on the TV", text(root, R.id.osVersionName));
        assertEquals("3. Click 'start' and make sure wireless display option is enabled", text(root, R.id.versionSDKVersion));
        assertEquals("Start", text(root, R.id.widiBtn));
        assertEquals("How to use", text(root, R.id.howBtn));
        assertEquals("Downloader", text(root, R.id.downloaderBtn));
    }

    @Test
    public void homeNativeAdSlotFollowsItsNetwork() {
        launch();
        // With no ad choices stored, both native slots stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.fbNativeAdContainer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.admobNativeAdHolderLayout).getVisibility());

        launch("ShowNativeAdOnHomeScreen", "facebook", "FacebookNativePlacement", "fb-native");
        ViewGroup fbNative = activity.findViewById(R.id.fbNativeAdContainer);
        assertEquals(View.VISIBLE, fbNative.getVisibility());
        assertEquals("fb-native", text(fbNative, R.id.native_ad_title));
        // The AdChoices view is added exactly once to its container.
        assertEquals(1, ((ViewGroup) fbNative.findViewById(R.id.ad_choices_container)).getChildCount());
        // Back loads the native ad again; it replaces the one shown instead of piling up.
        activity.onBackPressed();
        idle();
        assertEquals(1, fbNative.getChildCount());

        launch("ShowNativeAdOnHomeScreen", "admob", "AdmobNativePlacement", "am-native");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admobNativeAdHolderLayout).getVisibility());
        TextView template = activity.findViewById(R.id.admobNativeView);
        assertTrue(template.getText().toString().contains("am-native"));
        // The AdMob template must get a white main background from its style.
        assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
    }

    @Test
    public void homeBannerSlotFollowsItsNetwork() {
        launch();
        assertEquals(View.GONE, activity.findViewById(R.id.bannerAdContianer).getVisibility());

        launch("ShowBannerAdOnHomeScreen", "facebook", "FacebookBannerPlacement", "fb-banner");
        ViewGroup banner = activity.findViewById(R.id.bannerAdContianer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("fb-banner", ((TextView) banner.getChildAt(0)).getText().toString());

        launch("ShowBannerAdOnHomeScreen", "admob", "AdmobBannerPlacement", "am-banner");
        // The view is looked up again because launch built a new activity.
        banner = activity.findViewById(R.id.bannerAdContianer);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("am-banner", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void startButtonTurnsWifiOnAndOpensWifiDisplay() {
        launch();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi is turned off first, so the assertion proves that the click turned it on.
        wifi.setWifiEnabled(false);
        click(R.id.widiBtn);
        assertTrue(wifi.isWifiEnabled());
        assertOpensWifiDisplay();
    }

    @Test
    public void startButtonOpensWifiDisplayAfterTheInterstitial() {
        for (String network : new String[] {"facebook", "admob"}) {
            launch("ShowInterstitialAdOnStartButton", network);
            click(R.id.widiBtn);
            // Nothing may start while the ad is showing; the network name in the message tells
            // which loop pass failed.
            assertNull(network, nextStarted());
            closeAd();
            assertOpensWifiDisplay();
            // Each resume loads a fresh ad; until it has loaded, Start opens wifi display at once.
            controller.pause().resume();
            // This click runs before idle delivers the fresh ad, so it opens wifi display at once;
            // the idle in click then loads the ad, and the next click shows it again.
            click(R.id.widiBtn);
            assertOpensWifiDisplay();
            click(R.id.widiBtn);
            assertNull(network, nextStarted());
        }

        // AppLovin is checked only for the first show, without the pause and resume round.
        launch("ShowInterstitialAdOnStartButton", "applovin");
        click(R.id.widiBtn);
        assertNull(nextStarted());
        closeAd();
        assertOpensWifiDisplay();
    }

    @Test
    public void startButtonToastsWhenNoSettingsScreenExists() {
        launch();
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException; the app must answer it with a toast.
        shadowOf(app).checkActivities(true);
        click(R.id.widiBtn);
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloaderButtonOpensDownloaderScreen() {
        launch();
        click(R.id.downloaderBtn);
        Intent downloader = assertOpensDownloader();
        // Builds the downloader from the very intent that was started, so its extras reach it as
        // they would on a device.
        Activity screen = Robolectric.buildActivity(DownloaderActivity.class, downloader).setup().get();
        assertEquals("Downloader", text(screen.getWindow().getDecorView(), R.id.downloaderTitle));
    }

    @Test
    public void downloaderButtonOpensScreenAfterTheInterstitial() {
        for (String network : new String[] {"facebook", "admob"}) {
            launch("ShowInterstitialAdOnDownloaderButton", network);
            click(R.id.downloaderBtn);
            assertNull(network, nextStarted());
            closeAd();
            assertOpensDownloader();
            // Until the fresh ad has loaded, the button opens the screen at once.
            controller.pause().resume();
            click(R.id.downloaderBtn);
            assertOpensDownloader();
        }
    }

    @Test
    public void howToUseDialogClosesOnOk() {
        launch();
        click(R.id.howBtn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so Back or an outside tap cannot close it; only OK can.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(app.getString(R.string.how_to_use_text), text(dialog.getWindow().getDecorView(), R.id.howToUseText));
        click(dialog, R.id.btnOk);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void howToUseDialogHoldsTheChosenBanner() {
        launch("ShowBannerAdOnHowToUseDialog", "facebook", "FacebookBannerPlacement", "fb-banner");
        click(R.id.howBtn);
        ViewGroup banner = ShadowDialog.getLatestDialog().findViewById(R.id.bannerAdContainer);
        // Both networks' banners show their id as text, so the class check is what tells which
        // SDK's banner was added.
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals("fb-banner", ((TextView) banner.getChildAt(0)).getText().toString());

        launch("ShowBannerAdOnHowToUseDialog", "admob", "AdmobBannerPlacement", "am-banner");
        click(R.id.howBtn);
        banner = ShadowDialog.getLatestDialog().findViewById(R.id.bannerAdContainer);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals("am-banner", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void howToUseOkShowsTheInterstitialAndCloses() {
        for (String network : new String[] {"facebook", "admob", "applovin"}) {
            // The AppLovin ad is loaded only for the Start button's slot.
            launch("ShowInterstitialAdOnHowToUseOKButton", network, "ShowInterstitialAdOnStartButton", network);
            // The Facebook ad is loaded again after it is closed, so a second OK shows one too.
            for (int round = 0; round < (network.equals("facebook") ? 2 : 1); round++) {
                // Facebook runs two rounds and the other networks one.
                click(R.id.howBtn);
                Dialog howTo = ShadowDialog.getLatestDialog();
                click(howTo, R.id.btnOk);
                assertFalse(howTo.isShowing());
                // After OK, a dialog other than the how-to dialog must be the latest; that is the
                // interstitial.
                assertTrue(network, ShadowDialog.getLatestDialog() != howTo);
                closeAd();
            }
        }
    }

    @Test
    public void backOpensExitDialog() {
        launch();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // A five-face rating opens the store at once while the exit dialog stays open.
        pickRating(exit, 5);
        assertEquals(MARKET, nextStarted().getDataString());
        // No closes the dialog but keeps the activity running.
        click(exit, R.id.btn_no);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.btn_yes);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitRatingBelowFourThanksAndFourWithoutStoreToasts() {
        launch();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        pickRating(exit, 3);
        // Levels below four only thank the user and start nothing.
        assertEquals("Thank you for given Review", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // From here on, the market intent resolves to no activity, so a level-4 rating takes the
        // toast path.
        shadowOf(app).checkActivities(true);
        pickRating(exit, 4);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    private void setLaunchCount(int count) {
        // The launch counter lives in the default preferences, which launch() does not clear, so
        // it carries across launches in one test.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("counter", count).commit();
    }

    @Test
    public void ratePromptOnEveryFifthLaunch() {
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // With no stored counter, one launch stores 1 and shows no prompt.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("counter", 0));

        // With the counter preset to 5, the next launch shows the prompt; 10 and 15 below do the
        // same.
        setLaunchCount(5);
        launch();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please rate", shadowOf(prompt).getTitle().toString());
        // In this prompt the negative button is the one that rates and opens the store.
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(MARKET, nextStarted().getDataString());
    }

    @Test
    public void ratePromptCancelDoesNothingAndRateFallsBackToBrowser() {
        setLaunchCount(10);
        launch();
        // The positive button only cancels, so nothing is started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(nextStarted());

        setLaunchCount(15);
        launch();
        String browserUrl = "http://play.google.com/store/apps/details?id=game.booster.games";
        // Only the browser URL is made to resolve; with activity checking on, the market URI
        // throws and the app must fall back to this URL.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl)), new ResolveInfo());
        shadowOf(app).checkActivities(true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(browserUrl, nextStarted().getDataString());
    }
}
