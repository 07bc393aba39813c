// Stand-in for gRPC's OkHttp client stream: its method, GET flag and transport state, which keeps the headers and
// path to send.
package io.grpc.okhttp;

import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

public final class OkHttpClientStream {
    public final MethodDescriptor method;
    public boolean useGet;
    public final TransportState state = new TransportState();

    public OkHttpClientStream(MethodDescriptor method) {
        this.method = method;
    }

    public static final class TransportState {
        public final Object lock = new Object();
        public Metadata requestHeaders;
        public String requestPath;

        public void streamReady(Metadata headers, String path) {
            requestHeaders = headers;
            requestPath = path;
        }
    }
}
