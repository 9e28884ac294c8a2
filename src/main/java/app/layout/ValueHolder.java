/*
 * Contract for an object exposing one non-null value through getValue.
 */
package app.layout;

import org.jetbrains.annotations.NotNull;

public interface ValueHolder {
    @NotNull
    Object getValue();
}
