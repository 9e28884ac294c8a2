/*
 * Fetches the user's guarantee on the io scheduler and checks whether its decision state equals
 * the wanted value.
 */
package app.inappmessaging.conditions

import app.network.result.ApiResult
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2
import com.eldarix.guarantee.api.network.gateway.GuaranteeGateway
import com.eldarix.guarantee.network.api.response.GuaranteeDecisionResponse
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GuaranteeStatusConditionChecker(
    private val guaranteeGateway: GuaranteeGateway,
    private val ioScheduler: Scheduler
) : ConditionChecker("guarantee_status") {

  override fun check(value: String): Single<Boolean> {
    return guaranteeGateway.getUserGuarantee()
        .subscribeOn(ioScheduler)
        .flatMap(GuaranteeDecisionMapper(value))
  }

  private class GuaranteeDecisionMapper(private val expectedState: String) :
      Function<ApiResult<GuaranteeDecisionResponse, *>, Single<Boolean>> {
    override fun apply(response: ApiResult<GuaranteeDecisionResponse, *>): Single<Boolean> =
        if (response is SuccessResponse2) {
          // A missing decision gives null, which never equals the value, so the result is false
          // rather than an error.
          Single.just(response.body!!.decision?._decisionState == expectedState)
        } else {
          // Any non-success result fails the Single, which InAppMessageDisplay turns into not
          // showing the message.
          Single.error(Exception("Error fetching guarantee"))
        }
  }
}
