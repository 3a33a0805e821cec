/*
 * Shows one movie's detail page from the SingleMovieData in the "movie" extra: the poster via
 * Glide, title, description, optional badge, subtitle and details, plus banner and native ads.
 * Play and Trailer each run AdManager's interstitial counter, and in its onFinished callback they
 * start PlayerActivity with a video id cut from the stored youtu.be link. Empty optional fields
 * are hidden, and the trailer button appears only when a trailer link exists.
 */
package com.movie.xflix.online.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.R;

import databinding.ActivitySingleMovieItemBinding;

import models.SingleMovieData;

public class SingleMovieItemActivity extends AppCompatActivity {

    ActivitySingleMovieItemBinding binding;
    SingleMovieData movie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_single_movie_item);

        // Required: the lines below use movie without a null check.
        movie = (SingleMovieData) getIntent().getSerializableExtra("movie");

        AdManager.showBannerAd(this,binding.bannerContainer);
        AdManager.showNativeAd(this,binding.nativeAdContainer,R.layout.native_ad_150,binding.facebookNativeContainer,R.layout.facebook_native_top,binding.nativeAdPlaceholder,binding.nativeAdFrame,0);

        binding.btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PlayerActivity starts only inside the ad callback, not directly on the tap.
                AdManager.showInterstitialWithCounter(SingleMovieItemActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(SingleMovieItemActivity.this, PlayerActivity.class);
                        String videoId = movie.getVideoUrl().replace("https://youtu.be/", "");
                        intent.putExtra("videoId", videoId);
                        startActivity(intent);
                    }
                });
            }
        });

        // Both null and "" hide the trailer button, so its click handler below runs only when a
        // link exists.
        if (movie.getTrailerUrl() != null && !movie.getTrailerUrl().equals("")){
            binding.btnTrailer.setVisibility(View.VISIBLE);
        }else {
            binding.btnTrailer.setVisibility(View.GONE);
        }

        // The badge shows only for non-empty text; null and "" both hide it.
        if (movie.getBadgeText() != null && !movie.getBadgeText().equals("")){
            binding.tvBadge.setVisibility(View.VISIBLE);
            binding.tvBadge.setText(movie.getBadgeText());
        }else {
            binding.tvBadge.setVisibility(View.GONE);
        }

        binding.btnTrailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showInterstitialWithCounter(SingleMovieItemActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(SingleMovieItemActivity.this, PlayerActivity.class);

                        // The same prefix removal as Play, applied to the trailer link.
                        String videoId = movie.getTrailerUrl().replace("https://youtu.be/", "");
                        intent.putExtra("videoId", videoId);
                        startActivity(intent);
                    }
                });
            }
        });

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Glide.with(this).load(movie.getImageUrl()).into(binding.ivPoster);
        binding.tvTitle.setText(movie.getTitle());
        binding.tvDescription.setText(movie.getDescription());

        // A TextView must be selected for marquee ellipsizing to scroll, if its layout uses
        // marquee.
        binding.tvTitle.setSelected(true);

        // Only "" is tested here, unlike the trailer and badge checks, which also test for null.
        if (!movie.getSubtitle().equals("")){
            binding.tvSubtitle.setVisibility(View.VISIBLE);
            binding.tvSubtitle.setText(movie.getSubtitle());
        }else {
            binding.tvSubtitle.setVisibility(View.GONE);
        }

        if (!movie.getDetails().equals("")){
            binding.tvDetails.setText(movie.getDetails());
        }else {
            // The label is hidden together with the text, so no heading is left without content.
            binding.tvDetails.setVisibility(View.GONE);
            binding.tvDetailsLabel.setVisibility(View.GONE);
        }

    }

    /**
     * Sets or clears the given bits on the window's flags and applies them through setAttributes;
     * on=false with FLAG_TRANSLUCENT_STATUS removes just that bit.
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
