/*
 * Checks what the launcher leaves behind: the values from the data file that it stores in the
 * preferences, and the language screen it opens next.
 */
package com.movie.xflix.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.movie.xflix.online.activities.SelectLanguageActivity;

import org.junit.Test;

import model.BannerData;

/** The app's start: README's start command runs this test. */
public class StartTest extends AppTest {

    @Test
    public void launcherStoresTheDataFileAndOpensTheLanguageScreen() {
        // These flags, the count of 2 and the link come from the data file, and privacy_show_1
        // starts false so that the terms sheet shows on first entry.
        assertTrue(prefs().getBoolean("ADS_SHOW"));
        assertFalse(prefs().getBoolean("remove_fb"));
        assertFalse(prefs().getBoolean("privacy_show_1"));
        assertEquals(2, prefs().getInt("ADS_COUNT"));
        assertEquals("https://example.com/games", prefs().getString("qureka_link"));
        // The banner data is stored as a JSON string and is parsed back into BannerData here.
        BannerData banners = new Gson().fromJson(prefs().getString("top_banner_data"), BannerData.class);
        assertEquals("River of Stars", banners.getMovieBanners().get(0).getTitle());

        // The splash screen hands off to the language screen and finishes itself.
        assertEquals(SelectLanguageActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
