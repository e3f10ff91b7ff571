package queue;

import stream.ElementSource;

/**
 * A factory whose createQueue call returns an element source.
 */
public interface QueueProvider<T> {
    ElementSource<T> createQueue();
}
