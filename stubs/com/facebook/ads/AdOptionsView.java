/*
 * Stand-in for Meta Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
 * Nothing touches a network: an empty placement id fails to load, any other loads a placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad choices mark; the stand-in has none to show. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
