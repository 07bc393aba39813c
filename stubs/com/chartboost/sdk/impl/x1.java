// Stand-in for the Chartboost SDK class that serves as a connection pool's store: its task runner and time unit.
package com.chartboost.sdk.impl;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;

public final class x1 {
    public final TaskRunner taskRunner;
    public final TimeUnit timeUnit;

    public x1(TaskRunner taskRunner, TimeUnit timeUnit) {
        this.taskRunner = taskRunner;
        this.timeUnit = timeUnit;
    }
}
