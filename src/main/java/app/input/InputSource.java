/*
 * Wraps an int code for how input arrived, with equality and hashing based on that code alone.
 */
package app.input;

import kotlin.jvm.JvmInline;

import org.jetbrains.annotations.NotNull;

@JvmInline
public final class InputSource {
    public final int code;

    public InputSource(int code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InputSource) || this.code != ((InputSource) obj).code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    @NotNull
    public final String toString() {
        int i = this.code;
        // Only 1 and 2 have names; any other code, 0 included, prints as "Error".
        return i == 1 ? "Touch" : i == 2 ? "Keyboard" : "Error";
    }
}
