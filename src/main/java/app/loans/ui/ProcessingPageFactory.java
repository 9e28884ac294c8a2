/*
 * Inflation factory that builds an MciLoanProcessingPage from the context and attribute set, plus
 * a NavigationHost and a RefWatcher taken from providers.
 */
package app.loans.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import navigation3.NavigationHost;
import inflater.ViewCreator;

import com.eldarix.loans.implementation.details.MciLoanProcessingPage;

import com.squareup.leakcanary.RefWatcher;

import javax.inject.Provider;

public final class ProcessingPageFactory implements ViewCreator {
    public final Provider<RefWatcher> clientProvider;
    public final Provider<NavigationHost> flowNavigationProvider;

    public ProcessingPageFactory(Provider<NavigationHost> flowNavigationProvider, Provider<RefWatcher> clientProvider) {
        this.flowNavigationProvider = flowNavigationProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // The providers are queried on each createView call, so every inflated page receives the
        // instances they return at that moment rather than ones fixed at construction.
        return new MciLoanProcessingPage(context, attributeSet, this.flowNavigationProvider.get(), this.clientProvider.get());
    }
}
