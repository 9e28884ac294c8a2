/*
 * Creates EmailConflictDialogView instances during view inflation. The constructor stores four
 * providers and a presenter factory. Each createView call reads every provider once, then passes
 * those values, the inflation context and the attributes into a new dialog view, so each view gets
 * whatever the providers yield at that moment.
 */
package app.emailconflict;

import analytics.CombinedAnalyticsTracker;
import app.auth.contracts.AuthPathFactory;
import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import inflater.ViewCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.auth.implementation.login.EmailLinkVerifyPresenter;
import com.eldarix.auth.implementation.login.emailconflict.EmailConflictDialogView;

import navigation3.NavigationHost;

public final class EmailConflictDialogViewFactory implements ViewCreator {
    public final Provider<DialogCallbacks> presenterProvider;
    /**
     * Raw provider, so its value is cast when a view is created.
     */
    public final Provider dependencyProvider;
    public final EmailLinkVerifyPresenter.Factory factory;
    public final Provider<NavigationHost> themeProvider;
    public final Provider<AuthPathFactory> analyticsProvider;

    public EmailConflictDialogViewFactory(Provider<DialogCallbacks> presenterProvider, Provider dependencyProvider, EmailLinkVerifyPresenter.Factory factory, Provider<NavigationHost> themeProvider, Provider<AuthPathFactory> analyticsProvider) {
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
        this.factory = factory;
        this.themeProvider = themeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        DialogCallbacks callbacks = presenterProvider.get();
        // If the provider yields any other type, this fails with ClassCastException only when a
        // view is inflated, not at injection.
        CombinedAnalyticsTracker analyticsData = (CombinedAnalyticsTracker)dependencyProvider.get();
        NavigationHost navigation = themeProvider.get();
        AuthPathFactory analytics = analyticsProvider.get();
        EmailLinkVerifyPresenter.Factory factory = this.factory;
        // Argument order differs from field order: the presenter factory goes before the
        // NavigationHost and AuthPathFactory values.
        return new EmailConflictDialogView(context, attributeSet, callbacks, analyticsData, factory, navigation, analytics);
    }
}
