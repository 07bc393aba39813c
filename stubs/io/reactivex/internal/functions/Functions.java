// Stand-in for RxJava 2's Functions.
package io.reactivex.internal.functions;

public final class Functions {
    public static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
