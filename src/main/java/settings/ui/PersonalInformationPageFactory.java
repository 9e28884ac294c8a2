/*
 * Builds a new PersonalInformationPage for each inflation request. The constructor stores nine
 * providers, three typed and six untyped. createView calls get() on each one once per page, casts
 * the untyped results, and passes everything to the page constructor with the context and
 * attributes. Field names do not match what the fields hold, so the casts in createView are the
 * reliable map from field to dependency.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.PersonalInformationPage;
import com.eldarix.settings.PersonalInformationPresenter;
import app.copy.compose.ArrayDispatcher;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import app.featureflags2.ExperimentRegistry;
import feature.flags2.FeatureFlags;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import com.squareup.leakcanary.RefWatcher;

public final class PersonalInformationPageFactory
implements ViewCreator {

    /**
     * Supplies the ErrorToastHandler, which becomes the page's first dependency. The presenter
     * comes from settingsProvider.
     */
    public final Provider<ErrorToastHandler> presenterProvider;
    public final Provider dataProvider;
    public final Provider settingsProvider;
    public final Provider controllerProvider;
    public final Provider userProvider;
    /**
     * Supplies the page's RefWatcher. sessionProvider supplies the ExperimentRegistry.
     */
    public final Provider<RefWatcher> configProvider;
    public final Provider preferencesProvider;
    /**
     * Supplies the ArrayDispatcher. preferencesProvider supplies the FeatureFlags, and
     * controllerProvider supplies the DialogCallbacks.
     */
    public final Provider formatterProvider;
    public final Provider<ExperimentRegistry> sessionProvider;

    /**
     * The Provider supplies the analytics tracker. The five ProviderRefs follow in this
     * order: navigation host, presenter, dialog callbacks, feature flags, array dispatcher. After
     * them come the typed error toast, page watcher and experiment registry providers.
     */
    public PersonalInformationPageFactory(Provider dependencyProvider, Provider providerRef, Provider providerRef2, Provider providerRef3, Provider providerRef4, Provider providerRef5, Provider<ErrorToastHandler> provider2, Provider<RefWatcher> provider22, Provider<ExperimentRegistry> provider23) {
        this.presenterProvider = provider2;
        this.dataProvider = providerRef;
        this.settingsProvider = providerRef2;
        this.controllerProvider = providerRef3;
        this.userProvider = dependencyProvider;
        this.configProvider = provider22;
        this.preferencesProvider = providerRef4;
        this.formatterProvider = providerRef5;
        this.sessionProvider = provider23;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // This provider is typed, so its result needs no cast.
        ErrorToastHandler errorToastHandler = this.presenterProvider.get();
        // Provider and Provider results are cast here. A wrong binding throws
        // ClassCastException on view creation.
        NavigationHost navigationHost = (NavigationHost)this.dataProvider.get();
        PersonalInformationPresenter personalInformationPresenter = (PersonalInformationPresenter)this.settingsProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks)this.controllerProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        RefWatcher pageWatcher = this.configProvider.get();
        FeatureFlags featureFlags = (FeatureFlags)this.preferencesProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher)this.formatterProvider.get();
        ExperimentRegistry experimentRegistry = this.sessionProvider.get();
        // Arguments follow the fetch order exactly. A new dependency needs a field, a get() call
        // and an argument here, all matching the page constructor's position.
        return new PersonalInformationPage(context, attributeSet, errorToastHandler, navigationHost, personalInformationPresenter, dialogCallbacks, combinedAnalyticsTracker, pageWatcher, featureFlags, arrayDispatcher, experimentRegistry);
    }
}
