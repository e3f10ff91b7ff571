package collections

import java.util.Arrays
import java.util.Objects

@JvmField
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

/**
 * Size is only a hint. The iterator decides the real count, so the result can be shorter or
 * longer.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY_ARRAY

    val iter: Iterator<*> = collection.iterator()
    if (!iter.hasNext()) return EMPTY_ARRAY
    var result = arrayOfNulls<Any>(size)
    var idx = 0
    while (true) {
        result[idx++] = iter.next()
        if (idx >= result.size) {
            if (!iter.hasNext()) return result
            // If result is full and there is still more, grow the output.
            // Use uint div-by-2 to increase capactity.
            var capacity = idx * 3 + 1 ushr 1
            // Growth is about 1.5x. For example, idx 10 gives 31 ushr 1 = 15.
            if (capacity <= idx) {
                if (idx >= Integer.MAX_VALUE - 2) {
                    // Throw regular OOME if we are pushing the limits of the platform.
                    throw OutOfMemoryError()
                }
                // If we get here, we overflowed ints.  Fix capacity to max.
                capacity = Integer.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, capacity)
        } else if (!iter.hasNext()) {
            // This trims spare slots when the iterator ends early.
            return Arrays.copyOf(result, idx)
        }
    }
}

// Fills the given array when it is large enough (null-terminating it if there is room), otherwise returns a new one.
fun collectionToArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    // A null array fails here even for an empty collection.
    Objects.requireNonNull(array)
    var result = array
    val size = collection.size
    if (size == 0) {
        // Empty input still writes a null at index 0 as the end marker.
        if (result.size > 0) result[0] = null
        return result
    }
    val iter: Iterator<*> = collection.iterator()
    if (!iter.hasNext()) {
        if (result.size > 0) result[0] = null
        return result
    }
    // The caller's array is reused when it fits. Otherwise a new array keeps its component type.
    result = if (size <= result.size) {
        result
    } else {
        java.lang.reflect.Array.newInstance(
            result.javaClass.componentType!!,
            size
        ) as Array<Any?>
    }
    var idx = 0
    while (true) {
        result[idx++] = iter.next() // store next element or throw CME

        // If result is full
        if (idx >= result.size) {
            if (!iter.hasNext()) return result
            else { // There is more in the input; expand the output
                // Uint div-by-2 to increase capacity.
                var capacity = idx * 3 + 1 ushr 1
                if (capacity <= idx) {
                    if (idx >= Integer.MAX_VALUE - 2) {
                        // Throw regular OOME if we are pushing the limits of the platform.
                        throw OutOfMemoryError()
                    }
                    // If we get here, we overflowed ints.  Fix capacity to max.
                    capacity = Integer.MAX_VALUE - 2
                }
                result = Arrays.copyOf(result, capacity)
            }
        } else if (!iter.hasNext()) break
    }
    // Only the caller's array gets a null after the last element. New arrays are trimmed to the
    // exact count instead.
    if (result === array) {
        result[idx] = null
        return result
    }
    return Arrays.copyOf(result, idx)
}
