// Stand-in for gRPC's ManagedClientTransport, of which the code implements the listener.
package io.grpc.internal;

public interface ManagedClientTransport {
    interface Listener {
        void transportInUse(boolean inUse);
    }
}
