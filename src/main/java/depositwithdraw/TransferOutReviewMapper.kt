/*
 * Converts a successful transfer-out review response into a DepositWithdrawFormModel for
 * DepositWithdrawRepository.getWithdrawForm. Apart from frequencyPill it mirrors TelmeTecMapper,
 * and both disclosures go through toDepositWithdrawCopy.
 */
package depositwithdraw

import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.network.money.ErrorResponse
import com.eldarix.savings.v2.network.money.GetTransferOutReviewMobileResponse
import copy.toDepositWithdrawCopy
import io.reactivex.rxjava3.functions.Function

object TransferOutReviewMapper :
  Function<ApiResult<GetTransferOutReviewMobileResponse, ErrorResponse>, DepositWithdrawFormModel> {
  override fun apply(t: ApiResult<GetTransferOutReviewMobileResponse, ErrorResponse>): DepositWithdrawFormModel {
    // Only SuccessResponse is mapped; every other ApiResult reaches the else branch and throws a
    // RuntimeException with no message.
    when (t) {
      is ApiResult.SuccessResponse -> {
        // A null body throws here via !!. Below, the inner values lambda reuses the name
        // frequencyItem, so its title and key come from the value item, not the frequency.
        val response = t.body!!

        // frequencyPill is left at its default value
        return DepositWithdrawFormModel(
          title = response.title,
          frequencies = response.frequencies.map { frequencyItem ->
            DepositWithdrawFormModel.FrequencyItem(
              title = frequencyItem.title,
              key = frequencyItem.key,
              values = frequencyItem.values.map { frequencyItem ->
                DepositWithdrawFormModel.FrequencyItemValuesItem(
                  title = frequencyItem.title,
                  key = frequencyItem.key
                )
              }
            )
          },
          disclosure = response.disclosure.toDepositWithdrawCopy(),
          confirmation = DepositWithdrawFormModel.Confirmation(
            cta = response.confirmation.cta,
            disclosure = response.confirmation.disclosure.toDepositWithdrawCopy()
          ),
          attemptId = response.attemptId
        )
      }

      else -> throw RuntimeException()
    }
  }
}
