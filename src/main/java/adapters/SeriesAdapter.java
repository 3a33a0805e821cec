package adapters;

import android.app.Activity;

import java.util.List;

/**
 * The series of a row.
 */
public class SeriesAdapter extends MoviesAdapter {

    /**
     * Same as MoviesAdapter: the items are SingleMovieData or "Ad".
     */
    public SeriesAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }
}
