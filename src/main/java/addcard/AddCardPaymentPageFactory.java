/*
 * Builds AddCardPaymentPage views on demand for a view-inflation hook. The eight providers are
 * stored at construction and only resolved inside createView, once per created view. Their results
 * go straight into the page constructor after the context and attribute set, so each page receives
 * whatever its providers return at that moment. This factory caches no instance of its own.
 */
package addcard;

import analytics.CombinedAnalyticsTracker;

import app.bottomsheet.DialogCallbacks;
import app.network.core.ErrorToastHandler;
import app.user2.User2;

import addcard.ui.AddCardPresenter;
import addcard.ui.PaymentBaseGatewayProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import inflater.ViewCreator;

import com.eldarix.payment.implementation.addcard.AddCardPaymentPage;

import java.util.Locale;

import navigation3.NavigationHost;

import com.squareup.leakcanary.RefWatcher;

public final class AddCardPaymentPageFactory implements ViewCreator {
    public final javax.inject.Provider<NavigationHost> navigationHostProvider;
    public final javax.inject.Provider<ErrorToastHandler> errorToastHandlerProvider;
    public final javax.inject.Provider<User2> userProvider;
    public final javax.inject.Provider<Locale> localeProvider;
    /**
     * Typed only as PaymentBaseGatewayProvider, so its result is cast to AddCardPresenter when a
     * view is made, and any other object there throws ClassCastException.
     */
    public final PaymentBaseGatewayProvider presenterProvider;
    public final javax.inject.Provider<DialogCallbacks> dialogCallbacksProvider;
    /**
     * A raw dagger.internal.Provider, so its value needs the CombinedAnalyticsTracker cast in
     * createView.
     */
    public final dagger.internal.Provider trackerProvider;
    public final javax.inject.Provider<RefWatcher> refWatcherProvider;

    public AddCardPaymentPageFactory(javax.inject.Provider navigationHostProvider, javax.inject.Provider errorToastHandlerProvider, javax.inject.Provider userProvider, javax.inject.Provider localeProvider, PaymentBaseGatewayProvider presenterProvider, javax.inject.Provider dialogCallbacksProvider, dagger.internal.Provider trackerProvider, javax.inject.Provider refWatcherProvider) {
        this.navigationHostProvider = navigationHostProvider;
        this.errorToastHandlerProvider = errorToastHandlerProvider;
        this.userProvider = userProvider;
        this.localeProvider = localeProvider;
        this.presenterProvider = presenterProvider;
        this.dialogCallbacksProvider = dialogCallbacksProvider;
        this.trackerProvider = trackerProvider;
        this.refWatcherProvider = refWatcherProvider;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Arguments must follow the AddCardPaymentPage constructor order. The get calls run left
        // to right, and an exception from any of them stops creation before the page exists.
        return new AddCardPaymentPage(context, attributeSet, this.navigationHostProvider.get(), this.errorToastHandlerProvider.get(), this.userProvider.get(), this.localeProvider.get(), (AddCardPresenter) this.presenterProvider.get(), this.dialogCallbacksProvider.get(), (CombinedAnalyticsTracker) this.trackerProvider.get(), this.refWatcherProvider.get());
    }
}
