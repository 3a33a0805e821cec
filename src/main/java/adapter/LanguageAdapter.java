/*
 * Shows a list of SeeAllMoviesData as one-name rows. MoviesAdapter inflates item_name for each
 * entry that is not an ad and calls bind, which sets the title and makes a tap open
 * SeeAllMoviesActivity with that entry.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.movie.xflix.online.R;
import com.movie.xflix.online.activities.SeeAllMoviesActivity;

import java.util.List;

import adapters.MoviesAdapter;
import models.SeeAllMoviesData;

/**
 * A row of names, each opening its movies in SeeAllMoviesActivity.
 */
public class LanguageAdapter extends MoviesAdapter {

    public LanguageAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_name;
    }

    @Override
    protected void bind(View view, Object item) {
        // The root of item_name is cast to TextView, so the layout's root must be one.
        SeeAllMoviesData data = (SeeAllMoviesData) item;
        ((TextView) view).setText(data.getTitle());
        openOnClick(view, activity, SeeAllMoviesActivity.class, data);
    }
}
