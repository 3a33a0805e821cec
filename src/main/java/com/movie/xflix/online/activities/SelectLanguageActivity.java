/*
 * Lets the user pick an app language from the list LanguageUtils supplies and stores that choice.
 * onCreate inflates one row per language into languageContainer. It puts the saved language first
 * and preselects it, or keeps the list order and preselects the first row when no stored code
 * matches. selectedLanguage and selectedView always refer to the highlighted row: a tap resets the
 * old row, then records and highlights the new one. Next runs AdManager's interstitial counter
 * and, in its callback, saves the code and opens MainActivity.
 */
package com.movie.xflix.online.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;
import com.movie.xflix.online.Ads.LanguageUtils;
import com.movie.xflix.online.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivitySelectLanguageBinding;

import model.LanguageItem;

public class SelectLanguageActivity extends AppCompatActivity {

    ActivitySelectLanguageBinding binding;

    /**
     * The code that Next stored last time, or "" on the first visit, when the match in the loop
     * below never succeeds.
     */
    private String savedLanguageCode;
    /**
     * Stays null unless some language's code equals savedLanguageCode.
     */
    private LanguageItem initialLanguage = null;
    /**
     * Kept in step with selectedView; openMain stores this language's code.
     */
    private LanguageItem selectedLanguage;
    /**
     * The highlighted row; resetSelection restores it and highlightSelected reads its check icon.
     */
    private View selectedView;
    /**
     * A copy of the LanguageUtils list in the same order, which sets the row order when nothing is
     * saved.
     */
    private List<LanguageItem> languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_select_language);
        AdManager.showNativeAd(this,binding.nativeAdContainer,R.layout.native_ad_300_language,binding.facebookNativeContainer,R.layout.facebook_native_language,binding.nativeAdPlaceholder,binding.nativeAdFrame,1);

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only in onFinished, so MainActivity opens after the ad flow
                // ends, not on the tap itself.
                AdManager.showInterstitialWithCounter(SelectLanguageActivity.this, new AdManager.AdCallback() {
                    @Override
                    public void onFinished() {
                        openMain();
                    }
                });
            }
        });

        languages = new ArrayList<>();
        languages.addAll(LanguageUtils.getLanguages(SelectLanguageActivity.this));

        savedLanguageCode = AppPreferences.getInstance(this).getString("language_code");
        // Search for saved initialLanguage
        for (LanguageItem lang : languages) {
            // The first language whose code matches is used.
            if (lang.getCode().equals(savedLanguageCode)) {
                initialLanguage = lang;
                break;
            }
        }

        // If saved initialLanguage exists, show it at top
        if (initialLanguage != null) {
            ConstraintLayout initView = createLanguageView(initialLanguage);

            binding.languageContainer.addView(initView);

            selectedLanguage = initialLanguage;
            selectedView = initView;
            highlightSelected(initView);
            // Add the remaining languages, skipping the saved one
            for (LanguageItem lang : languages) {
                // Matching by code adds the saved language only once. For example, with the list
                // en, hi, fr and saved code "fr", the rows are fr, en, hi.
                if (!lang.getCode().equals(savedLanguageCode)) {
                    binding.languageContainer.addView(createLanguageView(lang));
                }
            }

        } else {
            // No saved language: add all languages to the list
            for (LanguageItem lang : languages) {
                binding.languageContainer.addView(createLanguageView(lang));
            }

            // Select the first item by default
            View firstView = binding.languageContainer.getChildAt(0);
            selectedLanguage = languages.get(0);
            // selectedView must be set before highlightSelected runs, because that method sets the
            // check image through selectedView.
            selectedView = firstView;
            highlightSelected(firstView);

        }
    }

    public ConstraintLayout createLanguageView(LanguageItem lang) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_language, binding.languageContainer, false);

        TextView tvName = view.findViewById(R.id.tv_display_name);

        ImageView ivFlag = view.findViewById(R.id.iv_flag);

        ivFlag.setImageDrawable(LanguageUtils.getDrawableByName(this,lang.getFlag()));
        tvName.setText(lang.getDisplayName());

        // Names for the codes "ar" and "ur" are aligned to the end side; all others are aligned to
        // the start.
        if (lang.getCode().equals("ar") || lang.getCode().equals("ur")){
            tvName.setGravity(Gravity.END);
        }else {
            tvName.setGravity(Gravity.START);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLanguage(lang,v);
            }
        });

        // Inflating with attachToRoot false returns the item's root view; the cast requires
        // item_language's root to be a ConstraintLayout.
        return (ConstraintLayout) view;
    }

    void selectLanguage(LanguageItem lang, View view) {

        // The old row is reset first; the next two lines then make selectedView the new row, which
        // highlightSelected depends on.
        resetSelection();

        selectedLanguage = lang;
        selectedView = view;
        highlightSelected(view);
    }

    private void resetSelection() {
        if (selectedView != null) {
            // Restores the plain background and the unchecked icon; the icon view itself stays
            // visible.
            selectedView.setBackground(LanguageUtils.getDrawable(this,R.drawable.bg_shape));
            ((ImageView)selectedView.findViewById(R.id.iv_checked)).setImageResource(R.drawable.ic_radio_button_unchecked);
        }
    }

    private void highlightSelected(View view) {
        // The background and visibility are set on view, but the checked image is set through
        // selectedView; every caller assigns selectedView = view first, so both refer to the same
        // row.
        view.setBackground(LanguageUtils.getDrawable(this,R.drawable.bg_shape_selected));
        ((ImageView)view.findViewById(R.id.iv_checked)).setVisibility(View.VISIBLE);
        ((ImageView)selectedView.findViewById(R.id.iv_checked)).setImageResource(R.drawable.ic_radio_button_checked);
    }

    /**
     * Stores the chosen language for the next visit. The activity finishes after starting
     * MainActivity, so back does not return to the language screen.
     */
    void openMain() {
         // onCreate always preselects a language, so a code is stored even if the user never taps
         // a row.
         AppPreferences.getInstance(this).putString("language_code", selectedLanguage.getCode());
         startActivity(new Intent(this, MainActivity.class));
         finish();

    }
}
