/*
 * Describes the data for two kinds of row item. Because the interface is sealed, a when over it
 * can cover both cases without an else branch.
 */
package app.search.ui

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.shopping.network.api.anywhere.OverlayContext
import com.eldarix.shopping.search.network.generated.CreditLabelItem
import kotlinx.collections.immutable.ImmutableList

sealed interface RowItemData {
  data class IconRowItemData(
    val title: AffirmCopy,
    val iconUrl: String,
    val overlays: OverlayContext?,
    val isWildcardItem: Boolean
  ) : RowItemData

  /**
   * Adds an optional subtitle, subtitle icon and credit labels to the fields of the icon variant.
   */
  data class LogoRowItemData(
    val title: AffirmCopy,
    val iconUrl: String,
    val subtitle: String?,
    val subtitleIcon: String?,
    val labels: ImmutableList<CreditLabelItem>?,
    val overlays: OverlayContext?,
    val isWildcardItem: Boolean
  ) : RowItemData
}
