package adapter;

import android.app.Activity;
import android.view.View;

import com.movie.xflix.online.activities.AllSeriesActivity;

import java.util.List;

import models.SeriesDetails;

/**
 * The series rows of the web series tab; "See all" opens AllSeriesActivity.
 */
public class WebSeriesAdapter extends MovieAdapter {

    public WebSeriesAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }

    @Override
    protected void bind(View view, Object item) {
        // Items must be SeriesDetails. The row layout and its binding come from MovieAdapter; only
        // the data and the screen differ.
        SeriesDetails row = (SeriesDetails) item;
        bindRow(view, row.getTitle(), row.getSeries(), AllSeriesActivity.class, row);
    }
}
