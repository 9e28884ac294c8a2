package settings.ui;

import com.eldarix.envelope_sdk.Envelope;
import com.eldarix.settings.PersonalInformationPresenter;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import analytics.CombinedAnalyticsTracker;
import app.savings5.DependencyProvider;
import app.savings5.InstanceFactory;
import app.provider2.EnvelopeProvider;
import inject.Provider2;
import app.json2.JsonConverter;
import app.input2.LocaleProvider;
import app.user2.User2;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds a PersonalInformationPresenter and reads every provider on each get() call.
 */
public final class PersonalInformationProvider
implements InstanceFactory {

    public final Provider2<SettingsPublicGateway> gatewayProvider;
    public final Provider2<User2> sessionProvider;
    public final DependencyProvider userProvider;
    public final Provider2<JsonConverter> analyticsProvider;
    public final Provider2<Scheduler> mainSchedulerProvider;
    public final Provider2<Scheduler> ioSchedulerProvider;
    public final ViewModelFactory profileProvider;
    public final DependencyProvider settingsProvider;
    public final EnvelopeProvider envelopeProvider;

    /**
     * The two scheduler parameters share a type. The fifth is stored as main and the sixth as I/O,
     * so swapping them still compiles.
     */
    public PersonalInformationProvider(Provider2<SettingsPublicGateway> provider2, Provider2<User2> provider22, DependencyProvider dependencyProvider, Provider2<JsonConverter> provider23, Provider2<Scheduler> provider24, Provider2<Scheduler> provider25, ViewModelFactory viewModelFactory, DependencyProvider dependencyProvider2, EnvelopeProvider envelopeProvider) {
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
        // therefore requires SettingsPathProvider to be a PathProvider, and each presenter gets
        // its own instance.
        PathProvider pathProvider = (PathProvider)this.profileProvider.get();
        LocaleProvider localeProvider = (LocaleProvider)this.settingsProvider.get();
        Envelope envelope = (Envelope)this.envelopeProvider.get();
        return new PersonalInformationPresenter(settingsPublicGateway, user2, combinedAnalyticsTracker, jsonConverter, scheduler, scheduler2, pathProvider, localeProvider, envelope);
    }
}
