// Stand-in for RxJava 2's RunnableDisposable, used as the holder of an upstream Disposable.
package io.reactivex.disposables;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableDisposable extends AtomicReference<Disposable> {
    public void update(Disposable d) {
        set(d);
    }
}
