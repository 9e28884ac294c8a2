/*
 * Turns icon descriptors into Compose UI: findIcon picks one Icon from a list by identifier, and
 * RenderIcon switches on that identifier to emit an image, a small dot, a text badge, copy text or
 * nothing. The three sets group identifiers by how RenderIcon draws them. RenderIcon reads colors
 * from ThemeColors.LocalColors and one size from LocalCustomDimensions while composing, so those
 * locals must be available at the call site. Most branches pass the caller's modifier straight
 * through, and some append a fixed size to it with then.
 */
@file:JvmName("IconRenderer")

package app.icons

import affirm.theme.LocalCustomDimensions
import theme.ThemeColors
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import badge.BadgeComposable
import badge.BadgeSize
import badge.BadgeStyle
import app.loans.ui2.CopyText
import app.loans.ui3.IllustrationIds
import androidx.compose.ui.res.painterResource
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import com.eldarix.copy.kotlin.network.response.stripFormatting
import com.eldarix.loans.network.purchaseManagement.Icon
import com.eldarix.loans.network.purchaseManagement.IconIdentifier

/**
 * Scans the list in order and returns the first Icon whose identifier matches. Later duplicates
 * are ignored. An empty list or no match gives null, so callers must handle a missing icon.
 */
fun findIcon(
  iconList: List<Icon>,
  iconId: IconIdentifier,
): Icon? {
  // For example, with [ShopPay a, Clock b, ShopPay c] and ShopPay, the scan stops at a, and c is
  // never reached.
  return iconList.find { it.iconIdentifier == iconId }
}
/**
 * Exactly the six identifiers that RenderIcon draws as 8.dp circles, three filled and three
 * outlined.
 */
val TimelineIcons = setOf(
  IconIdentifier.TimelineIconPrimary,
  IconIdentifier.TimelineIconDestructive,
  IconIdentifier.TimelineIconNeutral,
  IconIdentifier.HighlightedTimelineIconDestructive,
  IconIdentifier.HighlightedTimelineIconNeutral,
  IconIdentifier.HighlightedTimelineIconPrimary
)

/**
 * The two identifiers that RenderIcon draws as payment logos, both tinted with the default icon
 * color.
 */
val PayIcons = setOf(
  IconIdentifier.ShopPay,
  IconIdentifier.AmazonPay
)

/**
 * Four of the five identifiers that share RenderIcon's badge branch; RewardDetailHeader also uses
 * that branch but is not in this set.
 */
val RewardTimelineIcons = setOf(
  IconIdentifier.RewardTimelineReversed,
  IconIdentifier.RewardTimelineEstimated,
  IconIdentifier.RewardTimelineEarned,
  IconIdentifier.RewardTimelineNotEarned
)

/**
 * Draws one icon by its identifier. Every Image here has a null contentDescription, so
 * accessibility services treat it as decorative. customColorFilter is read only by the
 * NavArrowRight branch, and iconResID only by the two Autopay branches; other branches ignore
 * both. Where a size is appended after the caller's modifier, a size the caller already set
 * constrains the node first and takes precedence.
 */
