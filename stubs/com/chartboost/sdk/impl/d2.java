// Stand-in for the Chartboost SDK class that holds a database (a) and one of its statements (c).
package com.chartboost.sdk.impl;

public final class d2 {
    public final Object a;
    public final Object c;

    public d2(Object a, Object c) {
        this.a = a;
        this.c = c;
    }
}
