/*
 * Builds a SearchEngineProvider without its preferenceManager, which member injection sets
 * afterwards.
 */
package com.garralia.epcbrowser.search;

public final class SearchEngineProvider_Factory {
  public static SearchEngineProvider newInstance() {
    return new SearchEngineProvider();
  }
}
