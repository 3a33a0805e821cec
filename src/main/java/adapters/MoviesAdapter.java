/*
 * Drives a RecyclerView over a mixed list in which the exact string "Ad" marks an ad slot and
 * every other entry is a model. getItemViewType sorts the entries, onCreateViewHolder inflates
 * either the native ad block or the subclass's itemLayout, and onBindViewHolder passes only model
 * entries to bind. Subclasses change the row by overriding itemLayout and bind. The static
 * openOnClick starts a screen carrying one Serializable extra and is shared by the adapters and
 * the banner pager.
 */
package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.R;
import com.movie.xflix.online.activities.SingleMovieItemActivity;

import java.io.Serializable;
import java.util.List;

import models.SingleMovieData;

/**
 * Lists titles: each shows its poster and name and opens its details. An "Ad" string in the list
 * becomes a native ad row. The other lists of the app extend it with their own item layout and
 * binding.
 */
public class MoviesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_AD = 1;

    protected final Activity activity;
    private final List<?> items;

    public MoviesAdapter(Activity activity, List<?> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Makes a tap on the view open the screen with the data under the extra "movie".
     */
    public static void openOnClick(View view, Activity activity, Class<?> screen, Serializable data) {
        // The key is "movie" for every data type, so each receiving screen reads the same extra;
        // the data travels inside the Intent as a Serializable.
        view.setOnClickListener(v -> activity.startActivity(new Intent(activity, screen).putExtra("movie", data)));
    }

    @Override
    public int getItemViewType(int position) {
        // equals is called on the literal, so a model entry or a null never counts as an ad; e.g.
        // the list [movieA, "Ad", movieB] gives types 0, 1, 0.
        return "Ad".equals(items.get(position)) ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == TYPE_AD) {
            View view = inflater.inflate(R.layout.native_ad_block, parent, false);
            // The ad is requested once, when the holder is created; a recycled ad holder keeps its
            // ad, since onBindViewHolder skips ad rows.
            AdManager.showNativeAd(activity, view.findViewById(R.id.native_ad_container), R.layout.native_ad_150, view.findViewById(R.id.facebook_native_container), R.layout.facebook_native_top, view.findViewById(R.id.native_ad_placeholder), view.findViewById(R.id.native_ad_frame), 0);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new RecyclerView.ViewHolder(inflater.inflate(itemLayout(), parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ITEM) {
            bind(holder.itemView, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected int itemLayout() {
        return R.layout.item_movie;
    }

    protected void bind(View view, Object item) {
        SingleMovieData movie = (SingleMovieData) item;
        Glide.with(activity).load(movie.getImageUrl()).into((ImageView) view.findViewById(R.id.iv_poster));
        ((TextView) view.findViewById(R.id.tv_title)).setText(movie.getTitle());
        openOnClick(view, activity, SingleMovieItemActivity.class, movie);
    }
}
