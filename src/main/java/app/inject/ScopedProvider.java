package app.inject;

import provider.Provider2;

/**
 * Marker type accepted by DoubleCheckProvider.of; it adds no methods.
 */
public interface ScopedProvider<T> extends Provider2<T> {
}
