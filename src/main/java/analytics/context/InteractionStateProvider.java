/*
 * Hands out a new, empty InteractionState on each get(). The nested holder keeps one shared
 * provider instance.
 */
package analytics.context;

public final class InteractionStateProvider implements dagger.internal.Factory {

    @Override
    public final Object get() {
        return new InteractionState();
    }

    public static final class InteractionStateHolder {
        public static final InteractionStateProvider INSTANCE = new InteractionStateProvider();
    }
}
