/*
 * Chooses the spring for a settle: damping ratio 0.8 when leaving Start, a bouncier value near 0.2
 * otherwise.
 */
package app.anchor

import androidx.compose.animation.core.SpringSpec

class AnchorSpecProvider : (AnchorState, AnchorState) -> SpringSpec<Float> {
  override fun invoke(from: AnchorState, to: AnchorState): SpringSpec<Float> =
    if (from == AnchorState.Start) {
      SpringSpec(0.8f)
    } else {
      SpringSpec(0.19999999f)
    }
}
