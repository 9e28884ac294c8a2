/*
 * Posts a batch of stored impressions and turns the outcome into a WorkManager result. The
 * response goes to ImpressionRemovalMapper, which gets the same list so it can delete exactly what
 * was sent.
 */
package app.di.factories2

import androidx.work.ListenableWorker
import com.eldarix.experimentation.models.AXPImpression
import com.eldarix.experimentation.models.AXPAssignmentBatchRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class AssignmentBatchFetcher(
    private val context: ImpressionWorkerDependencies
) : Function<List<AXPImpression>, SingleSource<ListenableWorker.Result>> {
    override fun apply(impressions: List<AXPImpression>): SingleSource<ListenableWorker.Result> {
        // An empty batch succeeds at once without any network call.
        return if (impressions.isEmpty()) {
            Single.just(ListenableWorker.Result.success())
        } else {
            context.experimentationGateway.experimentationApiService
                .postImpressions(AXPAssignmentBatchRequest(impressions))
                .flatMap(ImpressionRemovalMapper(impressions, context))
        }
    }
}
