/*
 * Creates an OtherSettingsPage for layout inflation. It resolves ten providers on each createView
 * call and passes their results, in field order, after the context and attributes. What each
 * provider supplies is fixed by the cast applied to it, not by its field name, so a binding of
 * another type only fails when the page is inflated.
 */
package settings.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.OtherSettingsPage;
import com.eldarix.settings.SettingsPresenter;
import dagger.internal.Provider;
import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import feature.flags2.FeatureFlags;
import app.input2.LocaleProvider;
import navigation3.NavigationHost;
import inflater.ViewCreator;
import app.di2.RegistryCodeProvider;
import app.web.nav.WebPathProvider;

public final class OtherSettingsPageFactory implements ViewCreator {
    public final Provider<ErrorToastHandler> messageProvider;
    public final Provider userInputHandlerProvider;
    public final Provider<com.squareup.leakcanary.RefWatcher> preferencesProvider;
    /**
     * A RegistryCodeProvider whose get() result is passed to the page as a String.
     */
    public final RegistryCodeProvider useCaseProvider;
    public final Provider eventLoggerProvider;
    public final Provider authenticatorProvider;
    public final Provider timeConstantsProvider;
    public final Provider<WebPathProvider> contextProvider;
    public final Provider timeProvider;
    public final Provider dialogProvider;

    /**
     * Each parameter is stored in the field of the same name, one to one.
     */
    public OtherSettingsPageFactory(Provider<ErrorToastHandler> messageProvider, Provider userInputHandlerProvider, Provider<com.squareup.leakcanary.RefWatcher> preferencesProvider,
                                    RegistryCodeProvider useCaseProvider, Provider eventLoggerProvider, Provider authenticatorProvider,
                                    Provider timeConstantsProvider, Provider<WebPathProvider> contextProvider,
                                    Provider timeProvider, Provider dialogProvider) {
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
        // Mapping by cast: messageProvider gives the ErrorToastHandler, userInputHandlerProvider
        // the SettingsPresenter, preferencesProvider a RefWatcher, useCaseProvider a String,
        // eventLoggerProvider the DialogCallbacks, authenticatorProvider the NavigationHost,
        // timeConstantsProvider the analytics tracker, contextProvider the WebPathProvider,
        // timeProvider the LocaleProvider and dialogProvider the FeatureFlags.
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
