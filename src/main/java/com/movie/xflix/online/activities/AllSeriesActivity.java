/*
 * Shows the series from the "movie" intent extra, read as SeriesDetails, in a plain three-column
 * grid under its title. It reuses the movie list layout but loads no ads and adds no marker rows.
 * onCreate reads the extra and uses it straight away, so starting this screen without it is a
 * precondition breach.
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

import com.movie.xflix.online.R;

import adapters.SeriesAdapter;

import databinding.ActivityAllMoviesBinding;

import models.SeriesDetails;

public class AllSeriesActivity extends AppCompatActivity {

    ActivityAllMoviesBinding binding;
    SeriesDetails series;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // Clears translucent status so the transparent status bar colour on the next line applies.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_all_movies);

        // Uses the same extra key as the movie screens, but here the value must be a
        // SeriesDetails.
        series = (SeriesDetails) getIntent().getSerializableExtra("movie");

        binding.tvTitle.setText(series.getTitle());

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The series list is passed unchanged, with no "Ad" entries inserted, so the grid below
        // needs no span lookup.
        SeriesAdapter adapter = new SeriesAdapter(this,series.getSeries());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        binding.recyclerView.setAdapter(adapter);

    }
    /**
     * Sets or clears the given flag bits on the activity's window and applies them with
     * setAttributes, leaving all other flags as they were.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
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
