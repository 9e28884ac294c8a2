/*
 * Wraps the superapp and user v1 services. Card tab cells are requested directly by cell type.
 * MibeRa results are served through an ExpiringCache, which is built with a Clock and loads its
 * values via a MibeRaSingleFunction bound to this instance.
 */
package app.pelvofen

import app.network.result.ApiResult
import cache.ExpiringCache
import com.eldarix.pelvofen.network.superapp.CardTabCellResponse
import com.eldarix.pelvofen.network.superapp.CellType
import com.eldarix.pelvofen.network.superapp.ErrorResponse
import com.eldarix.pelvofen.network.superapp.MibeRaResponse
import com.eldarix.pelvofen.network.superapp.SuperappApiService
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import datetime.Clock
import io.reactivex.rxjava3.core.Single

class PelvoFenApi(
  val superappApiService: SuperappApiService,
  val userV1ApiService: UserV1ApiService
) {
  /**
   * The cache's loader receives this API instance, so it is created together with the instance.
   */
  val closureCache: ExpiringCache<ApiResult<MibeRaResponse, ErrorResponse>, Boolean> = ExpiringCache(
    ExpiringCache.Entry(Clock(), 0L),
    MibeRaSingleFunction(this)
  )

  /**
   * Sends the enum constant's name, so renaming a CellType constant changes the request.
   */
  fun getCardTabCell(
    cellType: CellType
  ): Single<ApiResult<CardTabCellResponse, ErrorResponse>> = superappApiService.getCardTabCell(cellType.name)

  /**
   * The nullable closed flag is passed to the cache as its argument.
   */
  fun getMibeRa(closed: Boolean?): Single<ApiResult<MibeRaResponse, ErrorResponse>> =
    ExpiringCache.cachedSingle(closureCache, args = closed)
}
