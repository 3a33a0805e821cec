/*
 * Reuses the item_name row of LanguageAdapter for series languages and overrides only bind, so a
 * tap opens SeeAllSeriesActivity with its SeeAllSeriesData.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.movie.xflix.online.activities.SeeAllSeriesActivity;

import java.util.List;

import models.SeeAllSeriesData;

/**
 * The series languages, each opening its series in SeeAllSeriesActivity.
 */
public class WebSeriesLanguageAdapter extends LanguageAdapter {

    public WebSeriesLanguageAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }

    @Override
    protected void bind(View view, Object item) {
        // Every entry that is not an ad must be a SeeAllSeriesData, or this cast throws
        // ClassCastException.
        SeeAllSeriesData data = (SeeAllSeriesData) item;
        ((TextView) view).setText(data.getTitle());
        openOnClick(view, activity, SeeAllSeriesActivity.class, data);
    }
}
