// Stand-in for gRPC's MethodDescriptor: the full name of the method a call invokes.
package io.grpc;

public final class MethodDescriptor {
    public final String fullMethodName;

    public MethodDescriptor(String fullMethodName) {
        this.fullMethodName = fullMethodName;
    }
}
