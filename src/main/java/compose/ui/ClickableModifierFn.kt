/*
 * Inspector callback that exposes the click state and handler as named properties for layout
 * inspection tools.
 */
package compose.ui

import androidx.compose.ui.platform.InspectorInfo

class ClickableModifierFn(
  private val dpRect: ClickableState,
  private val onClick: () -> Unit
) : Function1<InspectorInfo, Unit> {

  override fun invoke(info: InspectorInfo): Unit = info.run {
    properties["dpRect"] = dpRect
    properties["onClick"] = onClick
  }
}
