/*
 * Single-method callback; implementers decide what invalidate() discards or refreshes.
 */
package app.lazy;

public interface Invalidatable {
    void invalidate();
}
