// Stand-in for RxJava 2's DisposableHelper.
package io.reactivex.internal.disposables;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHelper {
    // Takes the first Disposable; a later one is disposed and the violation is reported.
    public static boolean setOnce(AtomicReference<Disposable> field, Disposable d) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        new IllegalStateException("Disposable already set!").printStackTrace();
        return false;
    }
}
