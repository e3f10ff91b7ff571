/*
 * Two-way lookup between datatransport Priority values and integers: DEFAULT is 0, VERY_LOW is 1
 * and HIGHEST is 2.
 */
package media.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {

    public static SparseArray<Priority> priorityByValue = new SparseArray<>();
    public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        for (Priority priority : valueByPriority.keySet()) {
            // The reverse table is built from the forward map, so both start with the same three
            // pairs; append falls back to an ordinary insert when HashMap order yields a smaller
            // key.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int getValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * For example, getPriority(1) returns VERY_LOW, while getPriority(3) throws
     * IllegalArgumentException.
     */
    public static Priority getPriority(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }
}
