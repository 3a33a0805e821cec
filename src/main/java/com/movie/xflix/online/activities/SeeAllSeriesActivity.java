/*
 * Shows the SeeAllSeriesData from the "movie" extra in a three-column grid under its title, with
 * native and banner ads above it. Unlike the other list screens, it keeps FLAG_TRANSLUCENT_STATUS
 * and lets the layout extend into cutouts and past the screen limits. The series list goes to
 * SeeAllSeriesAdapter unchanged, with no ad rows, and an empty list hides the grid.
 */
package com.movie.xflix.online.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.R;

import adapters.SeeAllSeriesAdapter;

import databinding.ActivityAllMoviesBinding;

import models.SeeAllSeriesData;

public class SeeAllSeriesActivity extends AppCompatActivity {

    ActivityAllMoviesBinding binding;
    SeeAllSeriesData series;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The status bar stays translucent, with content drawn beneath it.
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Cutout mode exists only from API 28; on older versions this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_all_movies);

        AdManager.showNativeAd(this,binding.nativeAdContainer,R.layout.native_ad_150,binding.facebookNativeContainer,R.layout.facebook_native_top,binding.nativeAdPlaceholder,binding.nativeAdFrame,0);
        AdManager.showBannerAd(this,binding.bannerContainer);

        // Used right away for the title, so the extra must be present.
        series = (SeeAllSeriesData) getIntent().getSerializableExtra("movie");

        binding.tvTitle.setText(series.getTitle());

        binding.btnBack.setOnClickListener(view -> {
            onCloseClicked(view);
        });

        // With an empty list the title, ads and back button still show; only the grid is hidden.
        if (series.getSeries().size() > 0){
            SeeAllSeriesAdapter adapter = new SeeAllSeriesAdapter(this,series.getSeries());

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);

            binding.recyclerView.setAdapter(adapter);
        }else {
            binding.recyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * Closes this screen and returns to the previous one.
     */
    private void onCloseClicked(View view) {
        finish();
    }
}
