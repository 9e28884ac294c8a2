/*
 * Fetches the lock-card popup copy from the templates API and maps it to a LockCardPopupState.
 * Success bodies go through the mapper, while network and server errors are wrapped unchanged.
 */
package app.pelvofen.network

import app.pelvofen.relinking.LockCardPopupState
import app.network.result.ApiResult
import app.pin.mapping.LockCardPopupMapper
import com.eldarix.pelvofen.network.templates.TemplatesApiService
import io.reactivex.rxjava3.core.Single

class LockCardPopupRepository(
    private val templatesApiService: TemplatesApiService,
    private val lockCardPopupDataMapper: LockCardPopupMapper
) : LockCardPopupCopySource {

    /**
     * A success with a null body throws from the !! inside map, failing the Single rather than
     * yielding an error state.
     */
    override fun getLockCardPopupCopy(): Single<LockCardPopupState> =
        templatesApiService.getLockCardPopupCopy().map { result ->

            when (result) {
                is ApiResult.SuccessResponse -> lockCardPopupDataMapper.mapLockCardPopup(result.body!!)
                is ApiResult.NetworkError -> LockCardPopupState.LockCardPopupNetworkError(result)

                is ApiResult.ServerErrorResponse -> LockCardPopupState.LockCardPopupServerError(result)

            } as LockCardPopupState
        }
}
