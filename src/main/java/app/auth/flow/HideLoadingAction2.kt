/*
 * RxJava Action that, when run, switches the flow's page out of its loading state.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfPhoneNumberFlow
import io.reactivex.rxjava3.functions.Action

class HideLoadingAction2(val page: AuthPfPhoneNumberFlow): Action {
  override fun run() {
    page.page.setLoading(false)
  }
}
