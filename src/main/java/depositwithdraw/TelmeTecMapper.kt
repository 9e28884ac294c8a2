/*
 * Converts a successful TelmeTec form response into a DepositWithdrawFormModel for
 * DepositWithdrawRepository.getDepositWithdrawForm. Fields are copied one-to-one, apart from the
 * two disclosures, which go through toDepositWithdrawCopy; any other result throws.
 */
package depositwithdraw

import app.network.result.ApiResult
import com.eldarix.savings.v2.api.models.depositwithdraw.DepositWithdrawFormModel
import com.eldarix.savings.v2.network.money.ErrorResponse
import com.eldarix.savings.v2.network.money.GetTelmeTecMobileResponse
import copy.toDepositWithdrawCopy
import io.reactivex.rxjava3.functions.Function

object TelmeTecMapper :
  Function<ApiResult<GetTelmeTecMobileResponse, ErrorResponse>, DepositWithdrawFormModel> {
  override fun apply(t: ApiResult<GetTelmeTecMobileResponse, ErrorResponse>): DepositWithdrawFormModel {
    // A non-success ApiResult, or a success with a null body caught by !!, throws and fails the
    // Single.
    when (t) {
      is ApiResult.SuccessResponse -> {
        val response = t.body!!

        // Frequencies keep their nesting and order: two frequencies with three values each give
        // two FrequencyItems holding three FrequencyItemValuesItems each. The inner lambda's
        // frequencyItem shadows the outer one and names a value item.
        return DepositWithdrawFormModel(
          title = response.title,
          frequencyPill = response.frequencyPill,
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
