// Stand-in for RxJava 2's CompletableObserver.
package io.reactivex;

import io.reactivex.disposables.Disposable;

public interface CompletableObserver {
    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable e);
}
