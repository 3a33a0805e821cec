/*
 * Stand-in for Meta Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
 * Nothing touches a network: an empty placement id fails to load, any other loads a placeholder.
 */
package com.facebook.ads;

/** The load config that each ad builds: it carries the listener that a load reports to. */
public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }

    void load(Ad ad, String placementId) {
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(ad, new AdError());
        } else {
            listener.onAdLoaded(ad);
        }
    }
}
