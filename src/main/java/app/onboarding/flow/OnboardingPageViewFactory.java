/*
 * Builds an OnboardingPage view for each createView call by pulling one fresh value from each of
 * nine injected providers and passing them to the page constructor. Several providers are raw, so
 * their values are cast to the expected types at creation time.
 */
package app.onboarding.flow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.flags2.Checkable;
import app.input2.LocaleListener;
import app.locale.LocaleResolver;
import com.eldarix.onboarding.implementation.OnboardingPage;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class OnboardingPageViewFactory implements ViewCreator {
    public final Provider<LocaleListener> imageProvider;
    public final Provider resourceProvider;
    public final Provider extraProvider;
    public final Provider<NavigationHost> themeProvider;
    public final Provider bindingProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<RefWatcher> presenterProvider;
    public final Provider localeProvider;
    public final Provider viewModelProvider;

    /**
     * Only stores the providers; none is read until createView, so a bad binding shows up when the
     * first page is created.
     */
    public OnboardingPageViewFactory(Provider themeProvider, Provider bindingProvider, Provider activityProvider, Provider presenterProvider, Provider localeProvider, Provider resourceProvider, Provider viewModelProvider, Provider imageProvider, Provider extraProvider) {
        this.themeProvider = themeProvider;
        this.bindingProvider = bindingProvider;
        this.activityProvider = activityProvider;
        this.presenterProvider = presenterProvider;
        this.localeProvider = localeProvider;
        this.resourceProvider = resourceProvider;
        this.viewModelProvider = viewModelProvider;
        this.imageProvider = imageProvider;
        this.extraProvider = extraProvider;
    }

    @Override // inflater.ViewCreator
    public android.view.View createView(Context context, AttributeSet attributeSet) {
        return new OnboardingPage(context, attributeSet, this.themeProvider.get(), (OnboardingFlow) this.bindingProvider.get(), this.activityProvider.get(), this.presenterProvider.get(), (OnboardingConfigurationHolder) this.localeProvider.get(), (Checkable) this.resourceProvider.get(), (LocaleResolver) this.viewModelProvider.get(), this.imageProvider.get(), (OnboardingSlideSource) this.extraProvider.get());
    }
}
