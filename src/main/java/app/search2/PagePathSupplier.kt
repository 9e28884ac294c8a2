package app.search2

import android.content.Context
import com.eldarix.pelvofen.implementation.cardmanagement.ui.CardManagementPresenter
import com.eldarix.incentives.implementation.editorial.EditorialDetailsPromoGridPath
import com.eldarix.search.implementation.universalsearch.UniversalSearchPath
import navigation3.BackstackKeys

/**
 * `tag` selects the action: 0 and 1 resolve the current path of a page from its context,
 * anything else subscribes the card management presenter.
 */
internal class PagePathSupplier(
    val target: Any,
    private val tag: Int,
) : () -> Any {
    override fun invoke(): Any = when (tag) {
        // The cast throws ClassCastException if the current path is of another type; tag 1 expects
        // an EditorialDetailsPromoGridPath the same way.
        0 -> BackstackKeys.currentPath(target as Context) as UniversalSearchPath
        1 -> BackstackKeys.currentPath(target as Context) as EditorialDetailsPromoGridPath
        else -> {
            (target as CardManagementPresenter).subscribeToPayNowState()
            // Unit keeps every branch a non-null Any.
            Unit
        }
    }
}
