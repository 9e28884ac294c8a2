/*
 * Creates the create-passcode view: createView collects eight collaborators and passes them, with
 * the context and attribute set, to a new CreatePasscodePage. Three sources are concrete provider
 * classes: CreatePasscodePresenterProvider yields a new CreatePasscodePresenter,
 * PasscodePathFactoryProvider yields a new PasscodePathFactory2 over a new HomeTabProvider, and
 * LocaleResolverRegionProvider yields the PasscodeBiometricOption. Because the first two build new
 * objects per call, every page gets its own presenter and path factory.
 */
package actions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.eldarix.passcode.CreatePasscodePage;

import analytics.CombinedAnalyticsTracker;
import app.bottomsheet.DialogCallbacks;
import app.core.LogoutHandler;
import app.di2.LocaleResolverRegionProvider;
import dagger.internal.Provider;
import com.squareup.leakcanary.RefWatcher;
import navigation3.NavigationHost;
import inflater.ViewCreator;

public final class CreatePasscodeViewFactory implements ViewCreator {

    @Override
    public final View createView(Context context, AttributeSet attributeSet) {
        // Fields are read here, not in the constructor, so a wrong binding only fails once a view
        // is created.
        NavigationHost navigationHost = this.trackerProvider.get();
        LogoutHandler logoutHandler = this.networkProvider.get();
        // A fresh presenter per call, since CreatePasscodePresenterProvider.get constructs one
        // every time.
        CreatePasscodePresenter presenter = (CreatePasscodePresenter)this.presenterFactory.get();
        RefWatcher refWatcher = this.clockProvider.get();
        // The cast requires the PasscodePathFactory2 returned by PasscodePathFactoryProvider to be
        // a PasscodePathFactory; otherwise createView throws ClassCastException.
        PasscodePathFactory pathFactory = (PasscodePathFactory)this.pathFactoryProvider.get();
        CombinedAnalyticsTracker analyticsTracker = (CombinedAnalyticsTracker)this.configProvider.get();
        DialogCallbacks dialogCallbacks = this.resourceProvider.get();
        // biometricOptionProvider's result must implement PasscodeBiometricOption, as the three
        // Biometric singletons in this package do, or the cast throws; it becomes the page's last
        // argument.
        PasscodeBiometricOption biometricOption = (PasscodeBiometricOption)this.biometricOptionProvider.get();
        return new CreatePasscodePage(context, attributeSet, navigationHost, logoutHandler, presenter, refWatcher, pathFactory, analyticsTracker, dialogCallbacks, biometricOption);
    }

    /**
     * The raw Provider parameters go into typed fields unchecked. A wrong provider compiles and
     * throws only when createView runs.
     */
    public CreatePasscodeViewFactory(Provider trackerProvider, Provider networkProvider, CreatePasscodePresenterProvider presenterFactory, Provider clockProvider, PasscodePathFactoryProvider pathFactoryProvider, Provider configProvider, Provider resourceProvider, LocaleResolverRegionProvider biometricOptionProvider) {
        this.trackerProvider = trackerProvider;
        this.networkProvider = networkProvider;
        this.presenterFactory = presenterFactory;
        this.clockProvider = clockProvider;
        this.pathFactoryProvider = pathFactoryProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
        this.biometricOptionProvider = biometricOptionProvider;
    }

    public final Provider<NavigationHost> trackerProvider;

    public final Provider<LogoutHandler> networkProvider;

    public final CreatePasscodePresenterProvider presenterFactory;

    public final Provider<RefWatcher> clockProvider;

    public final PasscodePathFactoryProvider pathFactoryProvider;

    public final Provider configProvider;

    public final Provider<DialogCallbacks> resourceProvider;

    public final LocaleResolverRegionProvider biometricOptionProvider;
}
