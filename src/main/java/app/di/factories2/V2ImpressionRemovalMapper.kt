/*
 * Maps the V2 post response to a worker result: it either deletes the sent impressions from the V2
 * DAO or asks for a retry.
 */
package app.di.factories2

import androidx.work.ListenableWorker
import app.network.result.ApiResult
import com.eldarix.experimentation.models.v2.AXPV2Impression
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class V2ImpressionRemovalMapper(
    private val impressions: List<AXPV2Impression>,
    private val context: V2ImpressionWorkerDependencies
) : Function<ApiResult<*, *>, SingleSource<ListenableWorker.Result>> {
    override fun apply(response: ApiResult<*, *>): SingleSource<ListenableWorker.Result> {
        return when (response) {
            is ApiResult.SuccessResponse -> impressions
            is ApiResult.ServerErrorResponse -> if (response.code >= 500) emptyList() else impressions
            is ApiResult.NetworkError -> emptyList()
        }.ifEmpty {
            // This return exits apply itself, so no deletion runs.
            return Single.just(ListenableWorker.Result.retry())
        }.let {
            // Success is emitted only after the deletion completes. A failed delete comes out as
            // an error of the Single.
            context.dao.remove(*(it.toTypedArray()))
                .toSingle { ListenableWorker.Result.success() }
        }
    }
}
