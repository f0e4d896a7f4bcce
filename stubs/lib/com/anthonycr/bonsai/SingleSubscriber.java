// Stand-in for com.anthonycr.bonsai.SingleSubscriber (Bonsai library, not served here): what a
// SingleAction hands its result to.
package com.anthonycr.bonsai;

import androidx.annotation.Nullable;

public interface SingleSubscriber<T> {
    void onItem(@Nullable T item);

    void onComplete();
}
