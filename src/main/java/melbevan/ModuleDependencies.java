package melbevan;

import app.featureflags2.ExperimentRegistry;
import app.telretix.SwitchProvider;
import app.network.core.RetryConfig;
import app.web.nav.WebPathProvider;

import com.eldarix.auth.network.gateway.AuthInternalGateway;
import com.eldarix.auth.network.service.IdentityPfApiService;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

/**
 * This class holds providers only and fetches no values itself. IdentityPfFlowFactory.launch calls
 * get() on each one, so every launch sees the values current at that moment.
 */
public final class ModuleDependencies {
	public final inject.Provider2<IdentityPfApiService> identityPfServiceProvider;
	public final app.savings5.ProviderRef contextProvider;
	public final app.savings5.DependencyProvider fooProvider;
	public final inject.Provider2<SettingsPublicGateway> settingsGatewayProvider;
	public final inject.Provider2<AuthInternalGateway> internalGatewayProvider;
	public final inject.Provider2<RetryConfig> sessionProvider;
	public final inject.Provider2<WebPathProvider> analyticsProvider;
	public final SwitchProvider tokenProvider;
	public final inject.Provider2<ExperimentRegistry> dataProvider;
	public final app.savings5.DependencyProvider contextProvider2;

	/**
	 * Most of these parameters are raw Provider2, and their assignment to typed fields is
	 * unchecked. Passing them in the wrong position still compiles. It then fails only when launch
	 * calls get(), or when one of its casts runs.
	 */
	public ModuleDependencies(
			inject.Provider2 identityPfServiceProvider,
			app.savings5.ProviderRef contextProvider,
			app.savings5.DependencyProvider fooProvider,
			inject.Provider2 settingsGatewayProvider,
			inject.Provider2 internalGatewayProvider,
			inject.Provider2 sessionProvider,
			inject.Provider2 analyticsProvider,
			SwitchProvider tokenProvider,
			inject.Provider2 dataProvider,
			app.savings5.DependencyProvider contextProvider2
	) {
		// Field names do not always describe what the field holds. Match by position and declared
		// type, never by name.
		this.identityPfServiceProvider = identityPfServiceProvider;
		this.contextProvider  = contextProvider;
		this.fooProvider = fooProvider;
		this.settingsGatewayProvider   = settingsGatewayProvider;
		this.internalGatewayProvider = internalGatewayProvider;
		this.sessionProvider = sessionProvider;
		this.analyticsProvider = analyticsProvider;
		this.tokenProvider = tokenProvider;
		this.dataProvider = dataProvider;
		this.contextProvider2 = contextProvider2;
	}
}
