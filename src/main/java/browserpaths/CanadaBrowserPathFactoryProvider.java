/*
 * Supplies BrowserCanadaPathFactory instances; InstanceHolder keeps one shared provider.
 */
package browserpaths;

import app.browser.handlers.BrowserCanadaPathFactory;

import dagger.internal.Factory;

/**
 * Builds the Canada browser path factory for injection.
 */
public final class CanadaBrowserPathFactoryProvider implements Factory<BrowserCanadaPathFactory> {

    public static final class InstanceHolder {
        public static final CanadaBrowserPathFactoryProvider INSTANCE = new CanadaBrowserPathFactoryProvider();
    }

    @Override
    public BrowserCanadaPathFactory get() {
        // Each call builds a new factory, so callers never share an instance.
        return new BrowserCanadaPathFactory();
    }
}
