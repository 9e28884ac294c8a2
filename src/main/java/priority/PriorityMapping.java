/*
 * Two-way lookup between EventPriority values and integer codes, filled once in the static block:
 * DEFAULT 0, VERY_LOW 1, HIGHEST 2. toValue and fromValue throw rather than return null, so any
 * priority or code outside these three raises an exception.
 */
package priority;

import app.transport.EventPriority;

import android.util.SparseArray;

import java.util.HashMap;

import app.format.ErrorMessageFormatter;

public final class PriorityMapping {
    public static final SparseArray<EventPriority> valueToPriority = new SparseArray();
    public static final HashMap<EventPriority, Integer> priorityToValue = new HashMap();

    public static int toValue(EventPriority priority) {
        Integer value = priorityToValue.get(priority);
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
    }

    public static EventPriority fromValue(int priority) {
        EventPriority value = valueToPriority.get(priority);
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException(ErrorMessageFormatter.format(priority, "Unknown Priority for value "));
    }

    static {
        priorityToValue.put(EventPriority.DEFAULT, Integer.valueOf(0));
        priorityToValue.put(EventPriority.VERY_LOW, Integer.valueOf(1));
        priorityToValue.put(EventPriority.HIGHEST, Integer.valueOf(2));
        // The reverse SparseArray is built from the forward map so the two agree; for example
        // HIGHEST with value 2 becomes entry 2 to HIGHEST.
        for (EventPriority key : priorityToValue.keySet()) {
            valueToPriority.append(priorityToValue.get(key).intValue(), key);
        }
    }
}
