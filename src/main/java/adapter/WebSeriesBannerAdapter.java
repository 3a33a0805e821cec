package adapter;

import android.app.Activity;

import java.util.List;

import models.SingleMovieData;

/**
 * The top banner of the web series tab.
 */
public class WebSeriesBannerAdapter extends BannerAdapter {

    /**
     * Adds nothing to BannerAdapter; the pages and taps work the same.
     */
    public WebSeriesBannerAdapter(Activity activity, List<SingleMovieData> banners, Listener listener) {
        super(activity, banners, listener);
    }
}
