/*
 * When run, an Rx action that turns off the loading state of the email PIN presenter's page.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.MfaEmailPinPresenter
import io.reactivex.rxjava3.functions.Action

public class HideLoadingAction(private val loginPage: MfaEmailPinPresenter) : Action {

  override fun run() {
    loginPage.page.setLoading(false)
  }
}
