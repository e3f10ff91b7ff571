package media.priority;

import android.util.SparseArray;

import androidx.appcompat.widget.z_2;

import transport.EventPriority;

import java.util.HashMap;

public final class PriorityMapping {

    public static SparseArray<EventPriority> priorityByValue = new SparseArray<>();
    public static HashMap<EventPriority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(EventPriority.DEFAULT, 0);
        valueByPriority.put(EventPriority.VERY_LOW, 1);
        valueByPriority.put(EventPriority.HIGHEST, 2);
        // Builds the reverse lookup from the forward map so both agree; the values must stay
        // unique or one priority overwrites another.
        for (EventPriority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * Throws for any priority not mapped above, e.g. DEFAULT gives 0 and HIGHEST gives 2.
     */
    public static int getValue(EventPriority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * Only 0, 1 and 2 resolve; any other value throws.
     */
    public static EventPriority getPriority(int value) {
        EventPriority priority = priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(z_2.a("Unknown Priority for value ", value));
        }
        return priority;
    }
}
