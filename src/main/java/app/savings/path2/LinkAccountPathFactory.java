/*
 * Provider returning a new LinkAccountPathProvider on each get; InstanceHolder keeps one shared
 * instance of this field-less factory.
 */
package app.savings.path2;

import dagger.internal.Provider;

public final class LinkAccountPathFactory implements Provider {

    public static final class InstanceHolder {
        public static final LinkAccountPathFactory instance = new LinkAccountPathFactory();
    }

    @Override
    public final Object get() {
        return new LinkAccountPathProvider();
    }
}
