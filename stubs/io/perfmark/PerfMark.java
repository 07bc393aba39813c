// Stand-in for PerfMark, with tracing off as PerfMark starts: a task's trace closes doing nothing.
package io.perfmark;

import java.io.Closeable;

public final class PerfMark {
    public static Closeable traceTask() {
        return () -> {
        };
    }
}
