/*
 * Immutable list that can also give a text label for an element position.
 */
package app.carousel3;

import kotlinx.collections.immutable.ImmutableList;

import org.jetbrains.annotations.NotNull;

public interface IndexedLabelSource<E> extends ImmutableList<E> {
    @NotNull
    String labelAt(int index);
}
