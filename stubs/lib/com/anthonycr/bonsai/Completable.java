// Stand-in for com.anthonycr.bonsai.Completable (Bonsai library, not served here): work with no
// result, run on the caller's thread like Single.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;

public class Completable {

    @NonNull private final CompletableAction mAction;

    private Completable(@NonNull CompletableAction action) {
        mAction = action;
    }

    @NonNull
    public static Completable create(@NonNull CompletableAction action) {
        return new Completable(action);
    }

    /**
     * Runs the action and ignores how it ends.
     */
    public void subscribe() {
        subscribe(new CompletableOnSubscribe() {});
    }

    public void subscribe(@NonNull final CompletableOnSubscribe onSubscribe) {
        mAction.onSubscribe(onSubscribe::onComplete);
    }
}
