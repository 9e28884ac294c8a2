/*
 * Rx Action that calls onCancel on the presenter's page when run. It keeps no state of its own.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.CreateUserPresenter
import io.reactivex.rxjava3.functions.Action

internal class CreateUserRetryActionSecond(private val presenter: CreateUserPresenter) : Action {
  override fun run() {
    presenter.page.onCancel()
  }
}
