/*
 * On true, runs the post-auth completable and then reports success through
 * PhoneLinkFinishFunction. On false, reports failure straight to the completion handler.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import app.verify.PfFlowResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

public class UserSaveResultFunction(private val loginPresenter: AuthPfLoginFlow) :
  Function<Boolean, Single<*>> {

  override fun apply(isSuccess: Boolean): Single<*> {
    return if (isSuccess) {
      loginPresenter.postAuthUsecase
        .emptyCompletable()
        .toSingleDefault(true)
        .flatMap(PhoneLinkFinishFunction(loginPresenter))
    } else {
      loginPresenter.onPfComplete
        .process(PfFlowResult.Fail.INSTANCE)
    }
  }
}
