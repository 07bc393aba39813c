/*
 * Holds one Runnable in a final field set at construction.
 */
package com.LantaRio;

public final class RunnableHolder {
    public final Runnable runnable;

    public RunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
