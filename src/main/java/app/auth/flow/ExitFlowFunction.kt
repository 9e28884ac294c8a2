/*
 * Ends the flow based on a response-count result. A success runs the post-auth completable and
 * then reports success through ExitAfterToggleFunction. Any other result reports failure right
 * away.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import app.verify.PfFlowResult
import app.verify.PfResponseCountResult
import io.reactivex.rxjava3.core.Single

public class ExitFlowFunction(private val loginPresenter: AuthPfLoginFlow) :
  Function1<PfResponseCountResult, Single<*>> {

  override fun invoke(exit: PfResponseCountResult): Single<*> {
    return when (exit) {
      is PfResponseCountResult.Success -> {
        // toSingleDefault(true) turns completion into a value that flatMap can chain on; if the
        // completable errors, the success report never runs and the error propagates.
        loginPresenter.postAuthUsecase
          .emptyCompletable()
          .toSingleDefault(true)
          .flatMap(ExitAfterToggleFunction(loginPresenter))
      }
      else -> {
        loginPresenter.onPfComplete
          .process(PfFlowResult.Fail.INSTANCE)
      }
    }
  }
}
