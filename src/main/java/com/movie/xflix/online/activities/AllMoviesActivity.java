/*
 * Shows a titled three-column grid of the movies carried in the "movie" intent extra, with a
 * full-width ad row after every nine movies. onCreate draws the content under a transparent status
 * bar and starts native and banner ads through AdManager. It then builds movieItems by putting the
 * string "Ad" between the movies and hands that list to MoviesAdapter. A span lookup based on
 * isAdSlot makes each marker fill a whole row, so the two must stay in step with how the loop
 * inserts markers. An empty movie list hides the grid, and the back button finishes the activity.
 */
package com.movie.xflix.online.activities;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.R;

import java.util.ArrayList;

import adapters.MoviesAdapter;

import databinding.ActivityAllMoviesBinding;

import models.MovieDetails;

public class AllMoviesActivity extends AppCompatActivity {

    ActivityAllMoviesBinding binding;
    MovieDetails movie;
    /**
     * Mixed list of movie entries and "Ad" strings, in display order; MoviesAdapter is built from
     * this list.
     */
    ArrayList<Object> movieItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Cleared so that the transparent colour set next takes effect, because setStatusBarColor
        // is ignored while FLAG_TRANSLUCENT_STATUS is set.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_all_movies);

        AdManager.showNativeAd(this,binding.nativeAdContainer,R.layout.native_ad_150,binding.facebookNativeContainer,R.layout.facebook_native_top,binding.nativeAdPlaceholder,binding.nativeAdFrame,0);
        AdManager.showBannerAd(this,binding.bannerContainer);

        movie = (MovieDetails) getIntent().getSerializableExtra("movie");

        // Without the extra, the title is left unset and the grid never gets an adapter, but the
        // back button is still wired below.
        if (movie != null){
            binding.tvTitle.setText(movie.getTitle());

            if (movie.getMovies().size() > 0){

                // Worked positions: movies 0–8 go to positions 0–8 and the marker to 9. Movie 9
                // goes to 10, movies 10–17 to 11–18 and the next marker to 19, so markers sit at
                // 9, 19, 29 and so on.
                for (int i = 0; i < movie.getMovies().size(); i++) {
                    // Insert an Ad marker every 9 items
                    if (i != 0 && i % 9 == 0) {
                        movieItems.add("Ad");
                    }
                    movieItems.add(movie.getMovies().get(i));
                }

                MoviesAdapter adapter = new MoviesAdapter(this,movieItems);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
                binding.recyclerView.setLayoutManager(gridLayoutManager);

                // The default lookup is captured before it is replaced, so ordinary cells keep
                // their single-span width.
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // A marker takes all 3 spans, which puts it alone on its own row between
                        // blocks of three full rows of movies.
                        return isAdSlot(position) ? 3 : spanSizeLookup.getSpanSize(position);
                    }
                });
                binding.recyclerView.setAdapter(adapter);
            }else {
                binding.recyclerView.setVisibility(View.GONE);
            }

        }

        binding.btnBack.setOnClickListener(view -> {
            onCloseClicked(view);
        });
    }

    // Helper method to identify Ad slots
    private boolean isAdSlot(int position) {
        // True for positions 9, 19, 29 and so on, the same slots the loop in onCreate fills,
        // because each block is nine movies plus one marker.
        return (position + 1) % 10 == 0;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Reads the window's layout params, ORs the bits in when on is true or masks them out when
     * false, then writes the params back. For example, on=false with FLAG_TRANSLUCENT_STATUS
     * removes only that bit.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // The edited flags reach the window only through setAttributes.
        win.setAttributes(winParams);
    }
}
