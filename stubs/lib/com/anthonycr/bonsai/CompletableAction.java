// Stand-in for com.anthonycr.bonsai.CompletableAction (Bonsai library, not served here): the work
// of a Completable, run once per subscription.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;

public interface CompletableAction {
    void onSubscribe(@NonNull CompletableSubscriber subscriber);
}
