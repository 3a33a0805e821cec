package com.movie.xflix.online.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.movie.xflix.online.Ads.AdManager;
import com.movie.xflix.online.Ads.AppPreferences;
import com.movie.xflix.online.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The launcher. It stores the settings and content of the data file that ships with the app in
 * AppPreferences, each under its own key (a nested object or list as its JSON text), then shows
 * the after-splash interstitial and moves on to the language screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context is the one AppPreferences keeps, so no activity is held.
        AppPreferences preferences = AppPreferences.getInstance(getApplicationContext());
        // The top level of the file must be a JSON object. Gson reads the raw resource as UTF-8.
        JsonObject data = new Gson().fromJson(new InputStreamReader(getResources().openRawResource(R.raw.app_data), StandardCharsets.UTF_8), JsonObject.class);
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            JsonElement value = entry.getValue();
            // Objects, arrays and JSON null are stored as their JSON text, to be parsed into the
            // models later.
            if (!value.isJsonPrimitive()) {
                preferences.putString(entry.getKey(), value.toString());
            } else if (value.getAsJsonPrimitive().isBoolean()) {
                preferences.putBoolean(entry.getKey(), value.getAsBoolean());
            } else if (value.getAsJsonPrimitive().isNumber()) {
                // getAsInt drops any fraction: 2.5 is stored as 2.
                preferences.putInt(entry.getKey(), value.getAsInt());
            } else {
                preferences.putString(entry.getKey(), value.getAsString());
            }
        }

        // The language screen opens only from this callback, whether or not an ad showed. finish
        // keeps the splash out of the back stack.
        AdManager.showAfterSplashInterstitial(this, () -> {
            startActivity(new Intent(this, SelectLanguageActivity.class));
            finish();
        });
    }
}
