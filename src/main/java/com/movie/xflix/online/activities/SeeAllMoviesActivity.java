/*
 * Shows a titled three-column grid of the SeeAllMoviesData in the "movie" extra, with a full-width
 * ad row after every nine movies, plus native and banner ads above it. onCreate builds movieItems
 * by putting the string "Ad" between the movies and hands the list to SeeAllMoviesAdapter. A span
 * lookup based on isAdSlot widens each marker to a full row, so the insertion step and isAdSlot
 * must change together. The extra is used at once without a check, and an empty list hides the
 * grid.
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

import adapters.SeeAllMoviesAdapter;

import databinding.ActivityAllMoviesBinding;

import models.SeeAllMoviesData;

public class SeeAllMoviesActivity extends AppCompatActivity {

    ActivityAllMoviesBinding binding;
    SeeAllMoviesData movie;
    /**
     * Movies and "Ad" markers in display order; SeeAllMoviesAdapter is built from this list.
     */
    ArrayList<Object> movieItems = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Clears translucent status so that the transparent colour set next is applied.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_all_movies);

        AdManager.showNativeAd(this,binding.nativeAdContainer,R.layout.native_ad_150,binding.facebookNativeContainer,R.layout.facebook_native_top,binding.nativeAdPlaceholder,binding.nativeAdFrame,0);

        AdManager.showBannerAd(this,binding.bannerContainer);

        // The title is set from this value immediately, so the extra must be present.
        movie = (SeeAllMoviesData) getIntent().getSerializableExtra("movie");

        binding.tvTitle.setText(movie.getTitle());

        binding.btnBack.setOnClickListener(view -> {
            onCloseClicked(view);
        });

        if (movie.getMovies().size() > 0){

            // Markers are placed before movies 9, 18, 27 and so on, which puts them at list
            // positions 9, 19, 29 and so on.
            for (int i = 0; i < movie.getMovies().size(); i++) {
                // Insert an Ad marker every 9 items
                if (i != 0 && i % 9 == 0) {
                    movieItems.add("Ad");
                }
                movieItems.add(movie.getMovies().get(i));
            }

            SeeAllMoviesAdapter adapter = new SeeAllMoviesAdapter(this,movieItems);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);

            // The default lookup is kept so that movie cells keep their normal one-span width.
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A marker spans all 3 columns and sits on its own row.
                    return isAdSlot(position) ? 3 : spanSizeLookup.getSpanSize(position);
                }
            });

            binding.recyclerView.setAdapter(adapter);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    // Helper method to identify Ad slots
    private boolean isAdSlot(int position) {
        // Matches positions 9, 19, 29 and so on; for example, position 19 gives 20 % 10 == 0,
        // which is the second marker.
        return (position + 1) % 10 == 0;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Instance version of the same helper: it ORs in or masks out the bits on the window's params,
     * then applies them with setAttributes.
     */
    public void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
