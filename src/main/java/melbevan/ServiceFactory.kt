/*
 * Dagger provider that builds one of two services on each get call. The constructor that ran fixes
 * kind, and get reads the five stored providers in different roles per kind. Some field names
 * don't match every role, so the mapping in get is the one to trust. Each call builds a new
 * instance; nothing is cached here.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import analytics.FirebaseEventTracker
import android.app.Application
import app.auth.contracts.ResettableInterceptor
import app.messaging2.MessagingSyncImpl
import app.messaging2.ProviderFactory
import app.rx.subjects.ValueRelay
import com.eldarix.auth.network.gateway.AuthInternalGateway
import com.google.firebase.analytics.FirebaseAnalytics
import datacleanup.DataClearer
import dagger.internal.Factory
import dagger.internal.Provider
import io.reactivex.rxjava3.core.Scheduler

// Kind 0 builds the logout orchestrator, any other kind builds the Firebase event tracker.
class ServiceFactory : Provider<Any> {
    /**
     * Set only by the constructors: 0 by the first, 1 by the second.
     */
    val kind: Int
    /**
     * Kind 0 reads it as the analytics tracker, kind 1 as the Application.
     */
    val applicationProvider: Provider<*>
    /**
     * Kind 0 reads it as the auth gateway, kind 1 as the user id relay.
     */
    val firstProvider: Provider<*>
    /**
     * Kind 0 reads it as the resettable interceptor, kind 1 as the scheduler.
     */
    val schedulerProvider: Provider<*>
    /**
     * Kind 0 reads it as the data clearer, kind 1 as the device id relay.
     */
    val secondProvider: Provider<*>
    /**
     * Kind 0 reads it as the messaging sync, kind 1 as Firebase analytics.
     */
    val firstProviderRef2: Provider<*>

    constructor(
        dependencyProvider: Provider<*>,
        providerFactory: ProviderFactory,
        provider: Provider<*>,
        provider2: Provider<*>,
        provider3: Provider<*>,
    ) {
        this.kind = 0
        this.applicationProvider = dependencyProvider
        this.firstProviderRef2 = providerFactory
        this.firstProvider = provider
        this.secondProvider = provider2
        this.schedulerProvider = provider3
    }

    /**
     * In kind 1, applicationProvider must be a Factory that yields the Application.
     */
    constructor(
        applicationHolder: Factory<*>,
        providerRef: Provider<*>,
        provider: Provider<*>,
        provider2: Provider<*>,
        provider3: Provider<*>,
    ) {
        this.kind = 1
        this.applicationProvider = applicationHolder
        this.firstProviderRef2 = providerRef
        this.firstProvider = provider
        this.secondProvider = provider2
        this.schedulerProvider = provider3
    }

    /**
     * Casts are checked only here, so a provider passed in the wrong constructor slot throws
     * ClassCastException on get, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        when (this.kind) {
            0 -> {
                val authGateway = this.firstProvider.get() as AuthInternalGateway
                val sendMessagingUseCase = this.firstProviderRef2.get() as MessagingSyncImpl
                val clearUserInfoUseCase = this.secondProvider.get() as DataClearer
                val hostnameInterceptor = this.schedulerProvider.get() as ResettableInterceptor
                val trackingGateway = this.applicationProvider.get() as CombinedAnalyticsTracker
                return LogoutOrchestrator(authGateway, sendMessagingUseCase, clearUserInfoUseCase, hostnameInterceptor, trackingGateway)
            }
            else -> {
                val firebaseAnalytics = this.firstProviderRef2.get() as FirebaseAnalytics
                val application = (this.applicationProvider as Factory<*>).get() as Application
                val userIdHolder = this.firstProvider.get() as ValueRelay<String>
                val deviceIdHolder = this.secondProvider.get() as ValueRelay<String>
                val scheduler = this.schedulerProvider.get() as Scheduler
                return FirebaseEventTracker(firebaseAnalytics, application, userIdHolder, deviceIdHolder, scheduler)
            }
        }
    }
}
