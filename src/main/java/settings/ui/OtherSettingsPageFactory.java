package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.OtherSettingsPage;
import com.eldarix.settings.SettingsPresenter;
import app.savings5.DependencyProvider;
import app.savings5.ProviderRef;
import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import feature.flags2.FeatureFlags;
import app.input2.LocaleProvider;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import providers.Provider2;
import app.di2.RegistryCodeProvider;
import app.web.nav.WebPathProvider;

/**
 * Builds an OtherSettingsPage from ten providers, all resolved again on every inflation.
 */
public final class OtherSettingsPageFactory implements ViewCreator {
    public final Provider2<ErrorToastHandler> messageProvider;
    public final ProviderRef userInputHandlerProvider;
    public final Provider2<com.squareup.leakcanary.RefWatcher> preferencesProvider;
    public final RegistryCodeProvider useCaseProvider;
    public final ProviderRef eventLoggerProvider;
    public final ProviderRef authenticatorProvider;
    public final DependencyProvider timeConstantsProvider;
    public final Provider2<WebPathProvider> contextProvider;
    public final DependencyProvider timeProvider;
    public final ProviderRef dialogProvider;

    /**
     * Parameter order matches the page's constructor argument order, not the field names' meaning.
     */
    public OtherSettingsPageFactory(Provider2<ErrorToastHandler> messageProvider, ProviderRef userInputHandlerProvider, Provider2<com.squareup.leakcanary.RefWatcher> preferencesProvider,
                                    RegistryCodeProvider useCaseProvider, ProviderRef eventLoggerProvider, ProviderRef authenticatorProvider,
                                    DependencyProvider timeConstantsProvider, Provider2<WebPathProvider> contextProvider,
                                    DependencyProvider timeProvider, ProviderRef dialogProvider) {
        this.messageProvider = messageProvider;
        this.userInputHandlerProvider = userInputHandlerProvider;
        this.preferencesProvider = preferencesProvider;
        this.useCaseProvider = useCaseProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.authenticatorProvider = authenticatorProvider;
        this.timeConstantsProvider = timeConstantsProvider;
        this.contextProvider = contextProvider;
        this.timeProvider = timeProvider;
        this.dialogProvider = dialogProvider;
    }

    @Override
    public View createView(Context context, AttributeSet attributeSet) {
        // The casts, not the names, decide what each provider must yield. userInputHandlerProvider
        // gives SettingsPresenter, useCaseProvider a String, eventLoggerProvider DialogCallbacks,
        // authenticatorProvider NavigationHost, timeConstantsProvider CombinedAnalyticsTracker,
        // timeProvider LocaleProvider, dialogProvider FeatureFlags. Any mismatch throws
        // ClassCastException at inflation.
        return new OtherSettingsPage(context, attributeSet,
                this.messageProvider.get(),
                (SettingsPresenter) this.userInputHandlerProvider.get(),
                this.preferencesProvider.get(),
                (String) this.useCaseProvider.get(),
                (DialogCallbacks) this.eventLoggerProvider.get(),
                (NavigationHost) this.authenticatorProvider.get(),
                (CombinedAnalyticsTracker) this.timeConstantsProvider.get(),
                this.contextProvider.get(),
                (LocaleProvider) this.timeProvider.get(),
                (FeatureFlags) this.dialogProvider.get());
    }
}
