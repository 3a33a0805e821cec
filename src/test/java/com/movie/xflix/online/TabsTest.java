/*
 * Walks the four tabs of the main screen using the data stored by the launcher. Helpers tap a
 * bottom-bar item and return the fragment container, tap a view and check which screen its intent
 * opens, check a tab's rows list and its ad row, and read a banner pager. The tests cover banners,
 * the language and category lists and row contents for each tab, the banner timer, and the profile
 * tab's links, share intent and terms sheet.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.movie.xflix.online.activities.AllMoviesActivity;
import com.movie.xflix.online.activities.AllSeriesActivity;
import com.movie.xflix.online.activities.MainActivity;
import com.movie.xflix.online.activities.SeeAllMoviesActivity;
import com.movie.xflix.online.activities.SeeAllSeriesActivity;
import com.movie.xflix.online.activities.SingleMovieItemActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import models.MovieDetails;
import models.SeeAllMoviesData;
import models.SeeAllSeriesData;
import models.SeriesDetails;
import models.SingleMovieData;

public class TabsTest extends AppTest {

    /**
     * idle(0) runs the fragment transaction queued by the tap before the container is read.
     */
    private static View tab(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle(0);
        return main.findViewById(R.id.con_fragment);
    }

    /**
     * Returns the intent's "movie" extra through an unchecked cast; the caller picks T, so a wrong
     * model class fails only where the result is used.
     */
    private static <T> T opened(Activity activity, View view, Class<?> screen) {
        view.performClick();
        Intent intent = next(activity);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) intent.getSerializableExtra("movie");
    }

    /** Rows of a tab: an ad row at index 2, and "See all" on a row opening its screen. */
    private static <T> T rows(Activity activity, RecyclerView list, int rowCount, Class<?> screen) {
        // One item more than the row count is the ad row, so three rows give four items.
        assertEquals(rowCount + 1, list.getAdapter().getItemCount());
        // Position 2 is the ad row; its native container must hold exactly one child, the inflated
        // ad view.
        NativeAdLayout ad = item(list, 2).findViewById(R.id.facebook_native_container);
        assertEquals(1, ad.getChildCount());
        View row = item(list, 0);
        // The row at position 0 opens its screen through its see-all text.
        return opened(activity, row.findViewById(R.id.tv_see_all), screen);
    }

    private static SingleMovieData banner(Activity activity, View tab, int count) {
        ViewPager pager = tab.findViewById(R.id.banner_pager);
        assertEquals(count, pager.getAdapter().getCount());
        // instantiateItem builds the first page's view directly, so tapping it tests the page's
        // click handler without scrolling the pager.
        return opened(activity, (View) pager.getAdapter().instantiateItem(pager, 0), SingleMovieItemActivity.class);
    }

    @Test
    public void moviesTabShowsBannersLanguagesCategoriesAndRows() {
        MainActivity main = main();
        View tab = main.findViewById(R.id.con_fragment);
        assertEquals("River of Stars", banner(main, tab, 2).getTitle());
        RecyclerView languages = tab.findViewById(R.id.languages_recycler);
        assertEquals(2, languages.getAdapter().getItemCount());
        // The second entry, position 1, of both the language and the category lists is tapped;
        // each opens the see-all screen titled with that entry.
        assertEquals("English", ((SeeAllMoviesData) opened(main, item(languages, 1), SeeAllMoviesActivity.class)).getTitle());
        RecyclerView categories = tab.findViewById(R.id.categories_recycler);
        assertEquals("Thriller", ((SeeAllMoviesData) opened(main, item(categories, 1), SeeAllMoviesActivity.class)).getTitle());

        RecyclerView list = tab.findViewById(R.id.movies_recycler);
        MovieDetails row = rows(main, list, 3, AllMoviesActivity.class);
        assertEquals("Trending now", row.getTitle());
        // Each row holds its own nested list of titles, and the second title there opens details.
        RecyclerView titles = item(list, 0).findViewById(R.id.rv_items);
        assertEquals(2, titles.getAdapter().getItemCount());
        assertEquals("Night Market", ((SingleMovieData) opened(main, item(titles, 1), SingleMovieItemActivity.class)).getTitle());
    }

    @Test
    public void bannersAdvanceEveryFourSecondsUntilTheirTabIsLeft() {
        // An empty movie list is stored before the tab loads, so the rows list below is hidden.
        prefs().putString("all_movie_data", "{\"movies\":[]}");
        MainActivity main = main();
        ViewPager pager = main.findViewById(R.id.banner_pager);
        assertEquals(0, pager.getCurrentItem());
        // The first tick comes before the pager has its adapter; the next ones turn 0, 1, 0.
        idle(8000);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.movies_recycler).getVisibility());

        // Leaving the movies tab must stop the banner timer; once the other three tabs have been
        // visited, nothing is left scheduled on the main looper.
        tab(main, R.id.fragment2);
        tab(main, R.id.fragment3);
        tab(main, R.id.fragment4);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void webSeriesTabShowsBannersRowsAndLanguages() {
        MainActivity main = main();
        View tab = tab(main, R.id.fragment2);
        // The web series tab has a single banner, titled after its first series.
        assertEquals("City Lights S1", banner(main, tab, 1).getTitle());
        SeriesDetails row = rows(main, tab.findViewById(R.id.series_recycler), 3, AllSeriesActivity.class);
        assertEquals("Popular series", row.getTitle());
        RecyclerView languages = tab.findViewById(R.id.languages_recycler);
        // Here the first language, at position 0, is tapped, not the second as on the movies tab.
        assertEquals("Hindi", ((SeeAllSeriesData) opened(main, item(languages, 0), SeeAllSeriesActivity.class)).getTitle());
    }

    @Test
    public void shortFilmsTabShowsBannersAndRows() {
        MainActivity main = main();
        View tab = tab(main, R.id.fragment3);
        assertEquals("Tea Break", banner(main, tab, 1).getTitle());
        MovieDetails row = rows(main, tab.findViewById(R.id.short_films_recycler), 3, AllMoviesActivity.class);
        assertEquals("Short and sweet", row.getTitle());
    }

    @Test
    public void profileTabOpensThePolicyRatingSharingAndTerms() {
        MainActivity main = main();
        View tab = tab(main, R.id.fragment4);
        tab.findViewById(R.id.privacy_policy_button).performClick();
        // The privacy button opens the stored link; once the stored value is cleared, no activity
        // starts and a toast reports the error instead.
        assertEquals("https://example.com/privacy", next(main).getDataString());
        prefs().putString("PRIVACY_POLICY_LINK", "");
        tab.findViewById(R.id.privacy_policy_button).performClick();
        assertNull(next(main));
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());

        tab.findViewById(R.id.rate_button).performClick();
        // Rating opens the store page built from the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.movie.xflix.online", next(main).getDataString());
        tab.findViewById(R.id.share_button).performClick();
        // Sharing starts a chooser, so the inner ACTION_SEND intent is read from EXTRA_INTENT, and
        // its text must contain the package id.
        Intent share = next(main).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.movie.xflix.online"));

        // The profile tab reopens the same two-step terms sheet; both taps are needed before the
        // flag is stored and the sheet closes.
        tab.findViewById(R.id.terms_button).performClick();
        TextView policy = ShadowDialog.getLatestDialog().findViewById(R.id.tv_policy);
        assertEquals(main.getString(R.string.policy_1), policy.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(main.getString(R.string.policy_2), policy.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(prefs().getBoolean("privacy_show_1"));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }
}
