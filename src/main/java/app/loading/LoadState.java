package app.loading;

/**
 * Marker interface with no members; T is not used by any method.
 */
public interface LoadState<T> {
}
