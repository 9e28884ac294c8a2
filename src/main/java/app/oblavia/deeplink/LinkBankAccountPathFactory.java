/*
 * Provider whose get() returns a new DefaultDeeplinkPathProvider, typed as Object, on each call.
 * FactoryHolder.instance is one shared factory, built when the JVM first initializes
 * FactoryHolder.
 */
package app.oblavia.deeplink;

import dagger.internal.Provider;

public final class LinkBankAccountPathFactory implements Provider {

    @Override
    public final Object get() {
        return new DefaultDeeplinkPathProvider();
    }

    public static final class FactoryHolder {
        public static final LinkBankAccountPathFactory instance = new LinkBankAccountPathFactory();
    }
}
