/*
 * Ad blocker that blocks nothing: isAd answers false for every URL.
 */
package com.garralia.epcbrowser.adblock;

import javax.inject.Singleton;

@Singleton
public final class NoOpAdBlocker implements AdBlocker {
    @Override
    public boolean isAd(String url) {
        return false;
    }
}
