package app.pelvofen.network

import alerts.AccountUpdater
import app.network.result.ApiResult
import com.eldarix.pelvofen.network.userv1.DismissSelmeMexBody
import com.eldarix.pelvofen.network.userv1.ErrorResponse
import com.eldarix.pelvofen.network.userv1.SuccessResponse
import com.eldarix.pelvofen.network.userv1.UserV1ApiService
import io.reactivex.rxjava3.core.Single

/**
 * SelmeMexRepository
 *
 * Send requests to the BE
 */
class SelmeMexRepository(
    private val userV1ApiService: UserV1ApiService
) : AccountUpdater {

    /**
     * The response Single is returned untyped, so callers must know what it emits.
     */
    override fun updateAccount(accountId: String?, productionEnvironment: Boolean): Single<*> =
        userV1ApiService.getSelmeMex(accountId, productionEnvironment)

    /**
     * Both values go into DismissSelmeMexBody unchanged; accountId may be null. The result is
     * returned as is, with no mapping.
     */
    override fun postAccountUpdate(
        promptType: String,
        accountId: String?
    ): Single<ApiResult<SuccessResponse, ErrorResponse>> =

        userV1ApiService.dismissSelmeMex(DismissSelmeMexBody(promptType, accountId))
}
