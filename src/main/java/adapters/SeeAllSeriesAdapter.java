package adapters;

import android.app.Activity;

import java.util.List;

/**
 * The series of a language.
 */
public class SeeAllSeriesAdapter extends MoviesAdapter {

    /**
     * Same as MoviesAdapter: the items are SingleMovieData or "Ad".
     */
    public SeeAllSeriesAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }
}
