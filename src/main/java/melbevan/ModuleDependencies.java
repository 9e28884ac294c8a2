/*
 * Holds the providers that IdentityPfFlowFactory reads on each launch. They are set once in the
 * constructor and never changed after that. The fields are public and final, so the factory reads
 * them directly rather than through getters. Several are raw providers, so the reader casts what
 * get returns. tokenProvider is a SwitchProvider, not a dagger provider.
 */
package melbevan;

import app.featureflags2.ExperimentRegistry;
import app.telretix.SwitchProvider;
import app.network.core.RetryConfig;
import app.web.nav.WebPathProvider;

import com.eldarix.auth.network.gateway.AuthInternalGateway;
import com.eldarix.auth.network.service.IdentityPfApiService;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

public final class ModuleDependencies {
	public final dagger.internal.Provider<IdentityPfApiService> identityPfServiceProvider;
	public final dagger.internal.Provider contextProvider;
	public final dagger.internal.Provider fooProvider;
	public final dagger.internal.Provider<SettingsPublicGateway> settingsGatewayProvider;
	public final dagger.internal.Provider<AuthInternalGateway> internalGatewayProvider;
	public final dagger.internal.Provider<RetryConfig> sessionProvider;
	public final dagger.internal.Provider<WebPathProvider> analyticsProvider;
	public final SwitchProvider tokenProvider;
	public final dagger.internal.Provider<ExperimentRegistry> dataProvider;
	public final dagger.internal.Provider contextProvider2;

	/**
	 * The parameters are raw Provider types, so passing providers in the wrong order still
	 * compiles; the typed fields accept them through unchecked assignment. A mismatch only shows
	 * up later, as a ClassCastException when a value fetched from a typed field is assigned or
	 * cast in IdentityPfFlowFactory.launch.
	 */
	public ModuleDependencies(
			dagger.internal.Provider identityPfServiceProvider,
			dagger.internal.Provider contextProvider,
			dagger.internal.Provider fooProvider,
			dagger.internal.Provider settingsGatewayProvider,
			dagger.internal.Provider internalGatewayProvider,
			dagger.internal.Provider sessionProvider,
			dagger.internal.Provider analyticsProvider,
			SwitchProvider tokenProvider,
			dagger.internal.Provider dataProvider,
			dagger.internal.Provider contextProvider2
	) {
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
