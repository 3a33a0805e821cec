/*
 * Decides whether to show ads and which kind, using flags and ad unit ids read from
 * AppPreferences. Ads load through the Facebook Audience Network SDK with the Google Mobile Ads
 * SDK as fallback, or through Google Mobile Ads alone when remove_fb is true. The show* entry
 * points first check ADS_SHOW and a per-format flag; with those off they hide the slot or call the
 * callback at once. Interstitial paths put up a non-cancelable loading dialog that the load
 * callbacks dismiss, and they report the end through AdCallback.onFinished so the caller can
 * continue. Native and banner paths hide their shimmer or progress placeholders once a load ends.
 */
package com.movie.xflix.online.Ads;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.movie.xflix.online.R;
import com.movie.xflix.online.activities.SelectLanguageActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.browser.customtabs.CustomTabsIntent;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the shared ad state for the app; every field is static, so all activities see one
 * interstitial and one counter at a time.
 */
public class AdManager {
    /**
     * Built once at class load and reused by every AdMob interstitial load; the banner and native
     * loaders build their own requests.
     */
    public static AdRequest adRequest = new AdRequest.Builder().build();
    /**
     * Holds the Facebook interstitial that is loading or showing. It is set to null on a load
     * error and on dismissal, and each showFacebookInterstitial call replaces it.
     */
    public static InterstitialAd interstitialAd;
    public static boolean interstitialShown = false;
    /**
     * Counts calls that showInterstitialWithCounter skipped since the last attempted ad. It is
     * static, so every activity shares it, and it starts again at 0 in a new process.
     */
    public static int interstitialCounter = 0;
    public static boolean fbInterstitialLoaded = false;

/**
 * Called once per interstitial request: when the ad is dismissed, fails to load or show, or is
 * skipped.
 */
public interface AdCallback {
    void onFinished();
}

/**
 * Returns an anchored adaptive banner size for the current orientation, with a width equal to the
 * full display width in dp.
 */
public static com.google.android.gms.ads.AdSize getScreenAdSize(Activity activity) {
    Display display = activity.getWindowManager().getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    // The width goes from pixels to dp: 1080 px at density 2.75 gives 392.7, and the int cast
    // makes it 392 dp.
    return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density));
}

/**
 * The native ad is unregistered first so it is not bound to an earlier container.
 */
private static void populateNativeAdWithMedia(Activity activity, NativeAdLayout nativeAdLayout, NativeAd nativeAd, int layoutRes) {
    nativeAd.unregisterView();
    // Inflated with nativeAdLayout as parent only for layout params and attached by the next
    // addView. The layout's root must be a LinearLayout, or the cast throws.
    LinearLayout nativeAdContainer = (LinearLayout) LayoutInflater.from(activity).inflate(layoutRes, nativeAdLayout, false);
    nativeAdLayout.addView(nativeAdContainer);
    LinearLayout linearLayout = (LinearLayout) nativeAdContainer.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
    // Cleared before adding, so the ad choices container holds exactly one AdOptionsView at index
    // 0.
    linearLayout.removeAllViews();
    linearLayout.addView(adOptionsView, 0);
    MediaView iconView = (MediaView) nativeAdContainer.findViewById(R.id.native_ad_icon);
    TextView textView = (TextView) nativeAdContainer.findViewById(R.id.native_ad_title);
    MediaView mediaView = (MediaView) nativeAdContainer.findViewById(R.id.native_ad_media);
    TextView bodyView = (TextView) nativeAdContainer.findViewById(R.id.native_ad_body);
    Button button = (Button) nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
    // A missing or empty advertiser name hides the title (GONE). The call-to-action button uses
    // INVISIBLE, so its space stays in the layout.
    if (nativeAd.getAdvertiserName() == null || nativeAd.getAdvertiserName().equals("")) {
        textView.setVisibility(View.GONE);
    } else {
        textView.setText(nativeAd.getAdvertiserName());
    }
    bodyView.setText(nativeAd.getAdBodyText());
    button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    button.setText(nativeAd.getAdCallToAction());
    // Only the title and call-to-action are registered as clickable. The media and icon views are
    // passed separately so the SDK can fill them.
    List<View> arrayList = new ArrayList<>();
    arrayList.add(textView);
    arrayList.add(button);
    nativeAd.registerViewForInteraction(nativeAdContainer, mediaView, iconView, arrayList);
}

/**
 * Fills the sponsor-style layout. It differs from populateNativeAdWithMedia in three ways: it has
 * no main media view, it fills the sponsored label with the SDK's translated text, and it
 * registers only the icon view.
 */
