package adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.movie.xflix.online.R;
import com.movie.xflix.online.activities.AllMoviesActivity;

import java.io.Serializable;
import java.util.List;

import adapters.MoviesAdapter;
import models.MovieDetails;
import models.SingleMovieData;

/**
 * The rows of a tab, one under another: a row shows its title and its titles side by side, and
 * "See all" opens the whole row. An "Ad" string in the list becomes a native ad row.
 */
public class MovieAdapter extends MoviesAdapter {

    public MovieAdapter(Activity activity, List<?> items) {
        super(activity, items);
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_movie_row;
    }

    @Override
    protected void bind(View view, Object item) {
        // Items must be MovieDetails, or the string "Ad" for an ad row.
        MovieDetails row = (MovieDetails) item;
        bindRow(view, row.getTitle(), row.getMovies(), AllMoviesActivity.class, row);
    }

    /**
     * WebSeriesAdapter shares this method. "See all" opens the screen with the whole row, not only
     * the titles shown.
     */
    protected void bindRow(View view, String title, List<SingleMovieData> titles, Class<?> screen, Serializable row) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        RecyclerView recycler = view.findViewById(R.id.rv_items);
        // Each bind sets a new layout manager and adapter, because the row view may be recycled
        // from another row.
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(new MoviesAdapter(activity, titles));
        openOnClick(view.findViewById(R.id.tv_see_all), activity, screen, row);
    }
}
