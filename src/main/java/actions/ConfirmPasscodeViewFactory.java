/*
 * Creates the confirm-passcode view: createView draws eight values from its eight providers and
 * hands them, in this order, to a new ConfirmPasscodePage: a NavigationHost, BiometricManager,
 * User2, DialogCallbacks, LogoutHandler, ConfirmPasscodePresenter, RefWatcher and
 * CombinedAnalyticsTracker. The presenter comes from ConfirmPasscodePresenterProvider, which
 * builds a new one per call, so pages never share a presenter. Every collaborator is fetched
 * inside createView, so the factory itself holds only providers.
 */
package actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.passcode.ConfirmPasscodePage;
import com.eldarix.passcode.ConfirmPasscodePresenter;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.core.LogoutHandler;
import app.user2.User2;
import androidx.biometric.BiometricManager;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class ConfirmPasscodeViewFactory implements ViewCreator {

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        NavigationHost navigationHost = this.trackerProvider.get();
        // presenterProvider supplies the androidx BiometricManager; the presenter itself comes
        // from passcodePresenterProvider.
        BiometricManager biometricManager = this.presenterProvider.get();
        User2 user = this.sessionProvider.get();
        // resourceProvider yields the DialogCallbacks and networkProvider the LogoutHandler,
        // matching the page's constructor order.
        DialogCallbacks dialogCallbacks = this.resourceProvider.get();
        LogoutHandler logoutHandler = this.networkProvider.get();
        // The cast matches the ConfirmPasscodePresenter that ConfirmPasscodePresenterProvider.get
        // constructs and returns as Object.
        ConfirmPasscodePresenter presenter = (ConfirmPasscodePresenter)this.passcodePresenterProvider.get();
        RefWatcher refWatcher = this.clockProvider.get();
        // configProvider is raw, so the tracker is cast here; a binding of another type throws
        // ClassCastException on every createView call.
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.configProvider.get();
        return new ConfirmPasscodePage(context, attributeSet, navigationHost, biometricManager, user, dialogCallbacks, logoutHandler, presenter, refWatcher, analyticsTracker);
    }

    /**
     * The raw Provider parameters are stored into typed fields unchecked. A wrongly typed
     * provider compiles and fails only in createView.
     */
    public ConfirmPasscodeViewFactory(Provider trackerProvider, Provider presenterProvider, Provider sessionProvider, Provider resourceProvider, Provider networkProvider, ConfirmPasscodePresenterProvider passcodePresenterProvider, Provider clockProvider, Provider configProvider) {
        this.trackerProvider = trackerProvider;
        this.presenterProvider = presenterProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.networkProvider = networkProvider;
        this.passcodePresenterProvider = passcodePresenterProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public final Provider<NavigationHost> trackerProvider;

    public final Provider<BiometricManager> presenterProvider;

    public final Provider<User2> sessionProvider;

    public final Provider<DialogCallbacks> resourceProvider;

    public final Provider<LogoutHandler> networkProvider;

    public final ConfirmPasscodePresenterProvider passcodePresenterProvider;

    public final Provider<RefWatcher> clockProvider;

    public final Provider configProvider;
}
