package adapter;

import android.app.Activity;

import java.util.List;

/**
 * The movie categories, each opening its movies in SeeAllMoviesActivity.
 */
public class CategoryAdapter extends LanguageAdapter {

    /**
     * Binds like LanguageAdapter, so the items must be SeeAllMoviesData.
     */
    public CategoryAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }
}