@Composable
fun RenderIcon(
  icon: Icon,
  modifier: Modifier = Modifier,
  customColorFilter: ColorFilter? = null,
  iconResID: Int = DrawableResources.icon_autopay
) {
  // Each branch emits at most one composable, so the caller gets either a single node or nothing.
  when (icon.iconIdentifier) {
    IconIdentifier.EarningsBoost -> {
      // A null text emits nothing. Otherwise formatting is stripped before the text is shown in a
      // small attention badge.
      icon.text?.let { text ->
        val cleanText = text.stripFormatting()
        // The caller's modifier is not passed to the badge, so any size or padding in it has no
        // effect in this branch.
        BadgeComposable(
          text = cleanText,
          style = BadgeStyle.ATTENTION,
          size = BadgeSize.SMALL
        )
      }
    }

    // FillBounds stretches the logo to the modifier's bounds without keeping its aspect ratio, so
    // the caller's size sets the logo's proportions.
    IconIdentifier.ShopPay -> {
      Image(
        painter = painterResource(DrawableResources.illustration_shoppay_logo),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconDefault)
      )
    }

    // Same layout and tint as ShopPay; only the drawable differs.
    IconIdentifier.AmazonPay -> {
      Image(
        painter = painterResource(DrawableResources.illustration_amazonpay_logo),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconDefault)
      )
    }

    // Uses the same shield drawable as DisclosureShield and draws it untinted, in the drawable's
    // own colors.
    IconIdentifier.Bpp -> {
      Image(
        painter = painterResource(DrawableResources.icon_shield),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // Size comes from the theme's iconSmall dimension. With no contentScale or colorFilter given,
    // Image falls back to ContentScale.Fit and the drawable's own colors.
    IconIdentifier.RewardsTip -> {
      Image(
        painter = painterResource(DrawableResources.illustration_jewel_active),
        contentDescription = null,
        modifier = modifier.then(
          Modifier.size(
            LocalCustomDimensions.current.iconSmall
          )
        ),
        alignment = Alignment.Center
      )
    }

    // Lightbulb drawing tinted with the default icon color, the same tint as the pay logos.
    IconIdentifier.AffirmTip -> {
      Image(
        painter = painterResource(DrawableResources.icon_lightbulb),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconDefault)
      )
    }

    // Reward states are shown as a badge with the icon's text
    IconIdentifier.RewardTimelineEarned,
    IconIdentifier.RewardTimelineNotEarned,
    IconIdentifier.RewardTimelineEstimated,
    IconIdentifier.RewardTimelineReversed,
    IconIdentifier.RewardDetailHeader -> {
      // Same output as EarningsBoost: a null text emits nothing, and otherwise the stripped text
      // appears in a small attention badge.
      icon.text?.let { text ->
        val cleanText = text.stripFormatting()
        BadgeComposable(
          text = cleanText,
          style = BadgeStyle.ATTENTION,
          size = BadgeSize.SMALL
        )
      }
    }

    // Timeline dots: filled circles
    IconIdentifier.TimelineIconPrimary -> {
      // The fixed 8.dp size, with a circular background in the link color, gives a solid dot.
      Box(
        modifier = modifier.then(
          Modifier.size(8.dp).background(
            ThemeColors.LocalColors.current.iconColors.colorIconLink,
            CircleShape
          )
        )
      )
    }

    // Same 8.dp filled dot as the primary one, in the red accent color.
    IconIdentifier.TimelineIconDestructive -> {
      Box(
        modifier = modifier.then(
          Modifier.size(8.dp).background(
            ThemeColors.LocalColors.current.iconColors.colorIconAccentRed,
            CircleShape
          )
        )
      )
    }

    // The background is listed before the size here, but it paints whatever bounds the size
    // settles on, so the result is the same 8.dp dot in the primary border color.
    IconIdentifier.TimelineIconNeutral -> {
      Box(
        modifier = modifier.then(
          Modifier.background(
            ThemeColors.LocalColors.current.borderColors.colorBorderOnsurfacePrimary,
            CircleShape
          ).size(8.dp)
        )
      )
    }

    // Highlighted timeline dots: outlined circles
    IconIdentifier.HighlightedTimelineIconPrimary -> {
      // Only a 2.dp border is drawn, with no fill. Because the stroke sits inside the 8.dp bounds,
      // the ring leaves a 4.dp hollow center (8 − 2×2).
      Box(
        modifier = modifier.then(
          Modifier.size(8.dp).border(
            2.dp,
            ThemeColors.LocalColors.current.iconColors.colorIconLink,
            CircleShape
          )
        )
      )
    }

    // The border is listed before the size, which still yields the same 8.dp ring, here in the red
    // accent.
    IconIdentifier.HighlightedTimelineIconDestructive -> {
      Box(
        modifier = modifier.then(
          Modifier.border(
            2.dp,
            ThemeColors.LocalColors.current.iconColors.colorIconAccentRed,
            CircleShape
          ).size(8.dp)
        )
      )
    }

    // The same 8.dp, 2.dp ring in the primary border color, matching the neutral filled dot's
    // color.
    IconIdentifier.HighlightedTimelineIconNeutral -> {
      Box(
        modifier = modifier.then(
          Modifier.border(
            2.dp,
            ThemeColors.LocalColors.current.borderColors.colorBorderOnsurfacePrimary,
            CircleShape
          ).size(8.dp)
        )
      )
    }

    // Draws the caller-chosen iconResID (icon_autopay by default) at a fixed 26.dp with a green
    // tint. No alignment is given, so Image uses its default centering.
    IconIdentifier.AutopayEnabled -> {
      Image(
        painter = painterResource(iconResID),
        contentDescription = null,
        modifier = modifier.then(Modifier.size(26.dp)),
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconAccentGreen)
      )
    }

    // Uses the same drawable and size as AutopayEnabled; only the supplementary tint tells the
    // disabled state apart.
    IconIdentifier.AutopayDisabled -> {
      Image(
        painter = painterResource(iconResID),
        contentDescription = null,
        modifier = modifier.then(Modifier.size(26.dp)),
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconSupplementary)
      )
    }

    // The disclosure icons from here through DisclosureShield all draw their own drawable untinted
    // and stretched to the caller's bounds.
    IconIdentifier.DisclosureBarcode -> {
      Image(
        painter = painterResource(DrawableResources.icon_scan_barcode),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // Document drawing, untinted and stretched to the modifier's bounds.
    IconIdentifier.DisclosureDocument -> {
      Image(
        painter = painterResource(DrawableResources.icon_doc),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // Pages drawing, drawn the same way as the other disclosure icons.
    IconIdentifier.DisclosurePages -> {
      Image(
        painter = painterResource(DrawableResources.icon_pages),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // Clipboard-checkmark drawing, untinted.
    IconIdentifier.DisclosureClipboardCheckmark -> {
      Image(
        painter = painterResource(DrawableResources.icon_clipboard_checkmark),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // Receipt drawing, untinted.
    IconIdentifier.DisclosureReceipt -> {
      Image(
        painter = painterResource(DrawableResources.icon_receipt),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // Shares its drawable and drawing settings with Bpp.
    IconIdentifier.DisclosureShield -> {
      Image(
        painter = painterResource(DrawableResources.icon_shield),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // The fixed 92.dp by 72.dp box is not square, so FillBounds stretches the illustration to that
    // ratio.
    IconIdentifier.AchBanner -> {
      Image(
        painter = painterResource(DrawableResources.illustration_link_bank_account),
        contentDescription = null,
        modifier = modifier.then(Modifier.width(92.dp).height(72.dp)),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // The painter comes from IllustrationIds rather than DrawableResources, drawn in a 72.dp
    // square.
    IconIdentifier.AutopayBanner -> {
      Image(
        painter = painterResource(IllustrationIds.illustration_autopaycalendar),
        contentDescription = null,
        modifier = modifier.then(Modifier.size(72.dp)),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // icon.text goes to CopyText as is. Unlike the badge branches, it is neither checked for null
    // nor passed through stripFormatting.
    IconIdentifier.DiscountPill -> {
      CopyText(
        modifier = modifier,
        copy = icon.text
      )
    }

    // Close drawing, untinted and stretched to the caller's bounds.
    IconIdentifier.DismissX -> {
      Image(
        painter = painterResource(DrawableResources.icon_close),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    IconIdentifier.NavArrowRight -> {
      // A non-null customColorFilter tints the arrow; otherwise the arrow is drawn in its own
      // colors.
      if (customColorFilter != null){
        Image(
          painter = painterResource(DrawableResources.icon_arrow_right),
          contentDescription = null,
          modifier = modifier,
          alignment = Alignment.Center,
          contentScale = ContentScale.FillBounds,
          colorFilter = customColorFilter
        )
      }else{
        Image(
          painter = painterResource(DrawableResources.icon_arrow_right),
          contentDescription = null,
          modifier = modifier,
          alignment = Alignment.Center,
          contentScale = ContentScale.FillBounds,
          colorFilter = null
        )
      }
    }

    // Checkmark drawing tinted with the green accent.
    IconIdentifier.CircleCheckmark -> {
      Image(
        painter = painterResource(DrawableResources.icon_circle_checkmark),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconAccentGreen)
      )
    }

    // Delete drawing tinted with the red accent.
    IconIdentifier.CircleDelete -> {
      Image(
        painter = painterResource(DrawableResources.icon_circle_delete),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconAccentRed)
      )
    }

    // Clock drawing tinted with the supplementary color, the same tint as a disabled autopay icon.
    IconIdentifier.Clock -> {
      Image(
        painter = painterResource(DrawableResources.icon_clock),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconSupplementary)
      )
    }

    // Calendar drawing tinted with the green accent.
    IconIdentifier.Calendar -> {
      Image(
        painter = painterResource(DrawableResources.icon_calendar),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconAccentGreen)
      )
    }

    // Warning drawing tinted with the red accent, the same tint as CircleDelete.
    IconIdentifier.Warning -> {
      Image(
        painter = painterResource(DrawableResources.icon_warning),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(ThemeColors.LocalColors.current.iconColors.colorIconAccentRed)
      )
    }

    // Bank drawing, untinted.
    IconIdentifier.Bank -> {
      Image(
        painter = painterResource(DrawableResources.icon_bank),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // Credit-card drawing, untinted.
    IconIdentifier.Card -> {
      Image(
        painter = painterResource(DrawableResources.icon_credit_card),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillBounds,
        colorFilter = null
      )
    }

    // CircleInfo uses ContentScale.FillWidth while the other images use ContentScale.FillBounds, so it can scale
    // differently in the same box.
    IconIdentifier.CircleInfo -> {
      // FillWidth matches the image's width to the caller's width, so its height follows the
      // drawable's ratio rather than the box's height.
      Image(
        painter = painterResource(DrawableResources.icon_circle_info),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
        colorFilter = null
      )
    }

    // No composable is emitted, so this slot takes no space in the layout.
    IconIdentifier.Unknown -> {
      // Unknown icons render nothing
    }
  }
}
