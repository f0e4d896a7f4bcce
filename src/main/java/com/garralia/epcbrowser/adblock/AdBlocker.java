/*
 * Contract for deciding whether a given URL counts as an ad.
 */
package com.garralia.epcbrowser.adblock;

public interface AdBlocker {
    boolean isAd(String url);
}
