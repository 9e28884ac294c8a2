/*
 * List helpers that walk the list by index: filterNotNull copies non-null elements into a new
 * ArrayList, and joinToString concatenates elements with a separator, optionally through a
 * transform.
 */
package app.util.collect;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import content.ChatFeedContentKt;

public final class CollectionsKt2 {
    @NotNull
    public static final ArrayList filterNotNull(@NotNull List list) {
        // Sized to the whole input so it never grows; order is kept, e.g. [a, null, b] gives [a,
        // b].
        ArrayList destination = new ArrayList<>(list.size());

        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            if (element != null) {
                destination.add(element);
            }
        }

        return destination;
    }

    /**
     * Only mask bits 1 and 32 are read; mask 1 on ["a", "b"] gives "a, b", and an empty list gives
     * an empty string.
     */
    public static String joinToString(List list, String separator, ChatFeedContentKt transform, int mask) {
        // Bits of mask select the default separator and drop the transform
        if ((mask & 1) != 0) {
            separator = ", ";
        }

        if ((mask & 32) != 0) {
            transform = null;
        }

        StringBuilder buffer = new StringBuilder();
        buffer.append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            boolean isText = true;
            // count rises before the check, so the separator goes before every element except the
            // first.
            if (++count > 1) {
                buffer.append((CharSequence) separator);
            }

            if (transform != null) {
                buffer.append((CharSequence) transform.invoke(element));
            } else {
                // A null element leaves isText true and StringBuilder appends it as the text null.
                if (element != null) {
                    isText = element instanceof CharSequence;
                }

                if (isText) {
                    buffer.append((CharSequence) element);
                } else if (element instanceof Character) {
                    buffer.append(((Character) element).charValue());
                } else {
                    buffer.append((CharSequence) String.valueOf(element));
                }
            }
        }

        buffer.append((CharSequence) "");
        return buffer.toString();
    }
}
