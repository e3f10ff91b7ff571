/*
 * An RxJava FlowableSubscriber that also answers accepts for single elements.
 */
package queue;

import io.reactivex.FlowableSubscriber;

public interface FilterQueue<T> extends FlowableSubscriber<T> {
    boolean accepts(T element);
}
