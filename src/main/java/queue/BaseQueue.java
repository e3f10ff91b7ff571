/*
 * Minimal queue contract: offer, poll, emptiness check and clear.
 */
package queue;

public interface BaseQueue<T> {
    boolean offer(T element);
    T poll();
    boolean isEmpty();
    void clear();
}
