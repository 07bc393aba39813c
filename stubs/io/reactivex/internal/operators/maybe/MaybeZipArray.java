// Stand-in for RxJava 2's MaybeZipArray: the zipper of its sources' values.
package io.reactivex.internal.operators.maybe;

import io.reactivex.functions.Function;

public final class MaybeZipArray<T, R> {
    public final Function<? super Object[], ? extends R> zipper;

    public MaybeZipArray(Function<? super Object[], ? extends R> zipper) {
        this.zipper = zipper;
    }
}
