/*
 * Dagger factory that creates a new MibeRaStateHolder on each get. InstanceHolder keeps one shared
 * factory.
 */
package app.pelvofen;

public final class MibeRaStateProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new MibeRaStateHolder();
    }

    public static final class InstanceHolder {
        public static final MibeRaStateProvider instance = new MibeRaStateProvider();
    }
}
