/*
 * ViewCreator that builds a VerifyUserPasscodePage for a given Context and AttributeSet. It holds
 * eight providers and resolves every one of them on each createView call, so each new page
 * receives whatever the providers hand out at that moment. The page constructor takes context and
 * attributes first, then the resolved values in the same order as this class's constructor
 * parameters. A new dependency has to be placed at the matching position in both.
 */
package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.auth.implementation.login.VerifyUserPasscodePage;

import analytics.CombinedAnalyticsTracker;
import app.biometric.BiometricAuthController;
import app.bottomsheet.DialogCallbacks;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

import io.reactivex.rxjava3.core.Scheduler;

public final class VerifyPasscodeViewFactory implements ViewCreator {
    /**
     * Its get() result is cast to PasscodeVerificationPresenter on every createView call.
     */
    public final ServiceDependencyProvider componentProvider;
    public final Provider<DialogCallbacks> sessionProvider;
    /**
     * Raw Provider whose value is cast to CombinedAnalyticsTracker in createView, so a provider of
     * another type fails there with ClassCastException rather than at construction.
     */
    public final Provider formatterProvider;
    public final Provider<Activity> activityProvider;
    public final Provider<Scheduler> schedulerProvider;
    /**
     * trackerProvider supplies the BiometricAuthController and storeProvider the RefWatcher. The
     * analytics tracker comes from formatterProvider.
     */
    public final Provider<BiometricAuthController> trackerProvider;
    public final Provider<RefWatcher> storeProvider;
    public final Provider<NavigationHost> navigatorProvider;

    public VerifyPasscodeViewFactory(Provider<NavigationHost> navigatorProvider, Provider formatterProvider,
                                     Provider<BiometricAuthController> trackerProvider, Provider<Scheduler> schedulerProvider, Provider<DialogCallbacks> sessionProvider, Provider<Activity> activityProvider, ServiceDependencyProvider componentProvider, Provider<RefWatcher> storeProvider) {
        this.navigatorProvider = navigatorProvider;
        this.formatterProvider = formatterProvider;
        this.trackerProvider = trackerProvider;
        this.schedulerProvider = schedulerProvider;
        this.sessionProvider = sessionProvider;
        this.activityProvider = activityProvider;
        this.componentProvider = componentProvider;
        this.storeProvider = storeProvider;
    }

    @Override // inflater.ViewCreator
    public final View createView(Context context, AttributeSet attributeSet) {
        return new VerifyUserPasscodePage(context, attributeSet, this.navigatorProvider.get(),
                (CombinedAnalyticsTracker) this.formatterProvider.get(), this.trackerProvider.get(),
                this.schedulerProvider.get(), this.sessionProvider.get(), this.activityProvider.get(),
                (PasscodeVerificationPresenter) this.componentProvider.get(), this.storeProvider.get());
    }
}
