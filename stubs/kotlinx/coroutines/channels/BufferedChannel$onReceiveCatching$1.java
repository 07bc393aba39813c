// Stand-in for the coroutines library's BufferedChannel$onReceiveCatching$1, which it replaces: its one instance.
package kotlinx.coroutines.channels;

public final class BufferedChannel$onReceiveCatching$1 {
    public static final BufferedChannel$onReceiveCatching$1 INSTANCE = new BufferedChannel$onReceiveCatching$1();
}
