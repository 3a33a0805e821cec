/*
 * Drives the movie details screen and the video player through Robolectric, starting from the
 * launcher so that its stored banner data can be read back. The details screen gets a movie object
 * through the "movie" extra. The test checks which fields it fills or hides and which player
 * intents its buttons start. The player test reports a network to the player's callbacks and fires
 * the YouTube page's ready events through its JavaScript bridge. It then advances the main looper
 * past the loading view and taps both buttons of the exit dialog.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.movie.xflix.online.activities.PlayerActivity;
import com.movie.xflix.online.activities.SingleMovieItemActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import model.BannerData;
import models.SingleMovieData;

public class DetailsAndPlayerTest extends AppTest {

    /**
     * Opens the details screen with the given movie as the serializable "movie" extra; the splash
     * activity serves only as the intent's context.
     */
    private SingleMovieItemActivity details(SingleMovieData movie) {
        return launch(SingleMovieItemActivity.class, new Intent(splash, SingleMovieItemActivity.class).putExtra("movie", movie));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int shown(View screen, int id) {
        return screen.findViewById(id).getVisibility();
    }

    @Test
    public void detailsShowTheFieldsAndPlayAndTrailerOpenThePlayer() {
        // The first movie banner stored by the launcher is a fully filled movie, so every optional
        // view on the screen should be visible.
        BannerData banners = new Gson().fromJson(prefs().getString("top_banner_data"), BannerData.class);
        SingleMovieItemActivity activity = details(banners.getMovieBanners().get(0));
        View screen = activity.getWindow().getDecorView();
        assertEquals("River of Stars", text(screen, R.id.tv_title));
        assertEquals("New", text(screen, R.id.tv_badge));
        assertEquals("2024 · Drama · 2h 05m", text(screen, R.id.tv_subtitle));
        assertEquals("Director: A. Rao", text(screen, R.id.tv_details));
        assertEquals(View.VISIBLE, shown(screen, R.id.btn_trailer));

        // Play and trailer each start the player, and their two video IDs differ, so the test
        // tells which field each button reads.
        screen.findViewById(R.id.btn_play).performClick();
        Intent play = next(activity);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("rvStars0001", play.getStringExtra("videoId"));
        screen.findViewById(R.id.btn_trailer).performClick();
        assertEquals("rvStarsTr01", next(activity).getStringExtra("videoId"));
    }

    @Test
    public void emptyFieldsHideTheirViews() {
        // Only a title and a video URL are set, so the badge, subtitle, details, their label and
        // the trailer button have nothing to show.
        View screen = details(new Gson().fromJson("{\"title\":\"T\",\"videoUrl\":\"https://youtu.be/x\"}", SingleMovieData.class)).getWindow().getDecorView();
        for (int id : new int[]{R.id.btn_trailer, R.id.tv_badge, R.id.tv_subtitle, R.id.tv_details, R.id.tv_details_label}) {
            assertEquals(View.GONE, shown(screen, id));
        }
    }

    /**
     * Depth-first search that returns the first WebView under a view, or null when the tree holds
     * none; the player view builds its WebView inside itself, so the WebView's place in the tree
     * is not fixed.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void playerLoadsTheVideoWhenReadyAndAsksBeforeExiting() {
        PlayerActivity activity = launch(PlayerActivity.class, new Intent(splash, PlayerActivity.class).putExtra("videoId", "rvStars0001"));
        View player = activity.findViewById(R.id.youtube_player_view);
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        // Reports an available network to every registered callback, since the player waits for
        // one before it builds its web page.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        // idle(0) runs the tasks already queued on the main looper without moving the clock
        // forward.
        idle(0);
        WebView web = webView(player);
        // The bridge is the object that the page's script calls, and calling its two ready methods
        // here runs the same path the page would run once the iframe API has loaded.
        YouTubePlayerBridge page = (YouTubePlayerBridge) shadowOf(web).getJavascriptInterface("YouTubePlayerBridge");
        page.sendYouTubeIFrameAPIReady();
        page.sendReady();
        idle(0);
        // The second argument, 0.0, means the video is loaded from its start.
        assertEquals("javascript:loadVideo('rvStars0001',0.0)", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading_view).getVisibility());
        // The loading view stays up right after the load call and is gone once 2000 ms of looper
        // time have passed.
        idle(2000);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.VISIBLE, player.getVisibility());

        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The exit dialog spans 95 percent of the screen width, truncated to an int; on a screen
        // 320 pixels wide that gives 304.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.95), exit.getWindow().getAttributes().width);
        assertEquals(View.GONE, exit.findViewById(R.id.progressBar).getVisibility());
        // Stay closes the dialog and keeps the activity; each back press shows a new dialog, so
        // the latest dialog is fetched again before exit is tapped.
        exit.findViewById(R.id.tv_stay).performClick();
        assertTrue(!exit.isShowing() && !activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
