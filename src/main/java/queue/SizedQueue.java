/*
 * Per-index capacity queue that is also an RxJava Disposable.
 */
package queue;

import io.reactivex.disposables.Disposable;

public interface SizedQueue<T> extends CapacityQueue<T>, Disposable {
}
