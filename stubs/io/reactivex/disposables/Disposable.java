// Stand-in for RxJava 2's Disposable.
package io.reactivex.disposables;

public interface Disposable {
    void dispose();
}
