/*
 * Callback that passes a boxed Boolean view pager status to the implementer, so null can arrive.
 */
package com.garralia.epcbrowser.browser;

public interface ParentRequestInterface {

    void setViewPagerStatus(Boolean status);
}
