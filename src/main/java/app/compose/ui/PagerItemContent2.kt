/*
 * Draws one promotion page inside a ConstraintLayoutScope. It writes Unit to the shared state,
 * builds a constrained modifier, shows the item's background image, and adds a close button only
 * when the item is dismissable. The constrained modifier goes to the close button, not to the
 * image. Each lambda is remembered by its inputs, so recomposition reuses it until one of them
 * changes.
 */
package app.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import promotions.PromotionsResponse
import androidx.compose.runtime.MutableState

class PagerItemContent2(
    private val pagerScopeState: MutableState<Unit>,
    private val pagerScopeInstance: ConstraintLayoutScope,
    private val pagerScopeLambda: () -> Unit,
    private val indicatorVisibility: Float,
    private val item: PromotionsResponse.PromotionImageDataModel,
    private val layoutVerificationTrigger: () -> Unit,
    private val autoScrollEnabled: Boolean,
    private val onDismiss: (Int) -> Unit
) {

    @Composable
    operator fun invoke() {
        with(pagerScopeInstance) {
            pagerScopeState.value = Unit
            pagerScopeInstance.f()

            val itemImage = d()

            // Keyed on indicatorVisibility, which becomes the width fraction of
            // ConstrainPageLambda, so a new value builds a new constraint block.
            val constrainedModifier = ConstraintLayoutScope.c(Modifier, itemImage, remember(indicatorVisibility) {
                ConstrainPageLambda(indicatorVisibility)
            })

            PromotionImage(item.backgroundImageUrl, layoutVerificationTrigger)

            if (item.dismissable) {
                // Rebuilt only when autoScrollEnabled, onDismiss or item changes.
                val cb = remember(autoScrollEnabled, onDismiss, item) {
                    ConditionalItemAction(autoScrollEnabled, onDismiss, item)
                }

                CloseButton(constrainedModifier, cb)
            }
        }
    }
}
