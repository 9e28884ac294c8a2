package app.carousel3;

import zw.b_2;

import org.jetbrains.annotations.NotNull;

public interface IndexedLabelSource<E> extends b_2<E> {
    /**
     * Must return a non-null label for the element at index.
     */
    @NotNull
    String labelAt(int index);
}
