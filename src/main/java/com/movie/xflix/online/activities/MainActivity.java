/*
 * Hosts the four bottom-navigation tabs and gates first use behind a two-step terms sheet.
 * onCreate builds a non-cancelable bottom dialog that appears only while the "privacy_show_1"
 * preference is false. The first OK tap swaps in the second policy text; the second tap stores the
 * preference and dismisses the sheet. Chip selection maps ids to new fragments, falling back to
 * movies, and each one replaces the content of con_fragment. Back opens an exit dialog instead of
 * finishing, and that dialog can show a banner controlled by the "EXIT_BANNER" preference.
 */
package com.movie.xflix.online.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;
import com.movie.xflix.online.R;

import databinding.ActivityMainBinding;

import app.home.MoviesFragment;
import app.home.ProfileFragment;
import app.home.ShortFilmFragment;
import app.home.WebSeriesFragment;

public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    /**
     * Records which step of the terms sheet the OK button is on: false while policy_1 is showing,
     * true once policy_2 has replaced it.
     */
    boolean termsAccepted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,false);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_main);

        Dialog dialogTerms = new Dialog(this, R.style.BottomSheet);
        dialogTerms.setContentView(R.layout.bottomsheet_terms);
        dialogTerms.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Outside taps and back are both blocked, so the only way to close the sheet is pressing
        // OK twice.
        dialogTerms.setCanceledOnTouchOutside(false);
        dialogTerms.setCancelable(false);
        Window window = dialogTerms.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The sheet is anchored to the bottom of the screen, full width, with a height that wraps
        // its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        Button btnOk = dialogTerms.findViewById(R.id.btn_ok);

        btnOk.setOnClickListener(view -> {
            // On the first tap the flag is still false, so only the text changes; the flag is set
            // below, so the second tap stores the preference and dismisses.
            if (termsAccepted){
                AppPreferences.getInstance(MainActivity.this).putBoolean("privacy_show_1",true);
                dialogTerms.dismiss();
            }else {
                // Show the second part of the policy text
                TextView textView = dialogTerms.findViewById(R.id.tv_policy);
                textView.setText(R.string.policy_2);
            }
            // Set after the check, so the first tap only advances the text and never dismisses.
            termsAccepted = true;
        });

        // A stored true means both steps were completed on an earlier launch, so the sheet is
        // skipped.
        if (!AppPreferences.getInstance(this).getBoolean("privacy_show_1")){
           ((TextView) dialogTerms.findViewById(R.id.tv_policy)).setText(R.string.policy_1);
           dialogTerms.show();
        }

        // Called before the listener is attached, so it only highlights the first chip; the first
        // fragment is shown explicitly at the end of onCreate.
        binding.chipNavigation.setItemSelected(R.id.fragment1,true);

        binding.chipNavigation.setOnItemSelectedListener(new ChipNavigationBar.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int id) {
                Fragment fragment;

                // Each selection creates a fresh fragment; any id other than fragment2–fragment4
                // falls through to MoviesFragment.
                if (id == R.id.fragment2) fragment = new WebSeriesFragment();
                else if (id == R.id.fragment3) fragment = new ShortFilmFragment();
                else if (id == R.id.fragment4) fragment = new ProfileFragment();
                else fragment = new MoviesFragment();

                showFragment(fragment);
            }
        });

        showFragment(new MoviesFragment());
    }

    /**
     * Replaces whatever is in con_fragment and commits without adding the transaction to the back
     * stack.
     */
    private void showFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.con_fragment, fragment);
        fragmentTransaction.commit();
    }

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

    /**
     * Builds a new exit dialog on each call; because it is not cancelable, only the stay or exit
     * labels close it.
     */
    public void showExitDialog(){
        // The Rect is filled from the window's visible display frame, so the dialog takes 75% of
        // the screen's width.
        Rect displayRectangle = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        Dialog exitDialog = new Dialog(this);
        exitDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        exitDialog.setContentView(R.layout.exit_app_dialog);
        // Set after the content, which resets a floating dialog's window to wrap its content.
        exitDialog.getWindow().setLayout((int) (displayRectangle.width() * 0.75), ViewGroup.LayoutParams.MATCH_PARENT);
        exitDialog.setCancelable(false);

        // The banner loads only when "EXIT_BANNER" is stored as true; it goes into linear_banner,
        // with the progress bar passed as its placeholder.
        if (AppPreferences.getInstance(this).getBoolean("EXIT_BANNER")){
            AdManager.loadBannerAdWithPlaceholders(this,null,exitDialog.findViewById(R.id.linear_banner),exitDialog.findViewById(R.id.progressBar));
        }
        ((TextView)exitDialog.findViewById(R.id.tv_exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes MainActivity itself, not just the dialog.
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
     * Back always goes through the exit dialog instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }
}
