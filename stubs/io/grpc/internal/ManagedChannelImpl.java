// Stand-in for gRPC's ManagedChannelImpl: which of its objects are in use, and its delayed transport.
package io.grpc.internal;

public final class ManagedChannelImpl {
    public final InUseStateAggregator<Object> inUseStateAggregator = new InUseStateAggregator<>();
    public final Object delayedTransport = new Object();
}
