/*
 * Dagger factory shared through Holder.INSTANCE whose get builds a fresh
 * PersonalizationQuizPathFactoryImpl on every call, not one reused instance.
 */
package app.injection.providers;

public final class ProviderSingleton implements dagger.internal.Factory {

    public static final class Holder {
        public static final ProviderSingleton INSTANCE = new ProviderSingleton();
    }

    @Override
    public final Object get() {
        return new PersonalizationQuizPathFactoryImpl();
    }
}
