/*
 * Creates LoansUnloadVcnPage views through the ViewCreator hook, handing each new page
 * dependencies drawn from eight injected sources. The constructor only stores these sources;
 * nothing is resolved until createView runs, and then every source is queried with get() again, so
 * each page receives whatever the sources return at that moment.
 */
package app.loans.ui3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.loans.implementation.LoansUnloadVcnPage;

import java.util.Locale;

import app.bottomsheet.DialogCallbacks;
import app.featureflags2.ExperimentRegistry;
import app.money.MoneyFormatter2;
import app.network.core.ErrorToastHandler;

import inflater.ViewCreator;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import com.squareup.leakcanary.RefWatcher;

public final class UnloadVcnPageViewFactory implements ViewCreator {
    public final Provider<NavigationHost> sessionProvider;
    /**
     * Unlike the other seven fields, this is not declared as a Provider, yet createView still
     * calls get() on it and casts the result.
     */
    public final CardCheckoutPresenter presenterProvider;
    public final Provider<RefWatcher> clockProvider;
    public final Provider<ErrorToastHandler> accountProvider;
    public final Provider<Locale> localeProvider;
    public final Provider<MoneyFormatter2> configProvider;
    public final Provider<DialogCallbacks> analyticsProvider;
    public final Provider<ExperimentRegistry> imageLoaderProvider;

    /**
     * Stores each argument as given, with no null checks; a null source fails only later, when
     * createView dereferences it.
     */
    public UnloadVcnPageViewFactory(Provider<NavigationHost> sessionProvider,
                                    CardCheckoutPresenter presenterProvider,
                                    Provider<RefWatcher> clockProvider,
                                    Provider<ErrorToastHandler> accountProvider,
                                    Provider<Locale> localeProvider,
                                    Provider<MoneyFormatter2> configProvider,
                                    Provider<DialogCallbacks> analyticsProvider,
                                    Provider<ExperimentRegistry> imageLoaderProvider) {
        this.sessionProvider = sessionProvider;
        this.presenterProvider = presenterProvider;
        this.clockProvider = clockProvider;
        this.accountProvider = accountProvider;
        this.localeProvider = localeProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        // Java matches these arguments to the LoansUnloadVcnPage constructor by position: context
        // and attributes, navigation host, the cast presenter result, RefWatcher,
        // ErrorToastHandler, Locale, MoneyFormatter2, DialogCallbacks, the fixed string literal,
        // then ExperimentRegistry. The cast to MerchantItemsFactory throws ClassCastException if
        // presenterProvider.get() returns another type.
        return new LoansUnloadVcnPage(context, attributeSet, this.sessionProvider.get(), (MerchantItemsFactory) this.presenterProvider.get(), this.clockProvider.get(), this.accountProvider.get(), this.localeProvider.get(), this.configProvider.get(), this.analyticsProvider.get(), "com.example.central", this.imageLoaderProvider.get());
    }
}
