package queue;

import resource.Releasable;

/**
 * A capacity queue that can also be released as a resource.
 */
public interface SizedQueue<T> extends CapacityQueue<T>, Releasable {
}
