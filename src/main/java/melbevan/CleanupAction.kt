/*
 * Rx Action running one cleanup picked by kind: 0 ends the auth session change and then resets the
 * hostname interceptor; any other kind turns off the phone-number page's loading state.
 */
package melbevan

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import io.reactivex.rxjava3.functions.Action

class CleanupAction(val target: Any, val kind: Int) : Action {

  override fun run() {
    when (kind) {
      0 -> {
        val orchestrator = target as LogoutOrchestrator
        orchestrator.authGateway.endAuthSessionChange()
        orchestrator.hostnameInterceptor.reset()
        return
      }

      else -> {
        val phoneNumberFlow = target as AuthPfPhoneNumberFlow
        phoneNumberFlow.page.setLoading(false)
        return
      }
    }
  }
}
