/*
 * When the observed chain is subscribed, asks the orchestrator's auth gateway to start an auth
 * token change.
 */
package melbevan

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class AuthTokenChangeStarter<T>(
    val orchestrator: LogoutOrchestrator,
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        orchestrator.authGateway.startAuthTokenChange()
    }
}
