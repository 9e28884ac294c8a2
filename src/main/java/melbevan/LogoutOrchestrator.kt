/*
 * Logs out as one Completable: a messaging consent update, then remote auth logout, with errors
 * from both turned into completion. When that part ends, the auth session change is closed and the
 * hostname interceptor reset. Only then is local user data cleared, so an error from the clear
 * step still fails the result.
 */
package melbevan

import analytics.CombinedAnalyticsTracker
import app.auth.api.LogoutApi
import app.auth.contracts.ResettableInterceptor
import app.messaging2.MessagingSyncImpl
import com.eldarix.auth.network.gateway.AuthInternalGateway
import datacleanup.DataClearer
import io.reactivex.rxjava3.core.Completable

class LogoutOrchestrator(
    val authGateway: AuthInternalGateway,
    val sendMessagingUseCase: MessagingSyncImpl,
    val clearUserInfoUseCase: DataClearer,
    val hostnameInterceptor: ResettableInterceptor,
    val trackingGateway: CombinedAnalyticsTracker,
) : LogoutApi {

    override fun logout(): Completable {
        // Errors from the remote steps are swallowed so the local user data still gets cleared.
        return this.sendMessagingUseCase.updateConsent(true, true)
            .doOnError(LogoutErrorLogger<Any>(this))
            .andThen(this.authGateway.logout())
            .doOnSubscribe(AuthTokenChangeStarter<Any>(this))
            .onErrorComplete()
            .doFinally {
                // doFinally runs on completion, error or dispose, pairing this end call with the
                // start made on subscribe.
                authGateway.endAuthSessionChange()
                hostnameInterceptor.reset()
            }
            .andThen(this.clearUserInfoUseCase.clear())
    }
}
