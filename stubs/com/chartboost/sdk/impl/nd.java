// Stand-in for the Chartboost SDK class whose load request holds an ad (b), its metadata (c) and its adapter (d).
package com.chartboost.sdk.impl;

public final class nd {
    public static final class a {
        public final Object b;
        public final Object c;
        public final Object d;

        public a(Object b, Object c, Object d) {
            this.b = b;
            this.c = c;
            this.d = d;
        }
    }
}
