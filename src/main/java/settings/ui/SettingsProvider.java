/*
 * A dagger Factory that builds a new SettingsPresenter on each get() from thirteen dependencies:
 * two settings gateways, the user, analytics, two schedulers, a JSON converter, locale, two
 * refreshables, a view initializer, an envelope and feature flags. Constructor parameters, fields,
 * get() calls and presenter arguments all follow that one order. Both schedulers share a type, so
 * only position tells main from I/O, and swapping them would still compile. Each get() asks every
 * provider once, so the presenter receives whatever those providers return at that moment.
 */
package settings.ui;

import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.settings.SettingsPresenter;
import com.eldarix.settings.network.gateway.SettingsInternalGateway;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import analytics.CombinedAnalyticsTracker;
import dagger.internal.Provider;
import dagger.internal.Factory;
import app.provider2.EnvelopeProvider;
import feature.flags2.FeatureFlags;
import app.json2.JsonConverter;
import app.lazy.ViewInitializer;
import app.input2.LocaleProvider;
import app.di2.LocaleResolverRegionProvider;
import app.loans.repayment.ObservableRefreshable;
import app.loans.repayment.Refreshable;
import app.user2.User2;
import io.reactivex.rxjava3.core.Scheduler;

public final class SettingsProvider
implements Factory {

    public final Provider<SettingsPublicGateway> gatewayProvider;
    public final Provider<SettingsInternalGateway> internalGatewayProvider;
    public final Provider<User2> storageProvider;
    /**
     * Untyped; its result is cast to CombinedAnalyticsTracker in get().
     */
    public final Provider userProvider;
    public final Provider<Scheduler> mainSchedulerProvider;
    public final Provider<Scheduler> ioSchedulerProvider;
    public final Provider<JsonConverter> analyticsProvider;
    /**
     * Untyped; its result is cast to LocaleProvider. A binding of another type throws
     * ClassCastException when the presenter is built.
     */
    public final Provider settingsProvider;
    public final Provider<Refreshable> accountProvider;
    /**
     * Supplies an ObservableRefreshable, while accountProvider above supplies a plain Refreshable.
     * The presenter takes them ninth and tenth.
     */
    public final Provider<ObservableRefreshable> cardProvider;
    public final Provider<ViewInitializer> eventProvider;
    public final EnvelopeProvider envelopeProvider;
    /**
     * Despite its type, its get() result is cast to FeatureFlags and passed last to the presenter.
     */
    public final LocaleResolverRegionProvider preferencesProvider;

    public SettingsProvider(Provider<SettingsPublicGateway> provider2, Provider<SettingsInternalGateway> provider22, Provider<User2> provider23, Provider dependencyProvider, Provider<Scheduler> provider24, Provider<Scheduler> provider25, Provider<JsonConverter> provider26, Provider dependencyProvider2, Provider<Refreshable> provider27, Provider<ObservableRefreshable> provider28, Provider<ViewInitializer> provider29, EnvelopeProvider envelopeProvider, LocaleResolverRegionProvider localeResolverRegionProvider) {
        this.gatewayProvider = provider2;
        this.internalGatewayProvider = provider22;
        this.storageProvider = provider23;
        this.userProvider = dependencyProvider;
        this.mainSchedulerProvider = provider24;
        this.ioSchedulerProvider = provider25;
        this.analyticsProvider = provider26;
        this.settingsProvider = dependencyProvider2;
        this.accountProvider = provider27;
        this.cardProvider = provider28;
        this.eventProvider = provider29;
        this.envelopeProvider = envelopeProvider;
        this.preferencesProvider = localeResolverRegionProvider;
    }

    @Override
    public final Object get() {
        SettingsPublicGateway settingsPublicGateway = this.gatewayProvider.get();
        SettingsInternalGateway settingsInternalGateway = this.internalGatewayProvider.get();
        User2 user2 = this.storageProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        Scheduler scheduler = this.mainSchedulerProvider.get();
        Scheduler scheduler2 = this.ioSchedulerProvider.get();
        JsonConverter jsonConverter = this.analyticsProvider.get();
        LocaleProvider localeProvider = (LocaleProvider)this.settingsProvider.get();
        Refreshable refreshable = this.accountProvider.get();
        ObservableRefreshable observableRefreshable = this.cardProvider.get();
        ViewInitializer viewInitializer = this.eventProvider.get();
        Envelope envelope = (Envelope)this.envelopeProvider.get();
        FeatureFlags featureFlags = (FeatureFlags)this.preferencesProvider.get();
        // The envelope and the feature flags come from the two non-Provider fields. Each is
        // resolved with get() and cast, like the untyped providers.
        return new SettingsPresenter(settingsPublicGateway, settingsInternalGateway, user2, combinedAnalyticsTracker, scheduler, scheduler2, jsonConverter, localeProvider, refreshable, observableRefreshable, viewInitializer, envelope, featureFlags);
    }
}
