/*
 * A dagger Factory that builds a new PersonalInformationPresenter on each get(). It resolves nine
 * dependencies once per call, in the same order as both the constructor parameters and the
 * presenter's arguments. These include a path component from ViewModelFactory and an Envelope from
 * EnvelopeProvider. Besides the path component, three results are cast: the analytics tracker, the
 * locale provider and the envelope.
 */
package settings.ui;

import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.settings.PersonalInformationPresenter;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.provider2.EnvelopeProvider;
import app.json2.JsonConverter;
import app.input2.LocaleProvider;
import app.user2.User2;
import io.reactivex.rxjava3.core.Scheduler;

public final class PersonalInformationProvider
implements Factory {

    public final Provider<SettingsPublicGateway> gatewayProvider;
    /**
     * Supplies the User2 that is passed second to the presenter. analyticsProvider supplies the
     * JsonConverter, not analytics.
     */
    public final Provider<User2> sessionProvider;
    public final Provider userProvider;
    public final Provider<JsonConverter> analyticsProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    /**
     * Held as the concrete ViewModelFactory type rather than as a Provider. Its result is still
     * untyped and needs the cast in get().
     */
    public final ViewModelFactory profileProvider;
    public final Provider settingsProvider;
    public final EnvelopeProvider envelopeProvider;

    /**
     * Parameter order is the presenter's argument order. dependencyProvider is the analytics
     * tracker and dependencyProvider2 is the locale provider.
     */
    public PersonalInformationProvider(Provider<SettingsPublicGateway> provider2, Provider<User2> provider22, Provider dependencyProvider, Provider<JsonConverter> provider23, Provider<Scheduler> provider24, Provider<Scheduler> provider25, ViewModelFactory viewModelFactory, Provider dependencyProvider2, EnvelopeProvider envelopeProvider) {
        this.gatewayProvider = provider2;
        this.sessionProvider = provider22;
        this.userProvider = dependencyProvider;
        this.analyticsProvider = provider23;
        this.mainSchedulerProvider = provider24;
        this.ioSchedulerProvider = provider25;
        this.profileProvider = viewModelFactory;
        this.settingsProvider = dependencyProvider2;
        this.envelopeProvider = envelopeProvider;
    }

    @Override
    public final Object get() {
        SettingsPublicGateway settingsPublicGateway = this.gatewayProvider.get();
        User2 user2 = this.sessionProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        JsonConverter jsonConverter = this.analyticsProvider.get();
        Scheduler scheduler = this.mainSchedulerProvider.get();
        Scheduler scheduler2 = this.ioSchedulerProvider.get();
        // ViewModelFactory.get() builds a new SettingsPathProvider on every call. This cast
        // therefore requires SettingsPathProvider to be a SettingsNavigationComponent, and each
        // presenter gets its own instance.
        SettingsNavigationComponent pathProvider = (SettingsNavigationComponent)this.profileProvider.get();
        LocaleProvider localeProvider = (LocaleProvider)this.settingsProvider.get();
        // EnvelopeProvider's result is untyped too and is cast to Envelope. A wrong binding fails
        // here, when the presenter is built.
        Envelope envelope = (Envelope)this.envelopeProvider.get();
        return new PersonalInformationPresenter(settingsPublicGateway, user2, combinedAnalyticsTracker, jsonConverter, scheduler, scheduler2, pathProvider, localeProvider, envelope);
    }
}
