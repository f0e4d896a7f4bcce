// Stand-in for com.anthonycr.bonsai.SingleAction (Bonsai library, not served here): the work of a
// Single, run once per subscription.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;

public interface SingleAction<T> {
    void onSubscribe(@NonNull SingleSubscriber<T> subscriber);
}
