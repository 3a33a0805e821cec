package adapter;

import android.app.Activity;

import java.util.List;

import models.SingleMovieData;

/**
 * The top banner of the short films tab.
 */
public class ShortFilmBannerAdapter extends BannerAdapter {

    /**
     * Adds nothing to BannerAdapter; the pages and taps work the same.
     */
    public ShortFilmBannerAdapter(Activity activity, List<SingleMovieData> banners, Listener listener) {
        super(activity, banners, listener);
    }
}