private static void populateNativeAdWithSponsor(Activity activity, NativeAdLayout nativeAdLayout, NativeAd nativeAd, int layoutRes) {
    nativeAd.unregisterView();
    LinearLayout nativeAdContainer = (LinearLayout) LayoutInflater.from(activity).inflate(layoutRes, nativeAdLayout, false);
    nativeAdLayout.addView(nativeAdContainer);
    LinearLayout linearLayout = (LinearLayout) nativeAdContainer.findViewById(R.id.ad_choices_container);
    AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdLayout);
    linearLayout.removeAllViews();
    linearLayout.addView(adOptionsView, 0);
    MediaView iconView = (MediaView) nativeAdContainer.findViewById(R.id.native_ad_icon);
    TextView textView = (TextView) nativeAdContainer.findViewById(R.id.native_ad_title);
    TextView bodyView = (TextView) nativeAdContainer.findViewById(R.id.native_ad_body);
    TextView sponsoredLabel = (TextView) nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
    Button button = (Button) nativeAdContainer.findViewById(R.id.native_ad_call_to_action);
    if (nativeAd.getAdvertiserName() == null || nativeAd.getAdvertiserName().equals("")) {
        textView.setVisibility(View.GONE);
    } else {
        textView.setText(nativeAd.getAdvertiserName());
    }
    bodyView.setText(nativeAd.getAdBodyText());
    button.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
    button.setText(nativeAd.getAdCallToAction());
    sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
    List<View> arrayList = new ArrayList<>();
    arrayList.add(textView);
    arrayList.add(button);
    // This overload binds the icon MediaView only, matching a layout that has no main media view.
    nativeAd.registerViewForInteraction(nativeAdContainer, iconView, arrayList);
}

/**
 * Makes the frame visible before filling it, since the failure path and the disabled-ads path set
 * it to GONE.
 */
private static void onAdmobNativeLoaded(FrameLayout frameLayout, NativeAdView nativeAdView, ShimmerFrameLayout shimmerFrameLayout, com.google.android.gms.ads.nativead.NativeAd admobNativeAd) {
    frameLayout.setVisibility(View.VISIBLE);
    populateAdmobNativeView(admobNativeAd, nativeAdView, frameLayout, shimmerFrameLayout);
}

private static void showFacebookInterstitial(final Activity activity, final AdCallback adCallback, final Dialog dialog) {
    // Every caller gets its Facebook unit id from FB_INTER_AD_ID, the after-splash path included.
    interstitialAd = new InterstitialAd(activity, AppPreferences.getInstance(activity).getString("FB_INTER_AD_ID"));
    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            // On a Facebook load error the loading dialog stays up and the AdMob interstitial
            // under INTERSTITIAL_AD_ID is tried instead. That load's callbacks then dismiss the
            // dialog and call onFinished.
            interstitialAd = null;
            showAdmobInterstitial(activity, adCallback, dialog, AppPreferences.getInstance(activity).getString("INTERSTITIAL_AD_ID"));
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // onFinished is not called here; it waits for onInterstitialDismissed.
            dialog.dismiss();
            interstitialAd.show();
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Clears the static reference to the finished ad. On this path the callback is
            // null-checked before it is called.
            interstitialAd = null;
            if (adCallback != null) {
                adCallback.onFinished();
            }
        }
    }).build());
}

/**
 * Loads one AdMob interstitial with the shared adRequest and shows it as soon as it loads.
 * adCallback must be non-null, because every outcome calls onFinished on it without a check.
 */
private static void showAdmobInterstitial(Activity activity, final AdCallback adCallback, final Dialog dialog, String adUnitId) {
    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, adUnitId, adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load ends the flow at once: the dialog goes and the caller continues with
            // no ad.
            dialog.dismiss();
            adCallback.onFinished();
        }

        @Override
        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitial) {
            dialog.dismiss();
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Dismissal is the normal end for a shown ad, and onFinished lets the caller
                    // go on.
                    adCallback.onFinished();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    adCallback.onFinished();
                }
            });
            // The full-screen callback is set before showing, so onFinished runs when the ad is
            // dismissed or fails to show.
            interstitial.show(activity);
        }
    });
}

/**
 * With ads on, shows an interstitial on every (ADS_COUNT + 1)-th call and otherwise calls
 * onFinished at once. An unset ADS_COUNT reads as 0, so then every call tries to show.
 */
