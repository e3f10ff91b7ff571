/*
 * Factory whose createQueue returns a Reactive Streams Publisher of elements.
 */
package queue;

import org.reactivestreams.Publisher;

public interface QueueProvider<T> {
    Publisher<T> createQueue();
}
