/*
 * Builds the list of selectable languages from three parallel resource arrays, picking an
 * India-specific set when the default locale's country is IN. It also resolves drawables by
 * resource id or by name, and holds the static network flag that NetworkChecker.isOnline writes.
 */
package com.movie.xflix.online.Ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import androidx.core.content.res.ResourcesCompat;

import com.movie.xflix.online.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.LanguageItem;

public class LanguageUtils {
    /**
     * Written by NetworkChecker.isOnline on each call, so it shows the result of the last check,
     * not the live state.
     */
    public static boolean isNetworkAvailable = false;

    static {
        Environment.getExternalStorageDirectory().toString();
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, null);
    }

    public static Drawable getDrawableByName(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, and the drawable lookup then throws
        // Resources.NotFoundException.
        return getDrawable(context, context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }

    public static List<LanguageItem> getLanguages(Context context) {
        TypedArray typedArray;
        TypedArray typedArray2;
        TypedArray typedArray3;
        ArrayList arrayList = new ArrayList();
        if (Locale.getDefault().getCountry().toUpperCase().equals("IN")) {
            typedArray = context.getResources().obtainTypedArray(R.array.language_code_india);
            typedArray2 = context.getResources().obtainTypedArray(R.array.language_display_name_india);
            typedArray3 = context.getResources().obtainTypedArray(R.array.language_image_name_india);
        } else {
            typedArray = context.getResources().obtainTypedArray(R.array.language_code);
            typedArray2 = context.getResources().obtainTypedArray(R.array.language_display_name);
            typedArray3 = context.getResources().obtainTypedArray(R.array.language_image_name);
        }
        // The code array's length drives the loop, so the name and image arrays need an entry at
        // every same index. Item i joins the code, display name and image name found at index i.
        for (int i = 0; i < typedArray.length(); i++) {
            arrayList.add(new LanguageItem(typedArray.getString(i), typedArray2.getString(i), typedArray3.getString(i)));
        }
        // Recycle TypedArray objects
        typedArray.recycle();
        // A recycled array cannot be read again, so every read happens in the loop above.
        typedArray2.recycle();
        typedArray3.recycle();

        return arrayList;
    }

}
