// Stand-in for com.anthonycr.bonsai.Completable (Bonsai library, not served here): work with no
// result, scheduled like Single (a plain subscribe() runs it on the caller's thread).
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;

public class Completable {

    @NonNull private final Single<Void> mSingle;

    private Completable(@NonNull Single<Void> single) {
        mSingle = single;
    }

    @NonNull
    public static Completable create(@NonNull CompletableAction action) {
        return new Completable(Single.create(subscriber -> action.onSubscribe(new CompletableSubscriber() {
            @Override
            public void onComplete() {
                subscriber.onComplete();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                subscriber.onError(throwable);
            }
        })));
    }

    @NonNull
    public Completable subscribeOn(@NonNull Scheduler scheduler) {
        mSingle.subscribeOn(scheduler);
        return this;
    }

    @NonNull
    public Completable observeOn(@NonNull Scheduler scheduler) {
        mSingle.observeOn(scheduler);
        return this;
    }

    /**
     * Runs the action and ignores how it ends.
     */
    public void subscribe() {
        subscribe(new CompletableOnSubscribe() {});
    }

    public void subscribe(@NonNull final CompletableOnSubscribe onSubscribe) {
        mSingle.subscribe(new SingleOnSubscribe<Void>() {
            @Override
            public void onComplete() {
                onSubscribe.onComplete();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                onSubscribe.onError(throwable);
            }
        });
    }
}
