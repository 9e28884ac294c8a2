/*
 * Marks the receiving semantics node as a heading; FeatureSection applies it to its title.
 */
package app.shop.merchant

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

public fun SemanticsPropertyReceiver.SemanticsDescriptionAction() {
  heading()
}
