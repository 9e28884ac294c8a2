package settings.ui;

import actions.PasscodePathFactory;
import actions.PasscodePathFactoryProvider;
import analytics.CombinedAnalyticsTracker;
import com.eldarix.settings.BiometricSettingsPresenter;
import app.savings5.DependencyFactory;
import app.savings5.DependencyProvider;
import providers.Provider2;
import app.storage2.DeviceSessionStore;
import app.user2.User2;

/**
 * Builds a new BiometricSettingsPresenter, resolving all five providers on each get() call.
 */
public final class AccountSettingsFactory implements DependencyFactory {
    public final Provider2<User2> userActionsProvider;
    public final DependencyProvider trackingGatewayProvider;
    public final Provider2<p.p_2> accountDeletionNotifierProvider;
    public final Provider2<DeviceSessionStore> deviceSessionStoreProvider;
    public final PasscodePathFactoryProvider passcodePathFactoryProvider;

    public AccountSettingsFactory(Provider2<User2> userActionsProvider, DependencyProvider trackingGatewayProvider, Provider2<p.p_2> accountDeletionNotifierProvider, Provider2<DeviceSessionStore> deviceSessionStoreProvider, PasscodePathFactoryProvider passcodePathFactoryProvider) {
        this.userActionsProvider = userActionsProvider;
        this.trackingGatewayProvider = trackingGatewayProvider;
        this.accountDeletionNotifierProvider = accountDeletionNotifierProvider;
        this.deviceSessionStoreProvider = deviceSessionStoreProvider;
        this.passcodePathFactoryProvider = passcodePathFactoryProvider;
    }

    @Override
    public Object get() {
        User2 user2 = this.userActionsProvider.get();
        CombinedAnalyticsTracker combinedAnalyticsTracker = (CombinedAnalyticsTracker) this.trackingGatewayProvider.get();
        p.p_2 biometricManager = this.accountDeletionNotifierProvider.get();
        DeviceSessionStore deviceSessionStore = this.deviceSessionStoreProvider.get();
        // This provider must yield a PasscodePathFactory, or the cast throws.
        PasscodePathFactory passcodePathFactory= (PasscodePathFactory) this.passcodePathFactoryProvider.get();
        // Arguments go in the same order as the fields.
        return new BiometricSettingsPresenter(user2, combinedAnalyticsTracker, biometricManager, deviceSessionStore, passcodePathFactory);
    }
}
