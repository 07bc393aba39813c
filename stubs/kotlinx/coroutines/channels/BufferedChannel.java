// Stand-in for the coroutines library's internal BufferedChannel, which it replaces; the code only hands it on.
package kotlinx.coroutines.channels;

public class BufferedChannel<E> {
}
