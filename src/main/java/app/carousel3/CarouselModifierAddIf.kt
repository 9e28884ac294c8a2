package app.carousel3

import androidx.compose.ui.Modifier
import app.capture.onSeen

/**
 * Usable wherever a (Modifier) -> Modifier function value is expected.
 */
object CarouselModifierAddIf : (Modifier) -> Modifier {
  override fun invoke(modifier: Modifier): Modifier {
    // The description is always null here, so this throws a NullPointerException
    val contentDescription: String? = null
    return modifier.onSeen(contentDescription!!)
  }
}
