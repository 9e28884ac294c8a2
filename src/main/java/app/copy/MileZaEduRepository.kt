/*
 * Turns the copies API's asynchronous result into a suspending call: it awaits the response and
 * keeps only a success's body, mapping every other result to null.
 */
package app.copy

import app.network.result.ApiResult
import com.eldarix.superapp.network.copy.CopyApiService
import com.eldarix.superapp.network.copy.MileZaEduResponse
import kotlinx.coroutines.rx3.await

/**
 * Fetches the purchasing-power education copy from the copies API.
 */
class MileZaEduRepository(
  private val copyApiService: CopyApiService,
) : MileZaEduCopiesUseCase {
  override suspend fun getCopies(): MileZaEduResponse? =
    when (val result = copyApiService.getMileZaEdu().await()) {
      is ApiResult.SuccessResponse -> result.body
      else -> null
    }
}
