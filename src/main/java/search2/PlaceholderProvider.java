package search2;

import dagger.internal.Factory;

public final class PlaceholderProvider implements Factory {
    /**
     * The nested holder creates INSTANCE on first access, once per class loader.
     */
    public static final class InstanceHolder {
        public static final PlaceholderProvider INSTANCE = new PlaceholderProvider();
    }

    @Override
    public final Object get() {
        // Returns a new UniversalSearchPathFactory on each call, even through the shared instance.
        return new UniversalSearchPathFactory();
    }
}
