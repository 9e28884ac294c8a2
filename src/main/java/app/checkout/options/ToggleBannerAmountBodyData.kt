/*
 * Holds what the toggle banner shows for an amount: the formatted amount, an optional old amount
 * and subtitle, a color, optional drawable icons beside the subtitle, and optional click
 * callbacks.
 */
package app.checkout.options

import androidx.annotation.DrawableRes
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import androidx.compose.ui.graphics.Color

data class ToggleBannerAmountBodyData(
  val amountFormatted: AffirmCopy,
  val amountFormattedOld: AffirmCopy? = null,
  val subtitle: AffirmCopy? = null,
  val amountColor: Color,
  @DrawableRes val subtitleLeftIcon: Int? = null,
  @DrawableRes val subtitleRightIcon: Int? = null,
  val onRightIconClick: (() -> Unit)? = null,
  val onSubtitleLinkClick: (() -> Unit)? = null,
)
