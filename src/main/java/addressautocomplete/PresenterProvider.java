/*
 * Supplies a fresh AddressAutocompleteRepository on every get() call, built from the current
 * values of three injected providers; nothing is cached between calls.
 */
package addressautocomplete;

import app.address.search.AddressSearchApi;
import app.address.search.StreetAddressSearchApi;

import dagger.internal.Provider;

import app.input2.LocaleProvider;


public final class PresenterProvider implements Provider {
    public final Provider configProvider;
    public final Provider<StreetAddressSearchApi> eventsProvider;
    public final Provider settingsProvider;

    /**
     * Parameters come in the order events, config, settings, which differs from the field order,
     * so wiring code must pass arguments in this constructor's order.
     */
    public PresenterProvider(Provider eventsProvider, Provider configProvider, Provider settingsProvider) {
        this.eventsProvider = eventsProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        StreetAddressSearchApi streetAddressSearchApi = this.eventsProvider.get();
        // These unchecked casts throw ClassCastException at get() time if configProvider or
        // settingsProvider yields another type.
        AddressSearchApi addressSearchApi = (AddressSearchApi) this.configProvider.get();
        LocaleProvider localeProvider = (LocaleProvider) this.settingsProvider.get();
        return new AddressAutocompleteRepository(streetAddressSearchApi, addressSearchApi, localeProvider);
    }
}
