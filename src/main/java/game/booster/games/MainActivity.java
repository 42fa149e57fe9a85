/*
 * Runs the home screen of a wireless display helper. It shows three setup steps, opens the system
 * wifi display or cast screen from the Start button, opens DownloaderActivity, and shows a how-to
 * dialog and an exit dialog with a smile rating. The "adsPref" SharedPreferences file chooses the
 * ad network for each slot, with one key per slot holding "facebook", "admob" or "applovin"; any
 * other value shows no ad. onCreate loads the native, banner and interstitial ads, and onResume
 * loads the interstitials again. Each click handler then shows a ready interstitial and moves on
 * to its target from the ad's close callback, or moves on at once when no ad is ready. A launch
 * counter in the default preferences asks for a rating on every fifth launch after the first.
 */
package game.booster.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.hsalf.smilerating.SmileRating;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * These four views show the "Steps :" heading and three setup steps that onCreate writes into
     * them.
     */
    TextView modelTextView, productTextView, osTextView, sdkTextView;
    Button btn;
    /**
     * Holds the exit dialog built by onBackPressed; each back press builds a new one and replaces
     * it, and its Yes and No listeners read this field. showHowTouseDialog uses a local of the
     * same name instead.
     */
    Dialog dialog;
    /**
     * Taken from the application context in onCreate; enablingWiFiDisplay reads it to check and
     * switch wifi.
     */
    WifiManager wifi;

    //---------------------Storing Ads Networks Names and codes-----------------------
    SharedPreferences adsPref;

    //---------------------------Facebook Native and Banner----------------------
    private NativeAdLayout nativeAdLayout;
    /**
     * Home-screen Facebook banner, created by showBannerAds only when "ShowBannerAdOnHomeScreen"
     * is "facebook".
     */
    private com.facebook.ads.AdView fbBannerAdView;
    /**
     * The Facebook native ad most recently requested; the load callback inflates only when the
     * loaded ad is this same object, so a load replaced by a newer request is dropped.
     */
    private NativeAd nativeAd;
    /**
     * The native_layout row that inflateAd places inside nativeAdLayout and registers with the ad.
     */
    private LinearLayout adView;
    private LinearLayout bannerAdContainer;

    //---------------------------Admob Native and Banner----------------------
    LinearLayout admobNativeAdLayoutHodler;
    /**
     * Home-screen AdMob banner, created by showBannerAds only for the "admob" value.
     */
    AdView admobBannerAdView;

    //---------------------------Facebook Interstitial-----------------------
    com.facebook.ads.InterstitialAd fbInterstitialAdForStartButton, fbInterstitialAdForDownloaderButton, fbInterstitialAdForHowUseDialog;
    /**
     * Kept in fields because the how-to listener passes itself to a new load when its ad is
     * dismissed.
     */
    InterstitialAdListener interstitialAdListenerForStartButton,interstitialAdListenerForDownloaderButton,interstitialAdListenerForHowToUseDialog;

    //---------------------------Admob Interstitial-----------------------
    InterstitialAd admobInterstitialAdForStartButton, admobInterstitialAdForDownloaderButton, admobInterstitialAdforHowUseDialog;
    //---------------------------Applovin Interstitial-----------------------
    AppLovinInterstitialAdDialog appLovinInterstitialAdDialog;
    /**
     * Filled by adReceived in the start-button "applovin" branch of loadInterstitialAds and read
     * by the applovin paths of all three click handlers. It stays null until a load succeeds.
     */
    AppLovinAd appLovinAd;

    //---------------------------Banner For How To Use Dialog----------------------
    AdView admobBannerAdViewForDialog;
    /**
     * Banner container inside the how-to dialog, looked up from the dialog rather than the
     * activity.
     */
    private LinearLayout bannerAdContianerForDialog;
    private com.facebook.ads.AdView fbBannerAdViewFroDialog;


    /**
     * The first screen wifidisplay tries to open.
     */
    public static final String ACTION_WIFI_DISPLAY_SETTINGS= "android.settings.WIFI_DISPLAY_SETTINGS";

    int count = 0;
    /**
     * Default preferences, used here only for the "counter" launch count that rateMyApp reads and
     * writes.
     */
    SharedPreferences app_preferences;

    /**
     * Called from the layout. The pref value picks the network the same way as in
     * interstitialAd(), where any other value means no ad. The downloader screen opens after the
     * ad closes or, if there is no ad, straight away.
     */
    public void gotoDownloaderPage(View view) {

        if (adsPref.getString("ShowInterstitialAdOnDownloaderButton", "none").equals("facebook")) {
            // On the Facebook path the downloader opens from onInterstitialDismissed in the
            // listener set in loadInterstitialAds, not here. The ad object exists only if
            // loadInterstitialAds saw the same "facebook" value.
            if (fbInterstitialAdForDownloaderButton.isAdLoaded()) {
                fbInterstitialAdForDownloaderButton.show();
            } else
                startActivity(new Intent(this, DownloaderActivity.class));
        } else if (adsPref.getString("ShowInterstitialAdOnDownloaderButton", "none").equals("admob")) {
            // After loadInterstitialAds runs the admob branch, this field holds either the
            // placeholder, whose show() opens the downloader directly, or the loaded ad, whose
            // close callback set just below opens it.
            if (admobInterstitialAdForDownloaderButton != null) {
                admobInterstitialAdForDownloaderButton.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startActivity(new Intent(MainActivity.this, DownloaderActivity.class));
                    }
                });
                admobInterstitialAdForDownloaderButton.show(this);
            } else
                startActivity(new Intent(this, DownloaderActivity.class));

        } else if(adsPref.getString("ShowInterstitialAdOnDownloaderButton", "none").equals("applovin")){

            if(appLovinAd != null){
                // A new dialog is made on each click so the display listener below applies to this
                // destination only.
                appLovinInterstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ),MainActivity.this);
                // showAndRender does not block; the downloader screen opens when the ad is hidden.
                appLovinInterstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    public void adDisplayed(AppLovinAd ad) {
                    }

                    public void adHidden(AppLovinAd ad) {
                        startActivity(new Intent(MainActivity.this, DownloaderActivity.class));
                    }
                });
                appLovinInterstitialAdDialog.showAndRender( appLovinAd );

            }else{
                startActivity(new Intent(MainActivity.this, DownloaderActivity.class));
            }

        } else {
            startActivity(new Intent(this, DownloaderActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // This must be set before the ad calls below, which all read adsPref.
        adsPref = getSharedPreferences("adsPref", MODE_PRIVATE);
        // Reset on every onCreate.
        count = 0;
        app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Runs after app_preferences is assigned, because rateMyApp reads the launch counter from
        // it.
        rateMyApp();

        modelTextView = findViewById(R.id.modelName);
        productTextView = findViewById(R.id.productName);
        osTextView = findViewById(R.id.osVersionName);
        sdkTextView = findViewById(R.id.versionSDKVersion);

        btn = findViewById(R.id.widiBtn);

        // The heading goes into the model view, and steps 1 to 3 go into the product, OS and SDK
        // views.
        modelTextView.setText("Steps :");
        productTextView.setText("1. TV and Mobile should be on same wifi network");
        osTextView.setText("2. MiracastDisplay should be enabled on the TV");
        sdkTextView.setText("3. Click 'start' and make sure wireless display option is enabled");

        wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // All three loaders read adsPref; showNativeAds and showBannerAds reopen the same
        // "adsPref" file themselves.
        showNativeAds(this);
        showBannerAds(this);
        loadInterstitialAds(this);


        // The Start button only calls interstitialAd(), which opens wifi display itself or leaves
        // that to an ad close callback.
        btn.setOnClickListener(new StartButtonClickListener());

        findViewById(R.id.howBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a new how-to dialog on each tap.
                showHowTouseDialog();
            }
        });


    }


    /**
     * Inner class so it can call interstitialAd() on the enclosing activity.
     */
    class StartButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            interstitialAd();
        }
    }

    /**
     * Each key names a network: "facebook", "admob" or "applovin". Any other value, including the
     * default "none", matches no branch, and wifi display opens at once. If an ad is shown, wifi
     * display opens once it is closed; if no ad is ready, it opens at once.
     */
    public void interstitialAd() {
        if (adsPref.getString("ShowInterstitialAdOnStartButton", "none").equals("facebook")) {
            // When this ad is dismissed, onInterstitialDismissed of
            // interstitialAdListenerForStartButton calls enablingWiFiDisplay.
            if (fbInterstitialAdForStartButton.isAdLoaded()) {
                fbInterstitialAdForStartButton.show();
            } else {
                enablingWiFiDisplay();
            }
        } else if (adsPref.getString("ShowInterstitialAdOnStartButton", "none").equals("admob")) {
            if (admobInterstitialAdForStartButton != null) {
                // The callback is set on each click before show(). A placeholder object ignores
                // it, but its own show() calls enablingWiFiDisplay instead.
                admobInterstitialAdForStartButton.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        enablingWiFiDisplay();
                    }
                });
                admobInterstitialAdForStartButton.show(this);
            } else {
                enablingWiFiDisplay();
            }
        } else if(adsPref.getString("ShowInterstitialAdOnStartButton", "none").equals("applovin")){

            if(appLovinAd != null){
                appLovinInterstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ),MainActivity.this);
                // showAndRender does not block; wifi display settings open when the ad is hidden.
                appLovinInterstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
                    public void adDisplayed(AppLovinAd ad) {
                    }

                    public void adHidden(AppLovinAd ad) {
                        enablingWiFiDisplay();
                    }
                });
                appLovinInterstitialAdDialog.showAndRender( appLovinAd );

            }else{
                enablingWiFiDisplay();
            }

        } else {
            enablingWiFiDisplay();
        }
    }

    @Override
    public void onResume() {
        // onResume also follows onCreate at first start, so the first open loads interstitials
        // twice and the second round replaces the fields. A callback from the first round that
        // arrives later still writes its ad into the same field.
        loadInterstitialAds(this);
        super.onResume();
    }

    public void enablingWiFiDisplay() {
        // If wifi is off, setWifiEnabled(true) is called and wifidisplay runs whatever its boolean
        // result is.
        if (wifi.isWifiEnabled()) {
            wifidisplay();
        } else {
            wifi.setWifiEnabled(true);
            wifidisplay();
        }
    }

    /**
     * The screens are tried in order: wifi display settings, then the named picker action, then
     * cast settings. Only when all three fail is the toast shown.
     */
    public void wifidisplay() {
        try {
            // Only ActivityNotFoundException is caught here; any other exception from this first
            // start goes up to the caller.
            startActivity(new Intent(ACTION_WIFI_DISPLAY_SETTINGS));
        } catch (ActivityNotFoundException e2) {
            e2.printStackTrace();

            try {
                // The catch of Exception covers a device that has no screen for this action.
                startActivity(new Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"));
            } catch (Exception e3) {

                try {
                    startActivity(new Intent("android.settings.CAST_SETTINGS"));
                } catch (Exception e4) {
                    Toast.makeText(getApplicationContext(), "Device not supported", Toast.LENGTH_LONG).show();
                }

            }

        }
    }

    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // The dialog uses the MyDialog style, can be closed by touching outside, and opens with
        // DialogAnimation.
        dialog = new Dialog(this, R.style.MyDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.backdlg);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        final Button yes = dialog.findViewById(R.id.btn_yes);
        final Button no = dialog.findViewById(R.id.btn_no);

        // This reloads the home screen's native ad and not one inside this dialog. showNativeAds
        // looks up its containers through the activity, and a Facebook reload replaces nativeAd,
        // so any pending older load is ignored.
        showNativeAds(this);

        SmileRating smileRating = dialog.findViewById(R.id.smile_rating);
        smileRating.setOnRatingSelectedListener(new SmileRating.OnRatingSelectedListener() {
            @Override
            public void onRatingSelected(int level, boolean reselected) {
                // Levels 4 and 5 open the store listing, and any other level only shows a
                // thank-you toast. The dialog stays open either way.
                if (level == 5 || level == 4) {


                    // Only the market scheme is tried here; if no app handles it, a toast is shown
                    // and there is no web fallback as in RateClickListener.
                    Uri uri = Uri.parse("market://details?id=" + MainActivity.this.getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Thank you for given Review", Toast.LENGTH_SHORT).show();
                }
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog and leaves the activity running.
                dialog.cancel();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is closed first and the activity finished after it.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Reads the launch count, prompts when it is a non-zero multiple of 5, then stores count plus
     * one. For example, a stored 0 gives no prompt and stores 1, and a stored 5 prompts and stores
     * 6, so prompts come on the sixth, eleventh and later launches. Any exception is swallowed; if
     * it comes from showing the prompt, the increment is skipped for that launch.
     */
    public void rateMyApp() {
        try {
            int launch_count = app_preferences.getInt("counter", 0);

            // Without this check the first launch would prompt, because 0 % 5 is 0.
            if (launch_count != 0) {
                //Check whether it can be divided by 5, if so, rate the app.
                if (launch_count % 5 == 0) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setTitle("Please rate");
                    alert.setMessage("Thanks for using this app. Please take a moment to rate it.");

                    // The positive slot is labelled "Cancel" and the negative slot "Rate it"; each
                    // listener follows its label.
                    alert.setPositiveButton("Cancel", new CancelClickListener());
                    alert.setNegativeButton("Rate it", new RateClickListener());

                    alert.show();
                }
            }
            launch_count = launch_count + 1;
            // commit() writes synchronously, and its boolean result is not used.
            SharedPreferences.Editor e = app_preferences.edit();
            e.putInt("counter", launch_count);
            e.commit();
        } catch (Exception d) {
        }
    }

    //Click listener for the Cancel button
    class CancelClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
            //Do nothing.
        }
    }

    //Click listener for the Rate It button
    class RateClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            String app = getApplicationContext().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app)));
            }
        }
    }

    //----------------Showing Native Ads---------------------------
    private void loadNativeAd() {
        // The placement id comes from "FacebookNativePlacement" and defaults to "none".
        nativeAd = new NativeAd(this, adsPref.getString("FacebookNativePlacement", "none"));
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Drops callbacks for ads other than the current nativeAd, such as an older
                // request replaced by a later showNativeAds call.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

    }

    /**
     * Binds a loaded Facebook native ad into fbNativeAdContainer. It unregisters earlier views and
     * clears the container before adding a fresh native_layout row, so repeated loads do not stack
     * rows.
     */
    private void inflateAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.fbNativeAdContainer);
        nativeAdLayout.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);

        adView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdLayout, false);
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Looked up through the activity after adView is attached, so it is found whether it lives
        // in native_layout or the activity layout. Its old children are cleared first.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        // Index 0 puts the ad options view first in its container.
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE hides the button but keeps its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; the media and icon views are
        // passed to the SDK separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Shows the how-to dialog, which cannot be cancelled, so only OK closes it. This local dialog
     * shadows the dialog field, and the OK listener captures this local.
     */
    public void showHowTouseDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.how_to_use_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The banner network comes from "ShowBannerAdOnHowToUseDialog". Each opening of the dialog
        // creates a new banner and a new load.
        if (adsPref.getString("ShowBannerAdOnHowToUseDialog", "none").equals("facebook")) {
            AudienceNetworkAds.initialize(this);
            fbBannerAdViewFroDialog = new com.facebook.ads.AdView(this,
                    adsPref.getString("FacebookBannerPlacement", "none"), AdSize.BANNER_HEIGHT_50);
            bannerAdContianerForDialog = dialog.findViewById(R.id.bannerAdContainer);
            bannerAdContianerForDialog.addView(fbBannerAdViewFroDialog);
            fbBannerAdViewFroDialog.loadAd();
        } else if (adsPref.getString("ShowBannerAdOnHowToUseDialog", "none").equals("admob")) {
            MobileAds.initialize(this);
            admobBannerAdViewForDialog = new AdView(this);
            bannerAdContianerForDialog = dialog.findViewById(R.id.bannerAdContainer);
            // Shares the "AdmobBannerPlacement" unit id with the home-screen banner.
            admobBannerAdViewForDialog.setAdUnitId(adsPref.getString("AdmobBannerPlacement", "none"));
            admobBannerAdViewForDialog.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            bannerAdContianerForDialog.addView(admobBannerAdViewForDialog);
            //create ad request for banner ad
            AdRequest adRequest = new AdRequest.Builder().build();
            admobBannerAdViewForDialog.loadAd(adRequest);
        }

        dialog.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one of the network checks matches because the key holds one value. The
                // unconditional dismiss at the end then closes the dialog right away on every
                // path, while any shown ad stays on screen.
                if (adsPref.getString("ShowInterstitialAdOnHowToUseOKButton", "none").equals("facebook")) {
                    // With no ready ad nothing is shown; the Facebook listener for this slot
                    // starts a new load whenever an ad is dismissed.
                    if (fbInterstitialAdForHowUseDialog.isAdLoaded()) {
                        fbInterstitialAdForHowUseDialog.show();
                    }
                } else if (adsPref.getString("ShowInterstitialAdOnHowToUseOKButton", "none").equals("admob")) {

                    // The placeholder object's show() does nothing, so before a load completes OK
                    // only closes the dialog.
                    if (admobInterstitialAdforHowUseDialog != null) {
                        admobInterstitialAdforHowUseDialog.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                dialog.dismiss();
                            }
                        });

                        admobInterstitialAdforHowUseDialog.show(MainActivity.this);
                    }
                }


                // A separate if rather than else-if. Its result matches that of an else-if, since
                // the value cannot also be "facebook" or "admob".
                if(adsPref.getString("ShowInterstitialAdOnHowToUseOKButton", "none").equals("applovin")){

                    // This ad comes from the start-button slot's load. No display listener is set
                    // here, unlike the other two applovin paths.
                    if(appLovinAd != null){
                        appLovinInterstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( MainActivity.this ),MainActivity.this);
                        appLovinInterstitialAdDialog.showAndRender( appLovinAd );
                        dialog.dismiss();

                    }else{
                        dialog.dismiss();
                    }

                }
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    /**
     * Reloads the home-screen native ad for the network named by "ShowNativeAdOnHomeScreen". It is
     * called from onCreate and from each onBackPressed, so each call starts a new request.
     */
    public void showNativeAds(Context context) {
        adsPref = context.getSharedPreferences("adsPref", MODE_PRIVATE);
        if (adsPref.getString("ShowNativeAdOnHomeScreen", "none").equals("facebook")) {
            AudienceNetworkAds.initialize(context);
            loadNativeAd();
        } else if (adsPref.getString("ShowNativeAdOnHomeScreen", "none").equals("admob")) {
            // Uses this rather than context; both callers pass the activity itself.
            MobileAds.initialize(this);
            admobNativeAdLayoutHodler = findViewById(R.id.admobNativeAdHolderLayout);
            admobNativeAdLayoutHodler.setVisibility(View.VISIBLE);

            // The unit id comes from "AdmobNativePlacement". The template is styled with a white
            // background and filled when the ad arrives.
            AdLoader adLoader = new AdLoader.Builder(this, adsPref.getString("AdmobNativePlacement", "none"))
                    .forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            // Create a style object to assign theme values to native ads
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(new ColorDrawable(getColor(R.color.white)))
                                    .build();
                            // Display the ad with applied style
                            TemplateView template = findViewById(R.id.admobNativeView);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);

                        }

                    })
                    .build();

            // Each call builds a new AdLoader and request, so a second call starts a second load.
            AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
        }

    }

    //---------------------Showing Banner Ads----------------------------------
    public void showBannerAds(Context context) {
        adsPref = context.getSharedPreferences("adsPref", MODE_PRIVATE);
        if (adsPref.getString("ShowBannerAdOnHomeScreen", "none").equals("facebook")) {
            AudienceNetworkAds.initialize(context);
            fbBannerAdView = new com.facebook.ads.AdView(this,
                    adsPref.getString("FacebookBannerPlacement", "none"), AdSize.BANNER_HEIGHT_50);
            // The home container id is bannerAdContianer, not the bannerAdContainer id used by the
            // dialog layout.
            bannerAdContainer = findViewById(R.id.bannerAdContianer);
            bannerAdContainer.setVisibility(View.VISIBLE);
            bannerAdContainer.addView(fbBannerAdView);
            fbBannerAdView.loadAd();
        } else if (adsPref.getString("ShowBannerAdOnHomeScreen", "none").equals("admob")) {
            MobileAds.initialize(context);
            admobBannerAdView = new AdView(context);
            bannerAdContainer = findViewById(R.id.bannerAdContianer);
            admobBannerAdView.setAdUnitId(adsPref.getString("AdmobBannerPlacement", "none"));
            admobBannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            bannerAdContainer.setVisibility(View.VISIBLE);
            bannerAdContainer.addView(admobBannerAdView);
            //create ad request for banner ad
            AdRequest adRequest = new AdRequest.Builder().build();
            admobBannerAdView.loadAd(adRequest);
        }

    }

    //####################### Loading Interstitial Ads ###########################
    public void loadInterstitialAds(Context context) {
        if (adsPref.getString("ShowInterstitialAdOnStartButton", "none").equals("facebook")) {
            AudienceNetworkAds.initialize(context);
            fbInterstitialAdForStartButton = new com.facebook.ads.InterstitialAd(this, adsPref.getString("FacebookInterstitialPlacementForStartButton", "none"));

            interstitialAdListenerForStartButton = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // This is how the Facebook start path reaches wifi display after the ad
                    // closes.
                    enablingWiFiDisplay();
                }

                // Errors are ignored. isAdLoaded() then stays false, so the Start button goes
                // straight to wifi display.
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // The listener is attached through the load config, which is the only place it is
            // registered.
            fbInterstitialAdForStartButton.loadAd(fbInterstitialAdForStartButton.buildLoadAdConfig().withAdListener(interstitialAdListenerForStartButton).build());

        } else if (adsPref.getString("ShowInterstitialAdOnStartButton", "none").equals("admob")) {
            MobileAds.initialize(context);
            AdRequest adRequest = new AdRequest.Builder().build();
            // Assigned before the load starts so the field is non-null at once. Until onAdLoaded
            // below replaces the field with the loaded ad, show() opens wifi display at once and
            // the other methods do nothing.
            admobInterstitialAdForStartButton = new InterstitialAd() {
                @Override
                public String getAdUnitId() {
                    return null;
                }

                @Override
                public void show(Activity activity) {
                    // Keeps the Start button working before the real ad loads: tapping it calls
                    // show(), which opens wifi display directly.
                    enablingWiFiDisplay();
                }


                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {

                }

                @Override
                public FullScreenContentCallback getFullScreenContentCallback() {
                    return null;
                }

                @Override
                public void setImmersiveMode(boolean immersiveAd) {

                }

                @Override
                public ResponseInfo getResponseInfo() {
                    return null;
                }

                @Override
                public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {

                }

                @Override
                public OnPaidEventListener getOnPaidEventListener() {
                    return null;
                }
            };

            // The load is asynchronous and the callback runs later on the main thread. Until then
            // the field holds the object above. Each onResume starts a fresh load and resets
            // the field first.
            InterstitialAd.load(context, adsPref.getString("AdmobInterstitialPlacementForStartButton", "none"), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The loaded ad has no close callback yet; interstitialAd() sets one each time
                    // just before calling show().
                    admobInterstitialAdForStartButton = interstitialAd;
                }
            });

        }else if(adsPref.getString("ShowInterstitialAdOnStartButton", "none").equals("applovin")){

            // Initialises the SDK before asking its ad service for the next interstitial.
            AppLovinSdk.initializeSdk(this);
            AppLovinSdk.getInstance( this ).getAdService()
                    .loadNextAd( AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {

                        public void adReceived( AppLovinAd ad ) {
                            appLovinAd = ad;
                        }

                        // A failure leaves appLovinAd as it was, either null or an ad received
                        // earlier.
                        public void failedToReceiveAd( int errorCode ) {

                        }

                    } );

            // Each applovin click path creates its own dialog before showing, which replaces this
            // one.
            appLovinInterstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance( this ),MainActivity.this);
        }


        // Downloader slot, read from "ShowInterstitialAdOnDownloaderButton" on its own, separately
        // from the Start slot.
        if (adsPref.getString("ShowInterstitialAdOnDownloaderButton", "none").equals("facebook")) {
            AudienceNetworkAds.initialize(this);
            fbInterstitialAdForDownloaderButton = new com.facebook.ads.InterstitialAd(context, adsPref.getString("FacebookInterstitialPlacementForDownloadButton", "none"));

            interstitialAdListenerForDownloaderButton = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Uses the captured context, which is the activity in every call shown, to
                    // open the downloader after the ad closes.
                    startActivity(new Intent(context, DownloaderActivity.class));
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            fbInterstitialAdForDownloaderButton.loadAd(fbInterstitialAdForDownloaderButton.buildLoadAdConfig().withAdListener(interstitialAdListenerForDownloaderButton).build());

        } else if (adsPref.getString("ShowInterstitialAdOnDownloaderButton", "none").equals("admob")) {
            MobileAds.initialize(context);
            AdRequest adRequest = new AdRequest.Builder().build();
            // As with admobInterstitialAdForStartButton, this object holds the field until the
            // asynchronous load below completes and overwrites it; its show() opens the downloader
            // screen at once.
            admobInterstitialAdForDownloaderButton = new InterstitialAd() {
                @Override
                public String getAdUnitId() {
                    return null;
                }

                @Override
                public void show(Activity activity) {
                    // While this placeholder holds the field, tapping the downloader button opens
                    // the downloader directly through this method.
                    startActivity(new Intent(context, DownloaderActivity.class));
                }


                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {

                }

                @Override
                public FullScreenContentCallback getFullScreenContentCallback() {
                    return null;
                }

                @Override
                public void setImmersiveMode(boolean immersiveAd) {

                }

                @Override
                public ResponseInfo getResponseInfo() {
                    return null;
                }

                @Override
                public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {

                }

                @Override
                public OnPaidEventListener getOnPaidEventListener() {
                    return null;
                }
            };
            InterstitialAd.load(context, adsPref.getString("AdmobInterstitialPlacementForDownloadButton", "none"), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // From here on gotoDownloaderPage uses the loaded ad, sets its close callback,
                    // and shows it.
                    admobInterstitialAdForDownloaderButton = interstitialAd;
                }
            });
            admobInterstitialAdForDownloaderButton.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    startActivity(new Intent(context, DownloaderActivity.class));
                }
            });

        }else if(adsPref.getString("ShowInterstitialAdOnDownloaderButton", "none").equals("applovin")){


        }


        // How-to OK slot, read from "ShowInterstitialAdOnHowToUseOKButton".
        if (adsPref.getString("ShowInterstitialAdOnHowToUseOKButton", "none").equals("facebook")) {
            AudienceNetworkAds.initialize(context);
            fbInterstitialAdForHowUseDialog = new com.facebook.ads.InterstitialAd(context, adsPref.getString("FacebookInterstitialPlacementForHowToButton", "none"));
            interstitialAdListenerForHowToUseDialog = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Loads the same ad object again with this same listener from its field, so
                    // the next OK press can show a fresh ad.
                    fbInterstitialAdForHowUseDialog.loadAd(fbInterstitialAdForHowUseDialog.buildLoadAdConfig().withAdListener(interstitialAdListenerForHowToUseDialog).build());
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };
            // The first load; later loads come only from the dismiss handler above.
            fbInterstitialAdForHowUseDialog.loadAd(fbInterstitialAdForHowUseDialog.buildLoadAdConfig().withAdListener(interstitialAdListenerForHowToUseDialog).build());
        } else if (adsPref.getString("ShowInterstitialAdOnHowToUseOKButton", "none").equals("admob")) {
            MobileAds.initialize(context);
            AdRequest adRequest = new AdRequest.Builder().build();
            // As with admobInterstitialAdForStartButton, this object holds the field until the
            // asynchronous load below completes and overwrites it. Its methods are all empty; OK
            // closes the dialog.
            admobInterstitialAdforHowUseDialog = new InterstitialAd() {
                @Override
                public String getAdUnitId() {
                    return null;
                }

                // Empty, so pressing OK before the real ad loads shows nothing, and the final
                // dismiss in the OK listener closes the dialog.
                @Override
                public void show(Activity activity) {

                }


                @Override
                public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {

                }

                @Override
                public FullScreenContentCallback getFullScreenContentCallback() {
                    return null;
                }

                @Override
                public void setImmersiveMode(boolean immersiveAd) {

                }

                @Override
                public ResponseInfo getResponseInfo() {
                    return null;
                }

                @Override
                public void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) {

                }

                @Override
                public OnPaidEventListener getOnPaidEventListener() {
                    return null;
                }
            };
            InterstitialAd.load(context, adsPref.getString("AdmobInterstitialPlacementForHowToButton", "none"), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // From here on the OK handler shows the loaded ad and sets its close callback
                    // to dismiss the dialog.
                    admobInterstitialAdforHowUseDialog = interstitialAd;
                }
            });
            admobInterstitialAdforHowUseDialog.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    InterstitialAd.load(context, adsPref.getString("AdmobInterstitialPlacementForHowToButton", "none"), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            admobInterstitialAdforHowUseDialog = interstitialAd;
                        }
                    });
                }
            });

        }else if(adsPref.getString("ShowInterstitialAdOnHowToUseOKButton", "none").equals("applovin")){

        }
    }
}
