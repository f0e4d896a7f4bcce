// Stand-in for com.anthonycr.bonsai.Single (Bonsai library, not served here): one result worked
// out by an action on the caller's thread, so subscribe() returns once it is delivered.
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Single<T> {

    @NonNull private final SingleAction<T> mAction;

    private Single(@NonNull SingleAction<T> action) {
        mAction = action;
    }

    @NonNull
    public static <T> Single<T> create(@NonNull SingleAction<T> action) {
        return new Single<>(action);
    }

    /**
     * Runs the action and ignores its result.
     */
    public void subscribe() {
        subscribe(new SingleOnSubscribe<T>() {});
    }

    public void subscribe(@NonNull final SingleOnSubscribe<T> onSubscribe) {
        mAction.onSubscribe(new SingleSubscriber<T>() {
            @Override
            public void onItem(@Nullable T item) {
                onSubscribe.onItem(item);
            }

            @Override
            public void onComplete() {
                onSubscribe.onComplete();
            }
        });
    }
}
