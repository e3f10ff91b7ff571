package queue;

import upstream.UpstreamHandle;

/**
 * A capacity queue that also serves as an upstream handle.
 */
public interface ExtendedQueue<T> extends CapacityQueue<T>, UpstreamHandle {
}
