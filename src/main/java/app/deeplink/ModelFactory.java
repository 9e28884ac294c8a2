/*
 * Each get call builds a new handler from four parts. Three of them are fetched from the stored
 * providers at that moment. The fourth is a TabsPathFactory that is created fresh every time and
 * is not injected.
 */
package app.deeplink;

import app.credit.ConfigProvider;
import app.credit.CreditInfoRepository;
import dagger.internal.Provider;
import app.featureflags2.ExperimentRegistry;
import app.valviro.di.ValviRoPathFactory;
import app.telretix.TabsPathFactory;

/**
 * Builds a ValviRoDeepLinkHandler from three injected providers.
 */
public final class ModelFactory implements Provider {
    public final ConfigProvider sessionProvider;
    public final Provider repositoryProvider;
    public final Provider<ExperimentRegistry> clientProvider;

    public ModelFactory(ConfigProvider sessionProvider, Provider service, Provider client) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = service;
        this.clientProvider = client;
    }

    @Override
    public final Object get() {
        // The config provider's value is cast to CreditInfoRepository, so it must supply that
        // type, or get throws ClassCastException.
        CreditInfoRepository creditInfoRepository = (CreditInfoRepository) this.sessionProvider.get();
        TabsPathFactory tabsPathFactory = new TabsPathFactory();
        // repositoryProvider is untyped, so its value is cast and must be a ValviRoPathFactory.
        ValviRoPathFactory valviRoPathFactory = (ValviRoPathFactory) this.repositoryProvider.get();
        ExperimentRegistry experimentRegistry = this.clientProvider.get();
        return new ValviRoDeepLinkHandler(creditInfoRepository, tabsPathFactory, valviRoPathFactory, experimentRegistry);
    }
}
