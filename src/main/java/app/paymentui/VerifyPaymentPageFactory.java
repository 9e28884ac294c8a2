/*
 * Creates VerifyPaymentPage views for an inflater. Each createView call reads every stored
 * provider once and builds a fresh LoanPaymentVerifier through LoanPaymentVerifierFactory. It
 * passes all of them, with the context, attributes and ScreenshotCapture, to the page constructor.
 * Several providers are untyped or wrappers whose results are cast, so a mismatched binding throws
 * ClassCastException when the view is inflated rather than at compile time.
 */
package app.paymentui;

import analytics.CombinedAnalyticsTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.capture.ScreenshotCapture;

import app.di2.ConstantsStringProvider;

import app.json2.JsonConverter;

import app.money.MoneyFormatter2;

import app.telretix.SwitchProvider;

import app.tabs.IaPathProvider;

import app.bottomsheet.DialogCallbacks;

import settings.confirmation.ConfirmationPathProvider;

import payment.PaymentPathFactory;

import com.eldarix.payment.implementation.loans.LoanPaymentVerifier;

import com.eldarix.payment.implementation.loans.VerifyPaymentPage;

import datetime.Clock;

import inflater.ViewCreator;

import dagger.internal.Provider;

import navigation3.NavigationHost;

import app.web.nav.WebPathProvider;


import com.squareup.leakcanary.RefWatcher;

import java.util.Locale;

public final class VerifyPaymentPageFactory implements ViewCreator {
    public final Provider<MoneyFormatter2> configProvider;
    /**
     * This field is filled from the dependencyProvider constructor argument; createView casts its
     * value to CombinedAnalyticsTracker.
     */
    public final Provider contextProvider;
    public final Provider<Clock> userProvider;
    public final Provider<ConfirmationPathProvider> errorProvider;
    /**
     * This is held as the concrete factory and called directly, so every page gets a newly built
     * verifier rather than a shared one.
     */
    public final LoanPaymentVerifierFactory viewModelProvider;
    public final Provider<JsonConverter> sessionProvider;
    public final SwitchProvider dependencies;
    /**
     * Its get() result is cast to String and passed in the page's String position, after the
     * locale.
     */
    public final ConstantsStringProvider loanIdProvider;
    public final Provider<NavigationHost> navigationHostProvider;
    public final Provider<Locale> localeHolder;
    public final Provider<WebPathProvider> navigatorProvider;
    public final Provider<RefWatcher> trackerProvider;
    public final Provider<PaymentPathFactory> featureProvider;
    /**
     * It is typed as DialogCallbacks, but createView casts its value to dialogs.DialogManager.
     */
    public final Provider<DialogCallbacks> paymentProvider;

    /**
     * Constructor parameter order differs from field order. Callers must follow this signature,
     * because several parameters share the raw Provider type and a swapped argument would still
     * compile.
     */
    public VerifyPaymentPageFactory(Provider<NavigationHost> navigationHostProvider, Provider<MoneyFormatter2> configProvider, Provider dependencyProvider, Provider<JsonConverter> sessionProvider, Provider<Clock> userProvider, Provider<Locale> localeHolder, ConstantsStringProvider loanIdProvider, Provider<DialogCallbacks> paymentProvider, LoanPaymentVerifierFactory viewModelProvider, Provider<RefWatcher> trackerProvider, Provider<WebPathProvider> navigatorProvider, Provider<ConfirmationPathProvider> errorProvider, Provider<PaymentPathFactory> featureProvider, SwitchProvider dependencies) {
        this.navigationHostProvider = navigationHostProvider;
        this.configProvider = configProvider;
        this.contextProvider = dependencyProvider;
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.localeHolder = localeHolder;
        this.loanIdProvider = loanIdProvider;
        this.paymentProvider = paymentProvider;
        this.viewModelProvider = viewModelProvider;
        this.trackerProvider = trackerProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorProvider = errorProvider;
        this.featureProvider = featureProvider;
        this.dependencies = dependencies;
    }

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // createView runs once per created view, so each provider's get() and the verifier factory
        // run once per page.
        Provider dependencyProvider = this.contextProvider;
        // Arguments must follow the VerifyPaymentPage constructor order. ScreenshotCapture is
        // the one shared object rather than injected.
        return new VerifyPaymentPage(context, attributeSet, this.navigationHostProvider.get(), this.configProvider.get(), (CombinedAnalyticsTracker) dependencyProvider.get(), this.sessionProvider.get(), this.userProvider.get(), this.localeHolder.get(), (String) this.loanIdProvider.get(), (dialogs.DialogManager) this.paymentProvider.get(), (LoanPaymentVerifier) this.viewModelProvider.get(), this.trackerProvider.get(), this.navigatorProvider.get(), this.errorProvider.get(), this.featureProvider.get(), (IaPathProvider) this.dependencies.get(), ScreenshotCapture.INSTANCE);
    }
}
