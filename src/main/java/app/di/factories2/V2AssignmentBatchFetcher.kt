/*
 * Posts a batch of stored V2 impressions and turns the outcome into a WorkManager result. The
 * response goes to V2ImpressionRemovalMapper with the same list, so only the impressions that were
 * sent get deleted.
 */
package app.di.factories2

import androidx.work.ListenableWorker
import com.eldarix.experimentation.models.v2.AXPV2Impression
import com.eldarix.experimentation.models.v2.AXPV2AssignmentBatchRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class V2AssignmentBatchFetcher(
    private val context: V2ImpressionWorkerDependencies
) : Function<List<AXPV2Impression>, SingleSource<ListenableWorker.Result>> {
    override fun apply(impressions: List<AXPV2Impression>): SingleSource<ListenableWorker.Result> {
        // An empty batch succeeds at once without any network call.
        return if (impressions.isEmpty()) {
            Single.just(ListenableWorker.Result.success())
        } else {
            context.experimentationGateway.experimentationApiService
                .postImpressionsV2(AXPV2AssignmentBatchRequest(impressions))
                .flatMap(V2ImpressionRemovalMapper(impressions, context))
        }
    }
}
