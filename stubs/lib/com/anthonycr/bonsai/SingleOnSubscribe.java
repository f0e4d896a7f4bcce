// Stand-in for com.anthonycr.bonsai.SingleOnSubscribe (Bonsai library, not served here): the
// caller's side of a Single; override what you need.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SingleOnSubscribe<T> {
    public void onItem(@Nullable T item) {}

    public void onComplete() {}

    /**
     * An error nobody handles is thrown, not lost.
     */
    public void onError(@NonNull Throwable throwable) {
        throw new RuntimeException("Unhandled error in Single", throwable);
    }
}
