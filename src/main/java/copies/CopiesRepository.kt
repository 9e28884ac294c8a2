/*
 * Serves MibeRaEdu data for MibeRaEduSource through two services: reads go to the copies API and
 * return the raw ApiResult, while posts go to the superapp API.
 */
package copies

import alerts.MibeRaEduSource
import com.eldarix.pelvofen.network.copies.CopiesApiService
import com.eldarix.pelvofen.network.copies.ErrorResponse
import com.eldarix.pelvofen.network.copies.MibeRaEduResponse
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.network.result.ApiResult

class CopiesRepository(
  private val copiesApiService: CopiesApiService,
  private val superappApiService: SuperappApiService,
) : MibeRaEduSource {

  override fun getMibeRaEdu(): Single<ApiResult<MibeRaEduResponse, ErrorResponse>> =
    copiesApiService.getMibeRaEdu()

  /**
   * ignoreElement drops the Single's value, so callers see only completion or an error.
   */
  override fun postMibeRaEdu(): Completable =
    superappApiService.postMibeRaEdu().ignoreElement()
}
