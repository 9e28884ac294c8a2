/*
 * Creates LoansVerificationPage views during inflation. Each page gets a navigation host, a
 * freshly built verification presenter, a ref watcher, an error toast handler, dialog callbacks
 * and a fixed string argument.
 */
package app.loans.ui3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;

import com.eldarix.loans.implementation.LoansVerificationPage;

import com.squareup.leakcanary.RefWatcher;

import navigation3.NavigationHost;

public final class LoansVerificationViewFactory implements inflater.ViewCreator {
    public final dagger.internal.Provider<ErrorToastHandler> clockProvider;
    public final VerificationPresenterProvider dependencies;
    public final dagger.internal.Provider<DialogCallbacks> configProvider;
    public final dagger.internal.Provider<NavigationHost> presenterProvider;
    public final dagger.internal.Provider<RefWatcher> analyticsProvider;

    /**
     * Field names do not follow the arguments. navigationProvider goes to presenterProvider,
     * watcherProvider to analyticsProvider, toastProvider to clockProvider and callbacksProvider
     * to configProvider.
     */
    public LoansVerificationViewFactory(dagger.internal.Provider navigationProvider, VerificationPresenterProvider presenterFactory, dagger.internal.Provider watcherProvider, dagger.internal.Provider toastProvider, dagger.internal.Provider callbacksProvider) {
        this.presenterProvider = navigationProvider;
        this.dependencies = presenterFactory;
        this.analyticsProvider = watcherProvider;
        this.clockProvider = toastProvider;
        this.configProvider = callbacksProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // VerificationPresenterProvider.get() returns a new VerificationPresenter on each call, so
        // every page gets its own presenter, and the cast holds because of that return type.
        return new LoansVerificationPage(context, attributeSet, this.presenterProvider.get(), (VerificationPresenter) this.dependencies.get(), this.analyticsProvider.get(), this.clockProvider.get(), this.configProvider.get(), "com.eldarix.central");
    }
}
