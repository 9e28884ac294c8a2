package melbevan;

import analytics.CombinedAnalyticsTracker;
import app.core.StringResolver;
import app.featureflags2.ExperimentRegistry;
import app.input2.LocaleProvider;
import app.network.core.RetryConfig;
import app.ixsafen.flow.IxsafenPathFactory;
import app.tabs.IaPathProvider;
import app.verify.IdentityPathFactory;
import app.verify.IdentityPfScopeLauncher;
import app.web.nav.WebPathProvider;

import com.eldarix.auth.network.api.request.IdentityPfScope;
import com.eldarix.auth.network.gateway.AuthInternalGateway;
import com.eldarix.auth.network.service.IdentityPfApiService;
import com.eldarix.settings.network.gateway.SettingsPublicGateway;

import kotlin.jvm.functions.Function1;

/**
 * Every launch builds a new IdentityPfRepository from providers read at that moment. The factory
 * itself keeps no state apart from the dependencies.
 */
public final class IdentityPfFlowFactory implements IdentityPfScopeLauncher {
	public final ModuleDependencies injector;

	public IdentityPfFlowFactory(ModuleDependencies injector) {
		this.injector = injector;
	}

	@Override
	public final IdentityPfRepository launch(IdentityPfScope scope, Function1 demiScope) {
		ModuleDependencies dependencies = this.injector;
		IdentityPfApiService identityPfService = dependencies.identityPfServiceProvider.get();
		// Each of these casts throws ClassCastException if the matching provider yields a
		// different type. That makes launch fail before anything is built.
		StringResolver stringResolver = (StringResolver) dependencies.contextProvider.get();
		CombinedAnalyticsTracker tracker = (CombinedAnalyticsTracker) dependencies.fooProvider.get();
		SettingsPublicGateway settingsGateway = dependencies.settingsGatewayProvider.get();
		AuthInternalGateway internalGateway = dependencies.internalGatewayProvider.get();
		RetryConfig retryConfig = dependencies.sessionProvider.get();
		WebPathProvider analytics = dependencies.analyticsProvider.get();
		IaPathProvider tokenProvider = (IaPathProvider) dependencies.tokenProvider.get();
		// A new IxsafenPathFactory is made on every launch. So is the identity path factory.
		IxsafenPathFactory ixsafenPathFactory = new IxsafenPathFactory();
		IdentityPathFactory identityPathFactory = new app.identity.flow.IdentityPathFactory();
		ExperimentRegistry experimentRegistry = dependencies.dataProvider.get();
		LocaleProvider localeProvider = (LocaleProvider) dependencies.contextProvider2.get();
		// The argument order must match the IdentityPfRepository constructor. The fixed string,
		// scope and demiScope are passed through unchanged.
		return new IdentityPfRepository(identityPfService, stringResolver, tracker, settingsGateway, internalGateway, retryConfig, analytics, tokenProvider, ixsafenPathFactory, identityPathFactory,
				"com.example.central", scope, demiScope, experimentRegistry, localeProvider);
	}
}
