/*
 * Assembles a BiometricSettingsPresenter from five injected providers: a user, an analytics
 * tracker, a BiometricManager, a device session store and a passcode path factory. The constructor
 * only stores the providers. They are resolved each time get() is called, so every call builds a
 * new presenter from whatever the providers return at that moment. Two of the providers hand back
 * untyped results that are cast, so a mismatched binding fails at get() time with
 * ClassCastException, not at construction.
 */
package settings.ui;

import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;
import analytics.CombinedAnalyticsTracker;
import androidx.biometric.BiometricManager;
import com.eldarix.settings.BiometricSettingsPresenter;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.storage2.DeviceSessionStore;
import app.user2.User2;

public final class AccountSettingsFactory implements Factory {
    public final Provider<User2> userActionsProvider;
    public final Provider trackingGatewayProvider;
    /**
     * Supplies the BiometricManager that the presenter receives as its third argument.
     */
    public final Provider<BiometricManager> accountDeletionNotifierProvider;
    public final Provider<DeviceSessionStore> deviceSessionStoreProvider;
    public final PasscodePathFactoryProvider passcodePathFactoryProvider;

    public AccountSettingsFactory(Provider<User2> userActionsProvider, Provider trackingGatewayProvider, Provider<BiometricManager> accountDeletionNotifierProvider, Provider<DeviceSessionStore> deviceSessionStoreProvider, PasscodePathFactoryProvider passcodePathFactoryProvider) {
        this.userActionsProvider = userActionsProvider;
        this.trackingGatewayProvider = trackingGatewayProvider;
        this.accountDeletionNotifierProvider = accountDeletionNotifierProvider;
        this.deviceSessionStoreProvider = deviceSessionStoreProvider;
        this.passcodePathFactoryProvider = passcodePathFactoryProvider;
    }

    @Override
    public Object get() {
        // Providers are read in the presenter's argument order. If one throws, the providers after
        // it are never asked.
        User2 user2 = this.userActionsProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.trackingGatewayProvider.get();
        BiometricManager biometricManager = this.accountDeletionNotifierProvider.get();
        DeviceSessionStore deviceSessionStore = this.deviceSessionStoreProvider.get();
        // The dedicated provider's result is cast to PasscodePathFactory before it is passed last.
        PasscodePathFactory passcodePathFactory= (PasscodePathFactory) this.passcodePathFactoryProvider.get();
        return new BiometricSettingsPresenter(user2, combinedAnalyticsTracker, biometricManager, deviceSessionStore, passcodePathFactory);
    }
}
