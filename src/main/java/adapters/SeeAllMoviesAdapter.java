package adapters;

import android.app.Activity;

import java.util.List;

/**
 * The movies of a language or a category, with ad rows among them.
 */
public class SeeAllMoviesAdapter extends MoviesAdapter {

    /**
     * Same as MoviesAdapter: the items are SingleMovieData or "Ad".
     */
    public SeeAllMoviesAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }
}
