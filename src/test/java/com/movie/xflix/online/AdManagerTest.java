/*
 * Robolectric tests of AdManager's ad flows. Each test runs on a fresh AppCompatActivity, and
 * settings are changed through prefs() from AppTest. The tests check that the counted interstitial
 * shows a dialog on the third call and calls back on every call, and that each after-splash path
 * closes its dialog and calls back. They also check that banners and native ads fall back from
 * Facebook to AdMob and then to a placeholder or a link, and that the show switches hide them.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.activities.SelectLanguageActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AdManagerTest extends AppTest {
    private Activity activity;
    /**
     * callbacks is a running total of calls to the counted callback within one test, so assertions
     * compare against that total.
     */
    private int callbacks;
    private final AdManager.AdCallback counted = () -> callbacks++;

    @Before
    public void openScreen() {
        // setup() drives the activity through create, start and resume, so dialogs and ads can
        // attach to it.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void countedInterstitialShowsWhenTheCounterReachesAdsCount() {
        for (int call = 1; call <= 3; call++) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            AdManager.showInterstitialWithCounter(activity, counted);
            assertEquals(call, callbacks);
            // Only the third call opens a dialog: calls 1 and 2 leave the count as it was, and
            // call 3 raises it by one.
            assertEquals(call == 3 ? dialogs + 1 : dialogs, ShadowDialog.getShownDialogs().size());
        }
        // After the call that shows the ad, the counter is back at 0 and its dialog is already
        // closed.
        assertEquals(0, AdManager.interstitialCounter);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        prefs().putBoolean("INTER_ADS_SHOW", false);
        AdManager.interstitialCounter = 2;
        AdManager.showInterstitialWithCounter(activity, counted);
        assertEquals(4, callbacks);
        // With INTER_ADS_SHOW off the callback still runs, and the counter moves from 2 to 3
        // without resetting.
        assertEquals(3, AdManager.interstitialCounter);
    }

    @Test
    public void everyInterstitialPathDismissesItsDialogAndCallsBack() {
        // remove_fb, Facebook's id, AdMob's ids: Facebook shows; Facebook fails and AdMob shows;
        // both fail; remove_fb goes to AdMob, which fails.
        String[][] paths = {{"false", "fb", "admob"}, {"false", "", "admob"}, {"false", "", ""}, {"true", "fb", ""}};
        for (String[] path : paths) {
            prefs().putBoolean("remove_fb", Boolean.valueOf(path[0]));
            prefs().putString("FB_INTER_AD_ID", path[1]);
            prefs().putString("INTERSTITIAL_AD_ID", path[2]);
            // The same AdMob id goes under both INTERSTITIAL_AD_ID and after_splash_inter_ad_id,
            // so each path holds whichever key is read.
            prefs().putString("after_splash_inter_ad_id", path[2]);
            int before = callbacks;
            AdManager.showAfterSplashInterstitial(activity, counted);
            // On every path the callback runs once per call and the latest dialog ends closed.
            assertEquals(before + 1, callbacks);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }

        // AdMob loads, but a finishing screen can't show the ad.
        prefs().putString("after_splash_inter_ad_id", "admob");
        activity.finish();
        AdManager.showAfterSplashInterstitial(activity, counted);
        // A finishing activity must still get its callback; with 4 paths this call makes the total
        // 5.
        assertEquals(paths.length + 1, callbacks);
    }

    private LinearLayout banner() {
        LinearLayout layout = new LinearLayout(activity);
        AdManager.showBannerAd(activity, layout);
        return layout;
    }

    @Test
    public void bannerComesFromFacebookThenAdmobAndHidesWhenOff() {
        assertEquals(com.facebook.ads.AdView.class, banner().getChildAt(0).getClass());
        prefs().putString("FB_BANNER_AD_ID", "");
        // With the Facebook id empty, the AdMob AdView is the second child, after the view the
        // Facebook attempt left at index 0; with remove_fb it is the first child.
        assertEquals(com.google.android.gms.ads.AdView.class, banner().getChildAt(1).getClass());
        prefs().putBoolean("remove_fb", true);
        assertEquals(com.google.android.gms.ads.AdView.class, banner().getChildAt(0).getClass());
        prefs().putBoolean("BANNER_ADS_SHOW", false);
        assertEquals(View.GONE, banner().getVisibility());
    }

    @Test
    public void exitBannerKeepsItsPlaceholderUntilAnAdLoads() {
        ViewGroup dialog = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.exit_app_dialog, null);
        LinearLayout layout = dialog.findViewById(R.id.linear_banner);
        ProgressBar progress = dialog.findViewById(R.id.progressBar);
        prefs().putString("BANNER_AD_ID", "");
        AdManager.loadBannerAdWithPlaceholders(activity, null, layout, progress);
        // With no AdMob banner id the progress bar stays as the first child but is hidden.
        assertEquals(progress, layout.getChildAt(0));
        assertEquals(View.GONE, progress.getVisibility());
        prefs().putBoolean("ADS_SHOW", false);
        AdManager.loadBannerAdWithPlaceholders(activity, null, layout, progress);
        assertEquals(View.GONE, layout.getVisibility());
    }

    /**
     * Inflates a native_ad_block as MoviesAdapter's ad rows do and passes its four ad views,
     * varying the Facebook layout and type; every case must end with the shimmer placeholder
     * hidden.
     */
    private View nativeAd(int facebookLayout, int type) {
        View slot = LayoutInflater.from(activity).inflate(R.layout.native_ad_block, null);
        AdManager.showNativeAd(activity, slot.findViewById(R.id.native_ad_container), R.layout.native_ad_150, slot.findViewById(R.id.facebook_native_container), facebookLayout, slot.findViewById(R.id.native_ad_placeholder), slot.findViewById(R.id.native_ad_frame), type);
        assertEquals(View.GONE, slot.findViewById(R.id.native_ad_placeholder).getVisibility());
        return slot;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void nativeAdTriesFacebookThenAdmobThenShowsTheLink() {
        View facebook = nativeAd(R.layout.facebook_native_top, 0);
        // With default ids Facebook fills the Facebook layout; type 1 with
        // facebook_native_language gives a layout that has a media view.
        assertEquals("Sponsored", text(facebook, R.id.native_ad_sponsored_label));
        assertEquals("Advertiser", text(facebook, R.id.native_ad_title));
        assertNotNull(nativeAd(R.layout.facebook_native_language, 1).findViewById(R.id.native_ad_media));

        prefs().putString("FB_NATIVE_AD_ID", "");
        View admob = nativeAd(R.layout.facebook_native_top, 0);
        // With the Facebook id empty, AdMob fills native_ad_150 and hides its icon and star rating
        // views.
        assertEquals("Advertiser", text(admob, R.id.ad_headline));
        assertEquals("Learn more", text(admob, R.id.cta));
        assertEquals(View.GONE, admob.findViewById(R.id.adv_icon).getVisibility());
        assertEquals(View.GONE, admob.findViewById(R.id.star_rating).getVisibility());

        prefs().putString("NATIVE_AD_ID", "");
        View link = nativeAd(R.layout.facebook_native_top, 0);
        // With both ids empty the ad container is hidden and the frame stays visible; tapping it
        // starts an Intent whose data is the link URL.
        assertEquals(View.GONE, link.findViewById(R.id.native_ad_container).getVisibility());
        assertEquals(View.VISIBLE, link.findViewById(R.id.native_ad_frame).getVisibility());
        link.findViewById(R.id.native_ad_frame).performClick();
        assertEquals("https://example.com/games", next(activity).getDataString());

        prefs().putBoolean("NATIVE_ADS_SHOW", false);
        assertEquals(View.GONE, nativeAd(R.layout.facebook_native_top, 0).findViewById(R.id.native_ad_container).getVisibility());
    }

    @Test
    public void removeFbGoesStraightToAdmobWithTheLanguageScreensOwnUnit() {
        prefs().putBoolean("remove_fb", true);
        ViewGroup facebook = nativeAd(R.layout.facebook_native_top, 0).findViewById(R.id.facebook_native_container);
        // With remove_fb on, Facebook is skipped, so its container gets no children.
        assertEquals(0, facebook.getChildCount());

        prefs().putString("NATIVE_AD_ID", "");
        SelectLanguageActivity language = launch(SelectLanguageActivity.class, next(splash));
        ViewGroup admob = language.findViewById(R.id.native_ad_container);
        // Even with NATIVE_AD_ID empty, the language screen shows an AdMob NativeAdView, so it
        // reads a different ad unit key; launch, next and splash come from AppTest.
        assertEquals(NativeAdView.class, admob.getChildAt(0).getClass());
    }
}
