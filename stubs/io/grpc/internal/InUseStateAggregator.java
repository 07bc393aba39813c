// Stand-in for gRPC's InUseStateAggregator: the objects that are in use.
package io.grpc.internal;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class InUseStateAggregator<T> {
    public final Set<T> inUseObjects = Collections.newSetFromMap(new IdentityHashMap<>());

    public synchronized void updateObjectInUse(T object, boolean inUse) {
        if (inUse) {
            inUseObjects.add(object);
        } else {
            inUseObjects.remove(object);
        }
    }
}
