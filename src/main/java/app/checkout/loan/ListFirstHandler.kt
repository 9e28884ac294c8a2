/*
 * Builds small callbacks over shared state. One stores the first PageOptions of a list into a ref
 * that the caller reads later. One forwards a PfResult to the KbaPresenter's pfResultHandler.
 */
package app.checkout.loan

import androidx.compose.ui.graphics.GraphicsLayerScope
import com.eldarix.identity.shared.pages.compose.KbaPresenter
import kotlin.jvm.internal.Ref
import paths.PageOptions
import app.onboarding.state.PfResult
import androidx.compose.runtime.State

/**
 * list.first() throws NoSuchElementException when the list is empty, so an empty list leaves the
 * ref unchanged.
 */
internal fun ListFirstHandler(
  pfResultRef: Ref.ObjectRef<PageOptions>,
): (List<PageOptions>) -> Unit = { list: List<PageOptions> ->
  pfResultRef.element = list.first()
}

internal fun KbaResultHandler(
  presenter: KbaPresenter,
): (PfResult) -> Unit = { pfResult: PfResult ->
  presenter.pfResultHandler.onResult(pfResult)
}

// Applies the same state value to both scale axes of the layer.
internal fun GraphicsLayerBlock(
  state: State<Float>,
): GraphicsLayerScope.() -> Unit = {
  scaleX = state.value
  scaleY = state.value
}
