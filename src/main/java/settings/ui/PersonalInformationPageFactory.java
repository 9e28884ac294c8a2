package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.PersonalInformationPage;
import com.eldarix.settings.PersonalInformationPresenter;
import app.copy.compose.ArrayDispatcher;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import app.featureflags2.ExperimentRegistry;
import feature.flags2.FeatureFlags;
import inject.Provider2;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import watchers.PageWatcher;

/**
 * Creates PersonalInformationPage views and fetches every dependency again per view.
 */
public final class PersonalInformationPageFactory
implements ViewCreator {

    public final Provider2<ErrorToastHandler> presenterProvider;
    public final ProviderRef dataProvider;
    public final ProviderRef settingsProvider;
    public final ProviderRef controllerProvider;
    public final DependencyProvider userProvider;
    public final Provider2<PageWatcher> configProvider;
    public final ProviderRef preferencesProvider;
    public final ProviderRef formatterProvider;
    public final Provider2<ExperimentRegistry> sessionProvider;

    /**
     * The DependencyProvider supplies the analytics tracker. The five ProviderRefs follow in this
     * order: navigation host, presenter, dialog callbacks, feature flags, array dispatcher. After
     * them come the typed error toast, page watcher and experiment registry providers.
     */
    public PersonalInformationPageFactory(DependencyProvider dependencyProvider, ProviderRef providerRef, ProviderRef providerRef2, ProviderRef providerRef3, ProviderRef providerRef4, ProviderRef providerRef5, Provider2<ErrorToastHandler> provider2, Provider2<PageWatcher> provider22, Provider2<ExperimentRegistry> provider23) {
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
        ErrorToastHandler errorToastHandler = this.presenterProvider.get();
        // ProviderRef and DependencyProvider results are cast here. A wrong binding throws
        // ClassCastException on view creation.
        NavigationHost navigationHost = (NavigationHost)this.dataProvider.get();
        PersonalInformationPresenter personalInformationPresenter = (PersonalInformationPresenter)this.settingsProvider.get();
        DialogCallbacks dialogCallbacks = (DialogCallbacks)this.controllerProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker)this.userProvider.get();
        PageWatcher pageWatcher = this.configProvider.get();
        FeatureFlags featureFlags = (FeatureFlags)this.preferencesProvider.get();
        ArrayDispatcher arrayDispatcher = (ArrayDispatcher)this.formatterProvider.get();
        ExperimentRegistry experimentRegistry = this.sessionProvider.get();
        return new PersonalInformationPage(context, attributeSet, errorToastHandler, navigationHost, personalInformationPresenter, dialogCallbacks, combinedAnalyticsTracker, pageWatcher, featureFlags, arrayDispatcher, experimentRegistry);
    }
}
