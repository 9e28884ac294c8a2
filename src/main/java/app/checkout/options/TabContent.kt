/*
 * Describes one tab: its title, its page content, and optional icon resources, each drawn only
 * when non-null.
 */
package app.checkout.options

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import androidx.compose.runtime.internal.ComposableLambda

data class TabContent(
  val tabTitle: AffirmCopy,
  val content: ComposableLambda,
  val tabIconAttrId: Int? = null,
  val tabIconRawRes: Int? = null,
  val tabIconAnimationId: Int? = null,
)
