/*
 * Ignores its Boolean input and reports a successful result to the flow's completion handler,
 * returning the Single that handler produces.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import app.verify.PfFlowResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

public class ExitAfterToggleFunction(private val loginPresenter: AuthPfLoginFlow) :
  Function<Boolean, Single<*>> {

  override fun apply(it: Boolean): Single<*> {
    return loginPresenter.onPfComplete
      .process(PfFlowResult.Success.INSTANCE)
  }
}
