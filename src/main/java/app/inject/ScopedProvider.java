/*
 * Marker subtype of the dagger Provider, accepted by DoubleCheckProvider.of for wrapping.
 */
package app.inject;

import dagger.internal.Provider;

public interface ScopedProvider<T> extends Provider<T> {
}
