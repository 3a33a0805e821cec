/*
 * Exercises the four grid screens that list movies or series; each screen is opened with a data
 * object in the "movie" extra. Test data is built as JSON with numbered titles T0, T1 and so on,
 * which Gson parses into the screen's model class. A shared helper checks the title, the item
 * count, that a tap on the first item opens details for T0, and that back finishes the screen. The
 * movie tests also check where full-width ad rows fall in the three-column grid.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.movie.xflix.online.activities.AllMoviesActivity;
import com.movie.xflix.online.activities.AllSeriesActivity;
import com.movie.xflix.online.activities.SeeAllMoviesActivity;
import com.movie.xflix.online.activities.SeeAllSeriesActivity;
import com.movie.xflix.online.activities.SingleMovieItemActivity;

import org.junit.Test;

import java.io.Serializable;

import models.MovieDetails;
import models.SeeAllMoviesData;
import models.SeeAllSeriesData;
import models.SingleMovieData;

public class ListScreensTest extends AppTest {

    /** A list of numbered titles, as the stored JSON would give it. */
    private static <T> T list(Class<T> type, String key, int size) {
        // For size 3 this yields {"title":"T0"},{"title":"T1"},{"title":"T2"}, with a comma before
        // every entry except the first; size 0 gives an empty array.
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < size; i++) {
            titles.append(i == 0 ? "" : ",").append("{\"title\":\"T").append(i).append("\"}");
        }
        // The key names the list field, "movies" or "series", and every object gets the top title
        // "All" that the grid helper expects.
        return new Gson().fromJson("{\"title\":\"All\",\"" + key + "\":[" + titles + "]}", type);
    }

    private <T extends Activity> T open(Class<T> screen, Serializable data) {
        return launch(screen, new Intent(splash, screen).putExtra("movie", data));
    }

    /** The grid's title, its size, and a tap on its first title opening the details. */
    private static RecyclerView grid(Activity activity, int size) {
        assertEquals("All", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        assertEquals(size, grid.getAdapter().getItemCount());
        // Position 0 is a title in every case tested here, since the ad rows come later in the
        // grid.
        item(grid, 0).performClick();
        Intent details = next(activity);
        assertEquals(SingleMovieItemActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("T0", ((SingleMovieData) details.getSerializableExtra("movie")).getTitle());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
        return grid;
    }

    @Test
    public void allMoviesShowsARowsTitlesWithAdRowsAcrossTheGrid() {
        // Ten titles plus one ad row make 11 items; the ad row at position 9 spans all three
        // columns, while the title at 8 takes one.
        RecyclerView grid = grid(open(AllMoviesActivity.class, list(MovieDetails.class, "movies", 10)), 11);
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(9));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(8));
        assertTrue(item(grid, 9).findViewById(R.id.facebook_native_container) != null);
    }

    @Test
    public void seeAllMoviesPutsFullWidthAdRowsAtNineAndNineteen() {
        // Twenty titles plus two ad rows make 22 items: titles at 0 to 8, an ad at 9, nine more
        // titles at 10 to 18, an ad at 19, and the last two titles at 20 and 21.
        RecyclerView grid = grid(open(SeeAllMoviesActivity.class, list(SeeAllMoviesData.class, "movies", 20)), 22);
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        for (int position = 0; position < 22; position++) {
            boolean ad = position == 9 || position == 19;
            assertEquals(ad ? 3 : 1, spans.getSpanSize(position));
            // An ad row is recognised by its native ad container, which title items lack.
            assertEquals(ad, item(grid, position).findViewById(R.id.facebook_native_container) != null);
        }
    }

    @Test
    public void emptyMovieListsHideTheGridAndAMissingRowLeavesOnlyBack() {
        // An empty list hides the grid instead of showing it empty.
        Activity seeAll = open(SeeAllMoviesActivity.class, list(SeeAllMoviesData.class, "movies", 0));
        assertEquals(View.GONE, seeAll.findViewById(R.id.recycler_view).getVisibility());
        // This intent has no "movie" extra at all; the screen still opens, and its back button
        // still finishes it.
        Activity all = launch(AllMoviesActivity.class, new Intent(splash, AllMoviesActivity.class));
        all.findViewById(R.id.btn_back).performClick();
        assertTrue(all.isFinishing());
    }

    @Test
    public void allSeriesShowsARowsSeries() {
        // With four series the count stays at four, so no ad row is added at this size.
        grid(open(AllSeriesActivity.class, list(SeeAllSeriesData.class, "series", 4)), 4);
    }

    @Test
    public void seeAllSeriesShowsALanguagesSeriesOrHidesWhenEmpty() {
        grid(open(SeeAllSeriesActivity.class, list(SeeAllSeriesData.class, "series", 5)), 5);
        Activity empty = open(SeeAllSeriesActivity.class, list(SeeAllSeriesData.class, "series", 0));
        assertEquals(View.GONE, empty.findViewById(R.id.recycler_view).getVisibility());
    }
}
