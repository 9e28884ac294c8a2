/*
 * Models a size along one axis as either the shared Undefined instance or a positive Pixels count.
 * Pixels compares and hashes by value, so two instances with equal widths are interchangeable as
 * map keys.
 */
package app.size;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A dimension for one axis.
 */
public abstract class Dimension {

    public static final class Undefined extends Dimension {

        @NotNull
        public static final Undefined instance = new Undefined();

        @NotNull
        public String toString() {
            return "Dimension.Undefined";
        }
    }

    /**
     * A fixed pixel dimension; the value must be greater than zero.
     */
    public static final class Pixels extends Dimension {

        @JvmField
        public final int value;

        public Pixels(int value) {
            this.value = value;
            // Zero and negative values are rejected; for example, new Pixels(0) throws
            // IllegalArgumentException, so any Pixels that exists holds at least 1.
            if (!(this.value > 0)) {
                throw new IllegalArgumentException("px must be > 0.");
            }
        }

        @NotNull
        public String toString() {
            return String.valueOf(this.value);
        }

        public int hashCode() {
            // The pixel count itself is the hash, which stays consistent with equals.
            return this.value;
        }

        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof Pixels && this.value == (((Pixels) other).value);
        }
    }
}
