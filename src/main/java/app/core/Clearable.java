package app.core;

/**
 * Interface for stores that should/can be cleared.
 */
public interface Clearable {
    /**
     * Removes the state held by the implementing store.
     */
    void clear();
}
