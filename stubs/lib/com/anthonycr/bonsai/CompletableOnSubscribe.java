// Stand-in for com.anthonycr.bonsai.CompletableOnSubscribe (Bonsai library, not served here): the
// caller's side of a Completable; override what you need.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;

public abstract class CompletableOnSubscribe {
    public void onComplete() {}

    /**
     * An error nobody handles is thrown, not lost.
     */
    public void onError(@NonNull Throwable throwable) {
        throw new RuntimeException("Unhandled error in Completable", throwable);
    }
}
