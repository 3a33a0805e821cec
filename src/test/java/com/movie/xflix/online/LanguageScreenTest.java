/*
 * Checks the language picker that the launcher opens: how many languages it lists, which row
 * starts highlighted, how a tap moves the highlight, and that next opens the main screen and
 * finishes the picker. A second visit shows the chosen language moved to the top. A second test
 * switches the default locale to India to check that region's list and the end alignment of the
 * Arabic and Urdu names.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.movie.xflix.online.activities.MainActivity;
import com.movie.xflix.online.activities.SelectLanguageActivity;

import org.junit.Test;

import java.util.Locale;

public class LanguageScreenTest extends AppTest {

    /**
     * The container holds one child view for each language row.
     */
    private LinearLayout languages(SelectLanguageActivity activity) {
        return activity.findViewById(R.id.language_container);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_display_name)).getText().toString();
    }

    /**
     * The highlight is read from the resource IDs that the row's check image and background were
     * created from, so the radio icon and the row shape must both switch.
     */
    private static void assertHighlighted(View row, boolean highlighted) {
        ImageView check = row.findViewById(R.id.iv_checked);
        assertEquals(highlighted ? R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked, shadowOf(check.getDrawable()).getCreatedFromResId());
        assertEquals(highlighted ? R.drawable.bg_shape_selected : R.drawable.bg_shape, shadowOf(row.getBackground()).getCreatedFromResId());
    }

    @Test
    public void listsLanguagesMovesTheHighlightAndOpensMain() {
        // The intent started by the splash activity is the one for this screen, so launching it
        // repeats the real start.
        SelectLanguageActivity activity = launch(SelectLanguageActivity.class, next(splash));
        LinearLayout list = languages(activity);
        assertEquals(5, list.getChildCount());
        assertEquals("English", name(list.getChildAt(0)));
        assertHighlighted(list.getChildAt(0), true);

        // The fourth row's name is kept so that the next visit can be checked against it, whatever
        // language that row shows.
        String chosen = name(list.getChildAt(3));
        list.getChildAt(3).performClick();
        assertHighlighted(list.getChildAt(0), false);
        assertHighlighted(list.getChildAt(3), true);

        activity.findViewById(R.id.btn_next).performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // The next visit lists the chosen language first, selected, and once.
        list = languages(launch(SelectLanguageActivity.class, next(splash)));
        assertEquals(5, list.getChildCount());
        assertEquals(chosen, name(list.getChildAt(0)));
        assertHighlighted(list.getChildAt(0), true);
        // English, which was first before, now comes right after the chosen language.
        assertEquals("English", name(list.getChildAt(1)));
    }

    @Test
    public void indiaGetsItsOwnSetAndArabicAndUrduAlignToTheEnd() {
        // The default locale is shared by the whole process, so the old one is saved here and
        // restored in finally to keep it out of later tests.
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("hi", "IN"));
        try {
            LinearLayout list = languages(launch(SelectLanguageActivity.class, next(splash)));
            assertEquals("हिन्दी", name(list.getChildAt(0)));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.tv_display_name);
                boolean rightToLeft = name(list.getChildAt(i)).equals("اردو") || name(list.getChildAt(i)).equals("العربية");
                // Only the horizontal gravity bits are compared, so vertical settings on the name
                // view do not affect the check.
                assertEquals(rightToLeft ? Gravity.END : Gravity.START, name.getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
            }
        } finally {
            Locale.setDefault(before);
        }
    }
}
