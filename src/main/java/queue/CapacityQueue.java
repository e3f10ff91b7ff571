/*
 * Adds capacityAt, which returns a capacity for a given index.
 */
package queue;

public interface CapacityQueue<T> extends BaseQueue<T> {
    int capacityAt(int index);
}
