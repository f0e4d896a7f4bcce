// Stand-in for com.anthonycr.bonsai.SingleOnSubscribe (Bonsai library, not served here): the
// caller's side of a Single; override what you need.
package com.anthonycr.bonsai;

import androidx.annotation.Nullable;

public abstract class SingleOnSubscribe<T> {
    public void onItem(@Nullable T item) {}

    public void onComplete() {}
}
