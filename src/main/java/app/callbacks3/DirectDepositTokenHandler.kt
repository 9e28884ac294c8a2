/*
 * Dispatches two unrelated callbacks by handlerId. Id 0 takes the token ApiResult and, on success,
 * launches the SDK flow with the public token, the presenter's context and extra as the String
 * argument. It also passes three callbacks bound to the same presenter, and a failed result only
 * reports an error. Any other id treats target as an ImmutableList and extra as a two-argument
 * item renderer, and adds lazy-list items for that list.
 */
package app.callbacks3

import androidx.compose.runtime.internal.ComposableLambda
import app.filters.FilterRow
import app.network.result.ApiResult
import app.sdk.init.SdkInitializer
import com.eldarix.savings.v2.implementation.directdeposit.ui.DirectDepositHowToEnrollPresenter
import com.eldarix.savings.v2.network.direct_deposit.GenerateAtomicPublicTokenResponse
import androidx.compose.foundation.lazy.LazyListScope
import directdeposit.callbacks.DispatchingFunction
import kotlinx.collections.immutable.ImmutableList

/** Shared callback; [handlerId] selects which behaviour [invoke] runs. */
class DirectDepositTokenHandler(
    @JvmField val handlerId: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (handlerId) {
            0 -> {
                val tokenResponse = p1 as ApiResult<*, *>
                val presenter = target as DirectDepositHowToEnrollPresenter
                if (tokenResponse is ApiResult.SuccessResponse<*>) {
                    val body = tokenResponse.body!!
                    val publicToken = (body as GenerateAtomicPublicTokenResponse).publicToken
                    // Each of the three callbacks holds the presenter; the
                    // SearchSuggestionsHandler with id 0 reacts to the flow's finish event by
                    // reloading the manage-deposit data.
                    val dispatchingFunction = DispatchingFunction(presenter, 1)
                    val finishHandler = SearchSuggestionsHandler(presenter, 0)
                    val flowHandler = DirectDepositFlowHandler(presenter, 0)
                    val context = presenter.context
                    val argument = extra as String?
                    SdkInitializer.Defaults.launch(
                        presenter.atomic, context, publicToken, argument,
                        dispatchingFunction, finishHandler, flowHandler, 8
                    )
                } else {
                    presenter.page.reportError(RuntimeException("Unable to load direct deposit flow"))
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyListScope
                val items = target as ImmutableList<*>
                // The list size is passed as the item count, so an empty list adds no items.
                val size = items.size
                val content = FilterRow.ItemContent(items, extra as (Any?, Any?) -> Any?)
                LazyListScope.d(scope, size, androidx.compose.runtime.internal.composableLambdaInstance(-77926299, true, content))
                return Unit
            }
        }
    }
}
