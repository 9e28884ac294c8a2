/*
 * RxJava Action whose run only turns off the loading state on the flow's page.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import io.reactivex.rxjava3.functions.Action

class HideLoadingRetryAction(val page: AuthPfPhoneNumberFlow): Action {
  override fun run() {
    page.page.setLoading(false)
  }
}