public static void showInterstitialWithCounter(Activity activity, AdCallback adCallback) {
    // An ad is only shown once the counter has reached ADS_COUNT; every skipped call bumps the
    // counter. With ADS_COUNT 2, calls go skip, skip, show, and the counter resets to 0. A counter
    // that passed ADS_COUNT while ads were off shows on the next call with ads on.
    if (activity == null || !AppPreferences.getInstance(activity).getBoolean("ADS_SHOW") || !AppPreferences.getInstance(activity).getBoolean("INTER_ADS_SHOW") || AppPreferences.getInstance(activity).getInt("ADS_COUNT") > interstitialCounter) {
        interstitialCounter++;
        adCallback.onFinished();
        return;
    }
    // Reset before loading, so a failed or slow load still starts a new cycle of skipped calls.
    interstitialCounter = 0;
    // A full-screen loading dialog that back presses cannot dismiss; only the load and show
    // callbacks remove it.
    final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.loading_dialog);
    dialog.setCancelable(false);
    dialog.show();
    // remove_fb reads false when unset, so Facebook is tried first by default.
    if (AppPreferences.getInstance(activity).getBoolean("remove_fb").booleanValue()) {
        showAdmobInterstitial(activity, adCallback, dialog, AppPreferences.getInstance(activity).getString("INTERSTITIAL_AD_ID"));
    } else {
        showFacebookInterstitial(activity, adCallback, dialog);
    }
}

/**
 * Follows the same flow as showInterstitialWithCounter without the counter, so it tries to load on
 * every call while the flags are on. Only the AdMob-only path uses the after_splash_inter_ad_id
 * unit.
 */
public static void showAfterSplashInterstitial(final Activity activity, final AdCallback adCallback) {
    if (activity == null || !AppPreferences.getInstance(activity).getBoolean("ADS_SHOW") || !AppPreferences.getInstance(activity).getBoolean("INTER_ADS_SHOW")) {
        adCallback.onFinished();
        return;
    }
    final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.loading_dialog);
    dialog.setCancelable(false);
    dialog.show();
    if (AppPreferences.getInstance(activity).getBoolean("remove_fb").booleanValue()) {
        showAdmobInterstitial(activity, adCallback, dialog, AppPreferences.getInstance(activity).getString("after_splash_inter_ad_id"));
    } else {
        showFacebookInterstitial(activity, adCallback, dialog);
    }
}

/**
 * Hides the container when ads or banners are off. Otherwise it adds an adaptive AdMob banner
 * directly, or a Facebook banner that falls back to AdMob on error.
 */
public static void showBannerAd(Activity activity, LinearLayout linearLayout) {
    if (activity == null || !AppPreferences.getInstance(activity).getBoolean("ADS_SHOW") || !AppPreferences.getInstance(activity).getBoolean("BANNER_ADS_SHOW")) {
        linearLayout.setVisibility(View.GONE);
    } else if (AppPreferences.getInstance(activity).getBoolean("remove_fb").booleanValue()) {
        loadAdmobBanner(activity, linearLayout);
    } else {
        loadFacebookBanner(activity, linearLayout);
    }
}

/**
 * Loads a Facebook native ad into nativeAdLayout. fbLayoutType 0 picks the sponsor layout and any
 * other value the media layout. A load error before any success falls back to an AdMob native ad
 * in frameLayout. This method checks no ad flags; showNativeAd does that before calling it.
 */
public static void loadFacebookNativeAd(final Activity activity, final FrameLayout frameLayout, final int admobLayoutRes, final NativeAdLayout nativeAdLayout, final int fbLayoutRes, final ShimmerFrameLayout shimmerFrameLayout, final int fbLayoutType, final View view) {
    final NativeAd nativeAd = new NativeAd(activity, AppPreferences.getInstance(activity).getString("FB_NATIVE_AD_ID"));
    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
        // Kept per load, so another slot's native ad does not decide this one's fallback.
        boolean nativeAdLoaded = false;

        @Override
        public void onMediaDownloaded(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // An error after a successful load only clears the placeholder, so an ad already shown
            // is not replaced by an AdMob one.
            if (!nativeAdLoaded) {
                String adIdKey;
                // The language screen uses its own AdMob unit id; every other activity shares
                // NATIVE_AD_ID.
                if (activity instanceof SelectLanguageActivity) {
                    adIdKey = "language_native_ad_id";
                } else {
                    adIdKey = "NATIVE_AD_ID";
                }
                AdManager.loadAdmobNativeAd(activity, frameLayout, admobLayoutRes, shimmerFrameLayout, view, AppPreferences.getInstance(activity).getString(adIdKey));
            } else if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            nativeAdLoaded = true;
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            // Fills the layout only when the callback is for this load's own ad instance.
            if (nativeAd != null && nativeAd == ad) {
                if (fbLayoutType == 0) {
                    AdManager.populateNativeAdWithSponsor(activity, nativeAdLayout, nativeAd, fbLayoutRes);
                } else {
                    AdManager.populateNativeAdWithMedia(activity, nativeAdLayout, nativeAd, fbLayoutRes);
                }
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }).build());
}

