// Stand-in for com.anthonycr.bonsai.CompletableOnSubscribe (Bonsai library, not served here): the
// caller's side of a Completable; override what you need.
package com.anthonycr.bonsai;

public abstract class CompletableOnSubscribe {
    public void onComplete() {}
}
