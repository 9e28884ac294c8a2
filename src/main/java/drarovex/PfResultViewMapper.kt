/*
 * Builds the blocking error screen for the unprocessable-entity path in PfErrorHandler, which
 * calls it through flatMap after the fail result has been processed.
 */
package drarovex

import app.core.StringResolver
import app.network.status.Either
import app.onboarding.state.PfResult
import app.onboarding.state.PfResult.PfEffect
import app.resources4.ResourceIds
import app.resources8.StringIds
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.BlockingView
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import paths.PageOptions

/**
 * Maps a [PfResult] into a blocking screen effect showing the given error copy.
 */
internal class PfResultViewMapper(
    private val stringGetter: StringResolver,
    private val title: String,
    private val copy: AffirmCopy,
) : Function<PfResult, Single<PfEffect.BlockingScreenEffect>> {
    /**
     * The effect holds the title, the error copy as its Left body, the got_it string and the info
     * icon. It is wrapped in Single.just so it fits the flatMap in PfErrorHandler.
     */
    override fun apply(pfResult: PfResult): Single<PfEffect.BlockingScreenEffect> {
        // page options are only taken over from a navigate effect
        val pageOptions: PageOptions? = (pfResult as? PfResult.PfEffect.NavigateEffect)?.path
        // Any PfResult other than a navigate effect leaves pageOptions null.
        return Single.just(
            PfEffect.BlockingScreenEffect(
                BlockingView.TextSource.CharSequenceText(title, null),
                Either.Left(BlockingView.TextSource.AffirmCopyText(copy)),
                BlockingView.TextSource.CharSequenceText(stringGetter.get(StringIds.got_it), null),
                ResourceIds.icon_circle_info,
                pageOptions,
            ),
        )
    }
}
