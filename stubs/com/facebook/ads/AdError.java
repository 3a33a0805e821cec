/*
 * Stand-in for Meta Audience Network (com.facebook.ads), an ad service that is not rebuilt here.
 * Nothing touches a network: an empty placement id fails to load, any other loads a placeholder.
 */
package com.facebook.ads;

public class AdError {
}
