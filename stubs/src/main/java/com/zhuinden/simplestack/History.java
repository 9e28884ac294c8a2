/* Stand-in for simple-stack's History (see Backstack): an unmodifiable list of keys, root first. */
package com.zhuinden.simplestack;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class History<T> extends AbstractList<T> {
    private final List<T> keys;

    private History(List<T> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    /** A history of the given keys; none may be null. */
    public static <T> History<T> from(List<? extends T> keys) {
        List<T> copy = new ArrayList<>(keys.size());
        for (T key : keys) {
            if (key == null) {
                throw new IllegalArgumentException("Keys of a history may not be null");
            }
            copy.add(key);
        }
        return new History<>(copy);
    }

    @SafeVarargs
    public static <T> History<T> of(T... keys) {
        return from(Arrays.asList(keys));
    }

    /** The last key, the one shown. */
    public <K extends T> K top() {
        if (keys.isEmpty()) {
            throw new IllegalStateException("Cannot get the top of an empty history");
        }
        @SuppressWarnings("unchecked")
        K top = (K) keys.get(keys.size() - 1);
        return top;
    }

    /** The key at the given offset from the top (0 is the top). */
    public <K extends T> K fromTop(int offset) {
        @SuppressWarnings("unchecked")
        K key = (K) keys.get(keys.size() - 1 - offset);
        return key;
    }

    @Override
    public T get(int index) {
        return keys.get(index);
    }

    @Override
    public int size() {
        return keys.size();
    }
}
