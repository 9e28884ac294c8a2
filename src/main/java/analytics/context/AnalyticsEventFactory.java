package analytics.context;

import android.app.Application;

import app.input2.LocaleProvider;
import app.rx.subjects.ValueRelay;
import datetime.Clock;
import wallet.googlepay.ProviderSelector;

/**
 * Every get() builds a new ChronoEventFactory. The relays and state holders come from their
 * providers at that moment.
 */
public final class AnalyticsEventFactory implements Ou.d_2 {
    public final xw.a_2<Clock> clockProvider;
    public final ProviderSelector providerSelector;
    public final xw.a_2<ValueRelay<String>> userIdRelayProvider;
    public final xw.a_2<ValueRelay<String>> deviceIdRelayProvider;
    public final xw.a_2<ValueRelay<String>> sessionIdRelayProvider;
    public final AnalyticsClientProvider connectionTypeProviderFactory;
    public final AnalyticsSessionProvider deviceCategoryProviderFactory;
    public final xw.a_2<PageState> pageStateProvider;
    public final Ou.h_2 interactionStateProvider;
    public final Ou.e_2 applicationInstance;
    public final Ou.b_2 localeProvider;

    /**
     * Arguments are matched by position, so this order must match the callers exactly.
     */
    public AnalyticsEventFactory(xw.a_2 clockProvider, ProviderSelector providerSelector, xw.a_2 userIdRelayProvider, xw.a_2 deviceIdRelayProvider, xw.a_2 sessionIdRelayProvider, AnalyticsClientProvider connectionTypeProviderFactory, AnalyticsSessionProvider deviceCategoryProviderFactory, xw.a_2 pageStateProvider, Ou.h_2 interactionStateProvider, Ou.e_2 applicationInstance, Ou.b_2 localeProvider) {
        this.clockProvider = clockProvider;
        this.providerSelector = providerSelector;
        this.userIdRelayProvider = userIdRelayProvider;
        this.deviceIdRelayProvider = deviceIdRelayProvider;
        this.sessionIdRelayProvider = sessionIdRelayProvider;
        this.connectionTypeProviderFactory = connectionTypeProviderFactory;
        this.deviceCategoryProviderFactory = deviceCategoryProviderFactory;
        this.pageStateProvider = pageStateProvider;
        this.interactionStateProvider = interactionStateProvider;
        this.applicationInstance = applicationInstance;
        this.localeProvider = localeProvider;
    }

    @Override
    public final Object get() {
        // The client name, build number and version strings are fixed literals. They change only
        // by editing this line. The application is read from the held field rather than through
        // get(), and each cast throws ClassCastException if a provider yields another type.
        return new ChronoEventFactory(this.clockProvider.get(), "Acme-Android", "1309", "3.402.1", (String) this.providerSelector.get(), this.userIdRelayProvider.get(), this.deviceIdRelayProvider.get(), this.sessionIdRelayProvider.get(), (ConnectionTypeProvider) this.connectionTypeProviderFactory.get(), (DeviceCategoryProvider) this.deviceCategoryProviderFactory.get(), this.pageStateProvider.get(), (InteractionState) this.interactionStateProvider.get(), (Application) this.applicationInstance.a, (LocaleProvider) this.localeProvider.get());
    }
}
