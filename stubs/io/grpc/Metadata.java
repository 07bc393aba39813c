// Stand-in for gRPC's Metadata, the headers of a call; the code reads nothing of it.
package io.grpc;

public final class Metadata {
}
