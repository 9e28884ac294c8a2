package app.auth.flow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.auth.implementation.login.VerifyUserPasscodePage;

import analytics.CombinedAnalyticsTracker;
import app.biometric.BiometricAuthController;
import app.bottomsheet.DialogCallbacks;
import inject.DependencyProvider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import providers.Provider2;
import inflater.ViewCreator;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Creates a new VerifyUserPasscodePage per call. Every provider is queried again for each view
 * rather than once at construction.
 */
public final class VerifyPasscodeViewFactory implements ViewCreator {
    public final ServiceDependencyProvider componentProvider;
    public final Provider2<DialogCallbacks> sessionProvider;
    public final DependencyProvider formatterProvider;
    public final Provider2<Activity> activityProvider;
    public final Provider2<Scheduler> schedulerProvider;
    public final Provider2<BiometricAuthController> trackerProvider;
    public final Provider2<RefWatcher> storeProvider;
    public final Provider2<NavigationHost> navigatorProvider;

    public VerifyPasscodeViewFactory(Provider2<NavigationHost> navigatorProvider, DependencyProvider formatterProvider,
                                     Provider2<BiometricAuthController> trackerProvider, Provider2<Scheduler> schedulerProvider, Provider2<DialogCallbacks> sessionProvider, Provider2<Activity> activityProvider, ServiceDependencyProvider componentProvider, Provider2<RefWatcher> storeProvider) {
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
        // Argument order must match the page constructor. The formatter and component providers
        // return values that are cast, so a wrong binding fails here with a ClassCastException.
        return new VerifyUserPasscodePage(context, attributeSet, this.navigatorProvider.get(),
                (CombinedAnalyticsTracker) this.formatterProvider.get(), this.trackerProvider.get(),
                this.schedulerProvider.get(), this.sessionProvider.get(), this.activityProvider.get(),
                (PasscodeVerificationPresenter) this.componentProvider.get(), this.storeProvider.get());
    }
}
