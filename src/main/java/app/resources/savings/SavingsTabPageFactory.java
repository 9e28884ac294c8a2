/*
 * ViewCreator whose createView builds a SavingsTabPageV2 from the context and attributes plus four
 * provider values fetched at that moment. The constructor only stores the providers, so every view
 * creation calls each provider's get() again.
 */
package app.resources.savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.v2.implementation.SavingsTabPageV2;
import com.eldarix.savings.v2.implementation.SavingsTabPresenter;

import dagger.internal.Provider;

import app.copy.compose.ArrayDispatcher;


import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

import inflater.ViewCreator;

public final class SavingsTabPageFactory implements ViewCreator {
    public final Provider analyticsProvider;
    public final Provider componentProvider;
    public final Provider formatterProvider;
    public final Provider<RefWatcher> viewModelProvider;

    /**
     * Arguments arrive as component, formatter, analytics, viewModel. Three are raw Provider, so
     * callers must keep this order without compiler help.
     */
    public SavingsTabPageFactory(Provider componentProvider2, Provider formatterProvider2, Provider analyticsProvider2, Provider viewModelProvider2) {
        this.componentProvider = componentProvider2;
        this.viewModelProvider = viewModelProvider2;
        this.formatterProvider = formatterProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    @Override
    public View createView(Context context, AttributeSet attrs) {
        // componentProvider supplies the SavingsTabPresenter, viewModelProvider the RefWatcher,
        // formatterProvider the NavigationHost and analyticsProvider the ArrayDispatcher; a wrong
        // binding for the three cast values fails with ClassCastException here, on each view
        // creation.
        return new SavingsTabPageV2(context, attrs, (SavingsTabPresenter) this.componentProvider.get(), this.viewModelProvider.get(), (NavigationHost) this.formatterProvider.get(), (ArrayDispatcher) this.analyticsProvider.get());
    }
}
