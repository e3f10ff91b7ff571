/*
 * Base queue that redeclares poll with the same signature.
 */
package queue;

public interface PollableQueue<T> extends BaseQueue<T> {
    @Override
    T poll();
}
