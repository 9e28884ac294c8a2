/*
 * Node contract with two optional hooks, one for a packed size and one for measure constraints,
 * both empty by default.
 */
package app.ui4;

import layout.Constraints;

import org.jetbrains.annotations.NotNull;

public interface NodeDrawListener extends ContentComposables {

    default void onPackedSize(long packedSize) {
    }

    default void onMeasured(@NotNull Constraints constraints) {
    }
}
