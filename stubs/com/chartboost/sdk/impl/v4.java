// Stand-in for the Chartboost SDK class that holds a downstream observer (a_4) and its disposable (b).
package com.chartboost.sdk.impl;

public final class v4 {
    public final Object a_4;
    public final Object b;

    public v4(Object a_4, Object b) {
        this.a_4 = a_4;
        this.b = b;
    }
}
