// Stand-in for the coroutines library's BufferedChannel$onReceiveCatching$2, which it replaces: its one instance.
package kotlinx.coroutines.channels;

public final class BufferedChannel$onReceiveCatching$2 {
    public static final BufferedChannel$onReceiveCatching$2 INSTANCE = new BufferedChannel$onReceiveCatching$2();
}
