/*
 * Holds eight dependency providers for the Canada browser presenters, each stored as given in a
 * public final field by the only constructor. Because the fields hold providers rather than the
 * objects, each dependency is fetched only when a reader calls get on it. Whether such a call
 * gives a new or a shared instance is up to the provider.
 */
package app.browser.handlers;

import javax.inject.Provider;

import app.core.SchedulerProvider;
import app.core.WebViewDelegate;
import app.performance.PerformanceTracker;
import app.user2.User2;
import com.eldarix.auth.network.api.gateway.AuthPublicGateway;
import com.eldarix.shopping.network.api.ca.generated.CaVcnApiService;
import device.blackbox.DevicePrintSource;

/**
 * The providers DefaultCanadaPresenterFactory reads for each Canada browser presenter; it never
 * calls get() itself.
 */
public final class CanadaComponent {
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<DevicePrintSource> deviceIdentityManagerProvider;
    public final Provider<AuthPublicGateway> authGatewayProvider;
    /**
     * A raw Provider: its get() returns Object, unlike the typed providers beside it.
     */
    public final Provider trackingGatewayProvider;
    public final Provider<WebViewDelegate> webViewDelegateProvider;
    public final Provider<User2> userProvider;
    public final Provider<CaVcnApiService> caVcnApiServiceProvider;
    public final Provider<PerformanceTracker> performanceTrackerProvider;

    /**
     * Nothing is checked for null here, so a null provider shows up only when its field is read
     * and get() is called on it.
     */
    public CanadaComponent(
            Provider<SchedulerProvider> schedulersProvider,
            Provider<DevicePrintSource> deviceIdentityManagerProvider,
            Provider<AuthPublicGateway> authGatewayProvider,
            Provider trackingGatewayProvider,
            Provider<WebViewDelegate> webViewDelegateProvider,
            Provider<User2> userProvider,
            Provider<CaVcnApiService> caVcnApiServiceProvider,
            Provider<PerformanceTracker> performanceTrackerProvider) {
        this.schedulersProvider = schedulersProvider;
        this.deviceIdentityManagerProvider = deviceIdentityManagerProvider;
        this.authGatewayProvider = authGatewayProvider;
        this.trackingGatewayProvider = trackingGatewayProvider;
        this.webViewDelegateProvider = webViewDelegateProvider;
        this.userProvider = userProvider;
        this.caVcnApiServiceProvider = caVcnApiServiceProvider;
        this.performanceTrackerProvider = performanceTrackerProvider;
    }
}
