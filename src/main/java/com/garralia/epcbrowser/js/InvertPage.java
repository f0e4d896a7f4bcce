/*
 * Single-method provider of a script string, returned by provideJs.
 */
package com.garralia.epcbrowser.js;

public interface InvertPage {
    String provideJs();
}
