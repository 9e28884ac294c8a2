package app.telretix;

import app.home.factory.MileZaEduNavigationHandler;

import dagger.internal.Provider;

import mileza.MileZaEduPathProvider;

/**
 * Provider that builds one of two objects, chosen by the id fixed at construction. Id 0 gives a
 * new InitialTabPathProvider over a fresh HomeTabProvider and TabsPathFactory. Any other id gives
 * a new MileZaEduNavigationHandler over a new MileZaEduPathProvider.
 */
public final class SwitchProvider implements Provider {

    public final int id;

    public SwitchProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                HomeTabProvider provider = new HomeTabProvider();
                TabsPathFactory pathFactory = new TabsPathFactory();
                return new InitialTabPathProvider(provider, pathFactory);
            default:
                MileZaEduPathProvider powerEduPathProvider = new MileZaEduPathProvider();
                return new MileZaEduNavigationHandler(powerEduPathProvider);
        }
    }
}
