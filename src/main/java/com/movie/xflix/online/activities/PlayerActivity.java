/*
 * Plays one YouTube video full screen, using the id from the "videoId" extra. onCreate hides the
 * system bars and action bar, lets the layout extend into cutouts and past the screen limits, and
 * binds the player view to the activity lifecycle. When the player reports ready, it loads the
 * video from the start and, two seconds later, swaps the loading view for the player. Back opens a
 * confirmation dialog instead of closing at once.
 */
package com.movie.xflix.online.activities;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.movie.xflix.online.R;

import databinding.ActivityPlayerBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public class PlayerActivity extends AppCompatActivity {

    ActivityPlayerBinding binding;
    /**
     * Set in onCreate before the listener is registered; onReady reads it when the player becomes
     * ready.
     */
    String videoId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterImmersiveMode();
        getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // layoutInDisplayCutoutMode exists only from API 28, so older devices skip this step and
        // keep the default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so the player is
        // not inset by system bar areas.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        videoId = getIntent().getStringExtra("videoId");

       // Registering the view as a lifecycle observer passes the activity's lifecycle events to
       // the player view.
       getLifecycle().addObserver(binding.youtubePlayerView);

        binding.youtubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // The second argument is the start time in seconds, so playback begins at the
                // start of the video.
                youTubePlayer.loadVideo(videoId,0);

                // The loading view stays up for 2000 ms after loadVideo is called, then hides, and
                // the player view becomes visible.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.loadingView.setVisibility(View.GONE);
                        binding.youtubePlayerView.setVisibility(View.VISIBLE);
                    }
                },2000);
            }
        });

    }
    /**
     * Hides the action bar, then hides the status and navigation bars while laying content out as
     * if they were absent; SYSTEM_UI_FLAG_IMMERSIVE keeps them hidden during interaction until the
     * user swipes from an edge.
     */
    public void enterImmersiveMode() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide(); // Hide the ActionBar
        }
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    /**
     * Reuses the exit_app_dialog layout, replaces its message in tv_no_internet and hides its
     * progress bar, since no banner is loaded on this screen.
     */
    public void showExitDialog(){
        // The Rect is filled from the window's visible display frame, so the dialog takes 95% of
        // the screen's width.
        Rect displayRectangle = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        Dialog exitDialog = new Dialog(this);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialog.setContentView(R.layout.exit_app_dialog);
        // Set after the content, which resets a floating dialog's window to wrap its content.
        exitDialog.getWindow().setLayout((int) (displayRectangle.width() * 0.95), ViewGroup.LayoutParams.MATCH_PARENT);
        exitDialog.setCancelable(false);

        ((TextView)exitDialog.findViewById(R.id.tv_no_internet)).setText("Are you sure you want to exit?");

        ((ProgressBar)exitDialog.findViewById(R.id.progressBar)).setVisibility(View.GONE);

        ((TextView)exitDialog.findViewById(R.id.tv_exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only the player, returning to the activity that started it.
                finish();
            }
        });
        ((TextView)exitDialog.findViewById(R.id.tv_stay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

    }

    /**
     * Back is routed to the confirmation dialog instead of closing the player directly.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}
