/*
 * Builds a SavingsSelectRecurringFrequencyPage on each createView call. It calls get on the
 * navigation host, view model and path factory providers, casts each result to the page
 * constructor's parameter types, and passes them on with the context and attribute set.
 */
package app.savings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.savings.implementation.SavingsSelectRecurringFrequencyPage;
import dagger.internal.Provider;
import navigation3.NavigationHost;
import app.savings.instruments.SavingsPathFactory;
import inflater.ViewCreator;

public final class SavingsSelectRecurringFrequencyPageFactory implements ViewCreator {

    public final Provider navigationHostProvider;
    public final Provider<com.squareup.leakcanary.RefWatcher> viewModelProvider;
    public final Provider pathFactoryProvider;

    /**
     * Parameters come as navigation host, path factory, view model. That order differs from the
     * field order and from the order passed to the page. Raw Provider types let a swapped call
     * compile and fail only at the casts in createView.
     */
    public SavingsSelectRecurringFrequencyPageFactory(Provider navigationHost, Provider pathFactory, Provider viewModelProvider) {
        this.navigationHostProvider = navigationHost;
        this.viewModelProvider = viewModelProvider;
        this.pathFactoryProvider = pathFactory;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        Object navigationHost = this.navigationHostProvider.get();
        // Reads follow field order, so the view model's get runs before the path factory's get.
        Object viewModel = this.viewModelProvider.get();
        Object pathFactory = this.pathFactoryProvider.get();
        return new SavingsSelectRecurringFrequencyPage(context, attributeSet, (NavigationHost) navigationHost, (com.squareup.leakcanary.RefWatcher) viewModel, (SavingsPathFactory) pathFactory);
    }
}
