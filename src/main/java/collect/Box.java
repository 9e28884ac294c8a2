/*
 * Mutable holder for one nullable object, read and replaced through its field.
 */
package collect;

import org.jetbrains.annotations.Nullable;

public final class Box {

    @Nullable
    public Object value;

    public Box(@Nullable Object value) {
        this.value = value;
    }

}
