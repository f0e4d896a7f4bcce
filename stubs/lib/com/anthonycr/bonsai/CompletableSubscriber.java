// Stand-in for com.anthonycr.bonsai.CompletableSubscriber (Bonsai library, not served here): what
// a CompletableAction reports to.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;

public interface CompletableSubscriber {
    void onComplete();

    void onError(@NonNull Throwable throwable);
}
