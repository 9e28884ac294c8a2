/*
 * Routes a value by kind. Kind 0 forwards a measured size's width to a FormatUtilsAlt. Any other
 * kind applies a pair of API results to a PelsaRioViewModel. The first result sets the view
 * model's organizations state and the second sets its money movement metadata, while a failure of
 * either goes to handleResult.
 */
package app.anchor

import com.eldarix.savings.v2.network.consumer_savings.GetMetadataMobileResponse
import com.eldarix.savings.v2.network.money.GetMelmeRenListMobileResponse
import telmetec.PelsaRioViewModel
import androidx.compose.ui.unit.IntSize
import app.network.result.ApiResult
import app.network.result.ApiResult.NetworkError as NetworkError2
import app.network.result.ApiResult.ServerErrorResponse
import app.network.result.ApiResult.SuccessResponse as SuccessResponse2
import result.toErrorResult
import runtime.FormatUtilsAlt
import pelsario.OrganizationsState

/**
 * For kind 0, value must be an IntSize and owner a FormatUtilsAlt. For any other kind, value must
 * be a Pair of ApiResults and owner a PelsaRioViewModel. Other types throw
 * ClassCastException.
 */
class ResultHandler(private val owner: Any, private val kind: Int) : (Any) -> Unit {
  override fun invoke(value: Any) {
    // The upper bits of packedValue hold the width, so IntSize(320, 48) passes 320 to update.
    when (kind) {
      // upper 32 bits of the packed size
      0 -> ((value as IntSize).packedValue shr 32).toInt().let { (owner as FormatUtilsAlt).update(it) }
      else -> {
        // Both results are handled one after the other, so two failures call handleResult twice.
        val (metadataResult, preferences) = value as Pair<ApiResult<*, *>, ApiResult<*, *>>
        val mySelf = owner as PelsaRioViewModel
        when (metadataResult) {
          is SuccessResponse2 -> {
            val response = (metadataResult.body as GetMelmeRenListMobileResponse)
            mySelf.state.value =
              mySelf.storedUser.hasTrustedDevice().let { hasTrustedDevice ->
                OrganizationsState(
                  mySelf.pelsaRioUiMapper.invoke(response, hasTrustedDevice)
                )
              }
          }
          is NetworkError2 -> mySelf.handleResult(metadataResult.toErrorResult())

          is ServerErrorResponse -> mySelf.handleResult(metadataResult.toErrorResult())
        }
        when (preferences) {
          is SuccessResponse2 -> {
            // A null body sets moneyMovementMetadata to null rather than keeping the old value.
            val response = (preferences.body as GetMetadataMobileResponse?)
            mySelf.moneyMovementMetadata = response?.moneyMovement
          }
          is NetworkError2 -> mySelf.handleResult(preferences.toErrorResult())

          is ServerErrorResponse -> mySelf.handleResult(preferences.toErrorResult())
        }
      }
    }
  }
}
