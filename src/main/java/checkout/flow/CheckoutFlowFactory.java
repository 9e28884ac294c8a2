/*
 * Turns a CheckoutComponentDeps into CheckoutPfPresenter instances: create takes one value from
 * each held provider, adds the caller's request function and two literal strings, and passes
 * twenty arguments by position.
 */
package checkout.flow;

import alerts.AnalyticsEvents;

import app.identity.flow.IdentityPathFactory;
import app.onboarding.state.PfResult;
import app.ixsafen.flow.IxsafenPathFactory;
import app.shopping.checkout.CheckoutRequest;
import app.verify.IdentityPfScopeLauncher;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;

import navigation.ReturnPathInfo;

/**
 * Builds one presenter per create call. Each call resolves every provider again and makes new
 * Ixsafen and identity path factories.
 */
public final class CheckoutFlowFactory implements CheckoutPfPresenter.CheckoutPfPresenterFactory {
    public final CheckoutComponentDeps dependencies;

    public CheckoutFlowFactory(CheckoutComponentDeps checkoutComponentDeps) {
        this.dependencies = checkoutComponentDeps;
    }

    @Override
    public final CheckoutPfPresenter create(Function1<? super CheckoutRequest, ? extends Single<PfResult>> function) {
        // Argument order must match the CheckoutPfPresenter constructor exactly. The casts on
        // store, bridge and resources are checked only at runtime and throw ClassCastException
        // here if a provider yields another type. function is handed through unchanged as the
        // presenter's way to turn a CheckoutRequest into a Single of PfResult.
        return new CheckoutPfPresenter((ReturnPathInfo) this.dependencies.store.get(), this.dependencies.user.get(), this.dependencies.gateway.get(), this.dependencies.session.get(), (IdentityPfScopeLauncher) this.dependencies.bridge.a, this.dependencies.ioScheduler.get(), this.dependencies.mainScheduler.get(), this.dependencies.config.get(), new IxsafenPathFactory(), new IdentityPathFactory(), this.dependencies.locale.get(), this.dependencies.strings.get(), this.dependencies.pricing.get(), "com.example.app", function, (AnalyticsEvents) this.dependencies.resources.get(), this.dependencies.terms.get(), this.dependencies.stateMachine.get(), this.dependencies.analytics.get(), "YOUR_APP_KEY");
    }
}
