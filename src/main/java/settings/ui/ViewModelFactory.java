/*
 * A dagger Factory that builds a new SettingsPathProvider on each get() from seven dependencies.
 * PersonalInformationProvider calls it once for each presenter it builds. Each call resolves every
 * provider again, so the path provider receives whatever they return at that moment.
 */
package settings.ui;

import analytics.CombinedAnalyticsTracker;
import app.auth.contracts.AuthPathFactory;
import alerts.CardManagementPathProvider;
import com.eldarix.envelope_sdk.Envelope;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.provider2.EnvelopeProvider;
import app.featureflags2.ExperimentRegistry;
import app.json2.JsonConverter;
import app.input2.LocaleProvider;

public final class ViewModelFactory
implements Factory {

    public final Provider<ExperimentRegistry> sessionProvider;
    public final Provider<AuthPathFactory> configProvider;
    /**
     * Untyped; its result is cast to CombinedAnalyticsTracker in get().
     */
    public final Provider userProvider;
    public final Provider<JsonConverter> analyticsProvider;
    public final Provider settingsProvider;
    public final Provider<CardManagementPathProvider> mapperProvider;
    public final EnvelopeProvider envelopeProvider;

    /**
     * Parameter order differs from the SettingsPathProvider argument order. The analytics tracker
     * and locale provider come first as untyped providers, followed by the envelope provider,
     * experiment registry, auth path factory, JSON converter and card management path provider.
     */
    public ViewModelFactory(Provider dependencyProvider, Provider dependencyProvider2, EnvelopeProvider envelopeProvider, Provider<ExperimentRegistry> provider2, Provider<AuthPathFactory> provider22, Provider<JsonConverter> provider23, Provider<CardManagementPathProvider> provider24) {
        this.sessionProvider = provider2;
        this.configProvider = provider22;
        this.userProvider = dependencyProvider;
        this.analyticsProvider = provider23;
        this.settingsProvider = dependencyProvider2;
        this.mapperProvider = provider24;
        this.envelopeProvider = envelopeProvider;
    }

    @Override
    public final Object get() {
        ExperimentRegistry experimentRegistry = this.sessionProvider.get();
        AuthPathFactory authPathFactory = this.configProvider.get();
        CombinedAnalyticsTracker analytics = (CombinedAnalyticsTracker)this.userProvider.get();
        JsonConverter jsonConverter = this.analyticsProvider.get();
        LocaleProvider localeProvider = (LocaleProvider)this.settingsProvider.get();
        CardManagementPathProvider cardManagementPathProvider = this.mapperProvider.get();
        // Three results are cast: the tracker, the locale provider and this envelope. The other
        // four come from typed providers.
        Envelope envelope = (Envelope)this.envelopeProvider.get();
        return new SettingsPathProvider(experimentRegistry, authPathFactory, analytics, jsonConverter, localeProvider, cardManagementPathProvider, envelope);
    }
}
