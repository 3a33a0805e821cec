/*
 * Stand-in for Google Mobile Ads (com.google.android.gms.ads), an ad service that is not rebuilt
 * here. Nothing touches a network: an empty ad unit id fails to load, any other loads a placeholder.
 */
package com.google.android.gms.ads;

public class AdError {
}
