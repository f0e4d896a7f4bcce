/*
 * Callback that hands an implementer a boxed Boolean status, which may be null.
 */
package com.garralia.epcbrowser.game.handler;

public interface ParentRequestInterface {

    void setViewPagerStatus(Boolean status);
}
