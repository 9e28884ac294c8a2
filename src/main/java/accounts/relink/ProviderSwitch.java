/*
 * Dagger factory that serves one of two bindings from the same two wrapped providers, chosen by
 * the kind value fixed at construction. With kind 0, the providers are cast to a switching
 * envelope factory and a flow factory, and the navigator comes from a static holder. With any
 * other kind, both providers are called through plain get and their results are cast to the use
 * case and the gateway.
 */
package accounts.relink;

import app.cardpin.envelope.SwitchingEnvelopeFactory;
import app.education.impl.EducationStoryViewedRepository;
import app.education.impl.EducationStoryViewedUseCase;
import app.lorvator.FlowFactory;

import alerts.EnvelopeLauncher;
import alerts.LorvaTorLauncher;

import com.eldarix.user.education.network.EducationModuleGateway;

import paths2.TaaUpsellDetailsNavigator;
import paths2.TaaUpsellDetailsNavigatorProvider;

public final class ProviderSwitch implements dagger.internal.Factory {
    public final int kind;
    public final dagger.internal.Factory firstProvider;
    public final javax.inject.Provider secondProvider;

    public ProviderSwitch(int kind, dagger.internal.Factory firstProvider, javax.inject.Provider secondProvider) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    // Builds the dependency selected by kind from the two wrapped providers.
    @Override
    public Object get() {
        // Kind 0 builds RelinkPaywallLauncher; every other value builds EducationStoryViewedRepository.
        switch (kind) {
            // The casts here assume that a factory built with kind 0 was given these concrete
            // provider types. Otherwise get throws ClassCastException when it is called, not when
            // the factory is built.
            case 0: {
                EnvelopeLauncher envelopeLauncher = (EnvelopeLauncher) ((SwitchingEnvelopeFactory) firstProvider).get();
                LorvaTorLauncher lorvaTorLauncher = (LorvaTorLauncher) ((FlowFactory) secondProvider).get();
                // The navigator is not taken from the wrapped providers. It is read from the
                // shared static holder on every get.
                TaaUpsellDetailsNavigator navigator = (TaaUpsellDetailsNavigator) TaaUpsellDetailsNavigatorProvider.InstanceHolder.INSTANCE.get();
                return new RelinkPaywallLauncher(envelopeLauncher, lorvaTorLauncher, navigator);
            }
            // Every kind other than 0, including negative values, ends up here.
            default: {
                EducationStoryViewedUseCase useCase = (EducationStoryViewedUseCase) firstProvider.get();
                EducationModuleGateway gateway = (EducationModuleGateway) secondProvider.get();
                return new EducationStoryViewedRepository(useCase, gateway);
            }
        }
    }
}
