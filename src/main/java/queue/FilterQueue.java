package queue;

import stream.ElementConsumer;

/**
 * An element consumer that also tells whether it accepts an element.
 */
public interface FilterQueue<T> extends ElementConsumer<T> {
    boolean accepts(T element);
}
