/*
 * Stand-in for Meta Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
 * Nothing touches a network: an empty placement id fails to load, any other loads a placeholder.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The ad choices mark, as a small label. */
public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
        setTextSize(10);
    }
}
