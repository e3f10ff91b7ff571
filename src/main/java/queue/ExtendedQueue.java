/*
 * Combines the per-index capacity queue with a Reactive Streams Subscription.
 */
package queue;

import org.reactivestreams.Subscription;

public interface ExtendedQueue<T> extends CapacityQueue<T>, Subscription {
}