/**
 * Inflates the AdMob native layout first; its root must be a NativeAdView, or the cast throws. It
 * then loads one ad. Success goes through onAdmobNativeLoaded. Failure hides the slot and may turn
 * the optional view into a link.
 */
private static void loadAdmobNativeAd(Activity activity, FrameLayout frameLayout, int layoutRes, ShimmerFrameLayout shimmerFrameLayout, View view, String adUnitId) {
    NativeAdView nativeAdView = (NativeAdView) LayoutInflater.from(activity).inflate(layoutRes, null, false);
    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adUnitId);
    adLoaderBuilder.forNativeAd(loadedAd -> onAdmobNativeLoaded(frameLayout, nativeAdView, shimmerFrameLayout, loadedAd));
    adLoaderBuilder.withAdListener(new com.google.android.gms.ads.AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            frameLayout.setVisibility(View.GONE);
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            if (view != null) {
                // The fallback view is shown only while ADS_SHOW is on. The click handler checks
                // ADS_SHOW again at click time, so turning ads off later makes the click do
                // nothing.
                if (AppPreferences.getInstance(activity).getBoolean("ADS_SHOW")) {
                    view.setVisibility(View.VISIBLE);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (AppPreferences.getInstance(activity).getBoolean("ADS_SHOW").booleanValue()) {
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(activity.getResources().getColor(R.color.bg_color)).setSecondaryToolbarColor(activity.getResources().getColor(R.color.bg_color)).build();
                            // Launch failures, such as no app being able to open the stored URL,
                            // are printed and otherwise ignored.
                            try {
                                customTabsIntent.launchUrl(activity, Uri.parse(AppPreferences.getInstance(activity).getString("qureka_link")));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }).build().loadAd(new AdRequest.Builder().build());
}

/**
 * Loads a 300x250 AdMob medium rectangle into linearLayout and keeps the shimmer and progress
 * placeholders until the load ends. Only ADS_SHOW is checked here, not BANNER_ADS_SHOW.
 */
public static void loadBannerAdWithPlaceholders(final Activity activity, final ShimmerFrameLayout shimmerFrameLayout, final LinearLayout linearLayout, final ProgressBar progressBar) {
    if (activity == null || !AppPreferences.getInstance(activity).getBoolean("ADS_SHOW").booleanValue()) {
        linearLayout.setVisibility(View.GONE);
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.setVisibility(View.GONE);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        return;
    }
    // The AdView is added to the container only after it loads.
    final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
    adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
    adView.setAdUnitId(AppPreferences.getInstance(activity).getString("BANNER_AD_ID"));
    AdRequest request = new AdRequest.Builder().build();
    adView.setAdListener(new com.google.android.gms.ads.AdListener() {
        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (linearLayout != null) {
                // Cleared first, so a repeated call replaces the earlier ad instead of stacking
                // another.
                linearLayout.removeAllViews();
                linearLayout.addView(adView);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // On failure the placeholders go away, but the container keeps its visibility and any
            // children it already had.
            if (shimmerFrameLayout != null) {
                shimmerFrameLayout.setVisibility(View.GONE);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
        }
    });
    adView.loadAd(request);
}

/**
 * Registers each asset view on the AdMob ad, fills the assets the ad supplies, then swaps the view
 * into frameLayout.
 */
private static void populateAdmobNativeView(com.google.android.gms.ads.nativead.NativeAd admobNativeAd, NativeAdView nativeAdView, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout) {
    // The asset views are registered on the NativeAdView before setNativeAd, so clicks and
    // impressions are tied to them.
    nativeAdView.setMediaView((com.google.android.gms.ads.nativead.MediaView) nativeAdView.findViewById(R.id.media_view));
    nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
    nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body_text));
    nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
    nativeAdView.setIconView(nativeAdView.findViewById(R.id.adv_icon));
    nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.star_rating));
    if (nativeAdView.getHeadlineView() != null) {
        ((TextView) nativeAdView.getHeadlineView()).setText(admobNativeAd.getHeadline());
    }
    if (nativeAdView.getMediaView() != null) {
        nativeAdView.getMediaView().setMediaContent(admobNativeAd.getMediaContent());
    }
    // A missing body or call-to-action is set INVISIBLE and keeps its space. A missing icon or
    // star rating is set GONE and collapses.
    if (admobNativeAd.getBody() == null) {
        if (nativeAdView.getBodyView() != null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        }
    } else if (nativeAdView.getBodyView() != null) {
        nativeAdView.getBodyView().setVisibility(View.VISIBLE);
        ((TextView) nativeAdView.getBodyView()).setText(admobNativeAd.getBody());
    }
    if (admobNativeAd.getCallToAction() == null) {
        if (nativeAdView.getCallToActionView() != null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
    } else if (nativeAdView.getCallToActionView() != null) {
        nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        ((TextView) nativeAdView.getCallToActionView()).setText(admobNativeAd.getCallToAction());
    }
    if (admobNativeAd.getIcon() == null) {
        if (nativeAdView.getIconView() != null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        }
    } else if (nativeAdView.getIconView() != null) {
        ((ImageView) nativeAdView.getIconView()).setImageDrawable(admobNativeAd.getIcon().getDrawable());
        nativeAdView.getIconView().setVisibility(View.VISIBLE);
    }
    if (admobNativeAd.getStarRating() == null) {
        if (nativeAdView.getStarRatingView() != null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        }
    } else if (nativeAdView.getStarRatingView() != null) {
        ((RatingBar) nativeAdView.getStarRatingView()).setRating(admobNativeAd.getStarRating().floatValue());
        nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
    }
    // Called after every asset view is filled, binding the ad to this view.
    nativeAdView.setNativeAd(admobNativeAd);
    // Replaces whatever the frame held, so repeated loads leave one ad in it.
    frameLayout.removeAllViews();
    frameLayout.addView(nativeAdView);
    if (shimmerFrameLayout != null) {
        shimmerFrameLayout.setVisibility(View.GONE);
    }
}

