/*
 * Covers the main screen reached after the launcher: the terms sheet shown on first entry, the
 * bottom bar with four tabs, and the exit dialog on back. The terms sheet shows two texts in turn
 * on its ok button and stores a flag in the preferences only after the second tap; that flag keeps
 * the sheet from showing when the main screen opens again. The tabs swap one fragment at a time
 * into a single container. The exit dialog holds a banner ad view and stay and exit buttons.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.movie.xflix.online.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.home.MoviesFragment;
import app.home.ProfileFragment;
import app.home.ShortFilmFragment;
import app.home.WebSeriesFragment;

public class MainScreenTest extends AppTest {

    @Test
    public void termsSheetTakesTwoTapsAndIsNotShownAgain() {
        MainActivity activity = main();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView policy = sheet.findViewById(R.id.tv_policy);
        assertEquals(activity.getString(R.string.policy_1), policy.getText().toString());

        // The first tap only swaps the text; the stored flag is still false, so the sheet would
        // show again on the next entry.
        sheet.findViewById(R.id.btn_ok).performClick();
        assertEquals(activity.getString(R.string.policy_2), policy.getText().toString());
        assertTrue(sheet.isShowing());
        assertFalse(prefs().getBoolean("privacy_show_1"));

        sheet.findViewById(R.id.btn_ok).performClick();
        assertFalse(sheet.isShowing());
        assertTrue(prefs().getBoolean("privacy_show_1"));

        // The count of shown dialogs must be the same before and after a second main(), which
        // shows that the stored flag suppresses the sheet.
        int shown = ShadowDialog.getShownDialogs().size();
        main();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bottomBarSwapsTheFourTabs() {
        MainActivity activity = main();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.con_fragment) instanceof MoviesFragment);
        // Tabs are visited in the order 2, 3, 4 and then back to 1, so the movies tab is also
        // checked after being replaced; each fragment class is the one expected after the tab at
        // the same index.
        int[] tabs = {R.id.fragment2, R.id.fragment3, R.id.fragment4, R.id.fragment1};
        Class<?>[] fragments = {WebSeriesFragment.class, ShortFilmFragment.class, ProfileFragment.class, MoviesFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            idle(0);
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.con_fragment);
            assertEquals(fragments[i], shown.getClass());
            // Exactly one child in the container means the old fragment's view was replaced, not
            // stacked under the new one.
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.con_fragment)).getChildCount());
            assertTrue(activity.findViewById(tabs[i]).isSelected());
            // The next tab in the ring must not be selected; on the last step, index (3 + 1) % 4
            // wraps round to the first entry, fragment2.
            assertFalse(activity.findViewById(tabs[(i + 1) % tabs.length]).isSelected());
        }
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = main();
        activity.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // This exit dialog is 75 percent of the screen width, narrower than the player's 95
        // percent.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75), exit.getWindow().getAttributes().width);
        LinearLayout banner = exit.findViewById(R.id.linear_banner);
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        exit.findViewById(R.id.tv_stay).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
