// Stand-in for com.anthonycr.bonsai.CompletableSubscriber (Bonsai library, not served here): what
// a CompletableAction reports to.
package com.anthonycr.bonsai;

public interface CompletableSubscriber {
    void onComplete();
}