/**
 * Adds an adaptive banner to the container at once, before the load completes, with no listener
 * attached. It checks no ad flags.
 */
public static void loadAdmobBanner(final Activity activity, final LinearLayout linearLayout) {
    final BaseAdView adView = new com.google.android.gms.ads.AdView(activity);
    adView.setAdSize(getScreenAdSize(activity));
    adView.setAdUnitId(AppPreferences.getInstance(activity).getString("BANNER_AD_ID"));
    adView.loadAd(new AdRequest.Builder().build());
    linearLayout.addView(adView);
}

/**
 * Adds a 50dp-high Facebook banner before loading it. On error an AdMob banner is appended after
 * it, and the Facebook view stays in the container.
 */
private static void loadFacebookBanner(final Activity activity, final LinearLayout linearLayout) {
    AdView bannerAdView = new AdView(activity, AppPreferences.getInstance(activity).getString("FB_BANNER_AD_ID"), AdSize.BANNER_HEIGHT_50);
    linearLayout.addView(bannerAdView);
    bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(new AdListener() {
        @Override
        public void onError(Ad ad, AdError adError) {
            loadAdmobBanner(activity, linearLayout);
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
    }).build());
}

/**
 * Entry point for native ad slots. When ads or native ads are off it hides frameLayout and the
 * shimmer. Otherwise it loads AdMob directly when remove_fb is true, or Facebook first with AdMob
 * as the fallback.
 */
public static void showNativeAd(Activity activity, FrameLayout frameLayout, int admobLayoutRes, NativeAdLayout nativeAdLayout, int fbLayoutRes, ShimmerFrameLayout shimmerFrameLayout, View view, int fbLayoutType) {
    if (activity == null || !AppPreferences.getInstance(activity).getBoolean("ADS_SHOW").booleanValue() || !AppPreferences.getInstance(activity).getBoolean("NATIVE_ADS_SHOW").booleanValue()) {
        frameLayout.setVisibility(View.GONE);
        if (shimmerFrameLayout != null) {
            shimmerFrameLayout.setVisibility(View.GONE);
            return;
        }
        return;
    }
    if (AppPreferences.getInstance(activity).getBoolean("remove_fb").booleanValue()) {
        String adIdKey;
        if (activity instanceof SelectLanguageActivity) {
            adIdKey = "language_native_ad_id";
        } else {
            adIdKey = "NATIVE_AD_ID";
        }
        loadAdmobNativeAd(activity, frameLayout, admobLayoutRes, shimmerFrameLayout, view, AppPreferences.getInstance(activity).getString(adIdKey));
        return;
    }
    loadFacebookNativeAd(activity, frameLayout, admobLayoutRes, nativeAdLayout, fbLayoutRes, shimmerFrameLayout, fbLayoutType, view);
}
}
