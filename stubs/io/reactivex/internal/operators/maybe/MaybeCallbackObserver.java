// Stand-in for RxJava 2's MaybeCallbackObserver: its upstream Disposable, and the downstream (onSuccess).
package io.reactivex.internal.operators.maybe;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class MaybeCallbackObserver<T> extends AtomicReference<Disposable> {
    public final Object onSuccess;

    public MaybeCallbackObserver(Object onSuccess) {
        this.onSuccess = onSuccess;
    }
}
