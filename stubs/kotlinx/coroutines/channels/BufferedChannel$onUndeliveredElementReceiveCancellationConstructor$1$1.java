// Stand-in for the coroutines library's class of that name, which it replaces; the code only hands it on.
package kotlinx.coroutines.channels;

public final class BufferedChannel$onUndeliveredElementReceiveCancellationConstructor$1$1 {
}
