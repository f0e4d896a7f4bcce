// Stand-in for com.anthonycr.bonsai.Single (Bonsai library, not served here): one result worked
// out by an action, on the subscribeOn scheduler (default: the caller's thread, so a plain
// subscribe() is synchronous), and delivered on the observeOn scheduler (default: where it ran).
package com.anthonycr.bonsai;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Single<T> {

    @NonNull private final SingleAction<T> mAction;
    @NonNull private Scheduler mSubscribeScheduler = Schedulers.immediate();
    @Nullable private Scheduler mObserveScheduler;

    private Single(@NonNull SingleAction<T> action) {
        mAction = action;
    }

    @NonNull
    public static <T> Single<T> create(@NonNull SingleAction<T> action) {
        return new Single<>(action);
    }

    @NonNull
    public Single<T> subscribeOn(@NonNull Scheduler scheduler) {
        mSubscribeScheduler = scheduler;
        return this;
    }

    @NonNull
    public Single<T> observeOn(@NonNull Scheduler scheduler) {
        mObserveScheduler = scheduler;
        return this;
    }

    /**
     * Runs the action and ignores its result.
     */
    public void subscribe() {
        subscribe(new SingleOnSubscribe<T>() {});
    }

    public void subscribe(@NonNull final SingleOnSubscribe<T> onSubscribe) {
        final Scheduler observer = mObserveScheduler;
        mSubscribeScheduler.execute(() -> {
            SingleSubscriber<T> subscriber = new SingleSubscriber<T>() {
                private boolean mDone;

                @Override
                public void onItem(@Nullable T item) {
                    if (!mDone) deliver(observer, () -> onSubscribe.onItem(item));
                }

                @Override
                public void onComplete() {
                    if (mDone) return;
                    mDone = true;
                    deliver(observer, onSubscribe::onComplete);
                }

                @Override
                public void onError(@NonNull Throwable throwable) {
                    if (mDone) return;
                    mDone = true;
                    deliver(observer, () -> onSubscribe.onError(throwable));
                }
            };
            try {
                mAction.onSubscribe(subscriber);
            } catch (RuntimeException e) {
                subscriber.onError(e);
            }
        });
    }

    private static void deliver(@Nullable Scheduler observer, @NonNull Runnable event) {
        if (observer == null) {
            event.run();
        } else {
            observer.execute(event);
        }
    }
}
