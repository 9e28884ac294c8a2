/*
 * Builds list-style Compose rows from up to four horizontal slots (leading, center, trailing,
 * end), with an optional click action, progress bar and divider. DetailedRow turns icon, image and
 * text parameters into slot lambdas through slotOrDefault and passes them to OptionalSectionRow,
 * which lays them out and puts 16.dp gaps only between slots that are present. TitledTextRow,
 * TextPairRow and IconOrTextRow draw the default slot content, and rowPadding gives the default
 * content padding from AffirmRowStyles. Text minimum heights, default styles and the inset of the
 * full-width divider switch on LocalUpdatedDesign.
 */
package com.eldarix.ui.components.row

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import icons.IconSource
import app.modifier.addIf as thenIf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.eldarix.ui.components.row.AffirmRowStyles.ProgressBarProperties
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing
import com.eldarix.ui.components.row.AffirmRowStyles.rowPadding as defaultRowPadding
import theme.LocalColors as LocalThemeColors
import theme.LocalDimensions as LocalThemeDimensions
import theme.LocalTypography as LocalThemeTypography
import theme.LocalThemeDefaults as LocalUpdatedDesign
import util.configureImageRequest
import util.slotOrDefault

/** Row with up to four slots, an optional progress bar and an optional divider. */
@Composable
fun OptionalSectionRow(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  spacing: Dp? = null,
  rowSpacing: RowSpacing = RowSpacing.NONE,
  progress: ProgressBarProperties? = null,
  includeStartPadding: Boolean = false,
  includeEndPadding: Boolean = false,
  contentPadding: PaddingValues = rowPadding(includeStartPadding, includeEndPadding),
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  leadingModifier: RowScope.() -> Modifier = { Modifier },
  leadingSlot: (@Composable BoxScope.() -> Unit)? = null,
  centerModifier: RowScope.() -> Modifier = { Modifier },
  centerSlot: (@Composable BoxScope.() -> Unit)?,
  trailingModifier: RowScope.() -> Modifier = { Modifier },
  trailingSlot: (@Composable BoxScope.() -> Unit)? = null,
  endModifier: RowScope.() -> Modifier = { Modifier },
  endSlot: (@Composable BoxScope.() -> Unit)? = null,
) {
  // The interaction source is remembered so the same instance lasts across recompositions; the
  // ripple and the source are only attached when onClick is non-null.
  val indication = ripple()
  val interactionSource = remember { MutableInteractionSource() }
  // The caller's modifier is chained after the clickable, so any padding it adds falls inside the
  // clickable area. Merging descendant semantics lets accessibility services treat the whole row
  // as one node.
  Box(
    modifier =
      Modifier.semantics(mergeDescendants = true) {}
        .fillMaxWidth()
        .thenIf(onClick != null) {
          clickable(interactionSource = interactionSource, indication = indication) { onClick?.invoke() }
        }
        .then(modifier)
  ) {
    Column {
      // The outer Row applies only the horizontal content padding. Top and bottom padding go on
      // the inner Row, so the leading slot is not padded vertically and is centred against the
      // full row height.
      Row(
        modifier =
          Modifier.fillMaxWidth()
            .padding(
              start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
              end = contentPadding.calculateEndPadding(LocalLayoutDirection.current),
            ),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
      ) {
        if (leadingSlot != null) {
          // Leading slot keeps a gap only when something follows it.
          val endPadding = if (centerSlot == null && (trailingSlot == null && endSlot == null)) 0.dp else 16.dp
          Box(modifier = leadingModifier().padding(end = endPadding)) { leadingSlot() }
        }
        // This Box holds everything after the leading slot, so the indented divider drawn in it
        // starts where the center slot starts, not at the row's edge.
        Box(modifier = Modifier.fillMaxWidth()) {
          // When spacing is given it acts as a minimum height for the slot row, while the top and
          // bottom content padding is added on top of it.
          Row(
            modifier =
              Modifier.thenIf(spacing != null) { heightIn(min = spacing!!) }
                .padding(
                  top = contentPadding.calculateTopPadding(),
                  bottom = contentPadding.calculateBottomPadding(),
                ),
            horizontalArrangement = horizontalArrangement,
            verticalAlignment = verticalAlignment,
          ) {
            if (centerSlot != null) {
              Box(
                modifier =
                  centerModifier().weight(1f).thenIf(trailingSlot != null || endSlot != null) {
                    padding(end = 16.dp)
                  }
              ) {
                centerSlot()
              }
            }
            if (trailingSlot != null) {
              // The trailing slot is spaced from the end slot only when an end slot exists, so a
              // lone trailing slot sits flush against the end padding.
              Box(modifier = trailingModifier().thenIf(endSlot != null) { padding(end = 16.dp) }) {
                trailingSlot()
              }
            }
            if (endSlot != null) {
              Box(modifier = endModifier()) { endSlot() }
            }
          }
          // The divider is aligned to the bottom of the Box and overlays the content instead of
          // adding height to it.
          if (rowSpacing == RowSpacing.INDENTED) {
            Divider(
              modifier = Modifier.align(Alignment.BottomStart),
              color = LocalThemeColors.current.divider,
            )
          }
        }
      }
      // The progress bar sits under the slot row inside the Column and reuses the start, end and
      // bottom content padding, but gets no top padding.
      if (progress != null) {
        ProgressBar(
          progress.progress,
          Modifier.padding(
            start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
            end = contentPadding.calculateEndPadding(LocalLayoutDirection.current),
            bottom = contentPadding.calculateBottomPadding(),
          ),
          progress.style,
        )
      }
    }
    // The full divider is drawn in the outer Box, so it spans the whole width of the row,
    // including the leading slot and the progress bar.
    if (rowSpacing == RowSpacing.FULL) {
      val dividerPadding =
        if (LocalUpdatedDesign.current) {
          // The right inset of the default padding is used for both sides, so the divider is inset
          // evenly in the updated design; otherwise it runs edge to edge.
          PaddingValues(horizontal = defaultRowPadding().calculateRightPadding(LocalLayoutDirection.current))
        } else {
          PaddingValues()
        }
      Divider(
        modifier = Modifier.align(Alignment.BottomStart).padding(dividerPadding),
        color = LocalThemeColors.current.divider,
      )
    }
  }
}

/**
 * Builds an OptionalSectionRow from plain parameters: each content lambda, when given, replaces
 * the slot content that would be built from the matching icon, image or text parameters. Default
 * styles, tints and icon sizes read theme composition locals at the call site and pick the updated
 * variants when LocalUpdatedDesign is true. includeStartPadding and includeEndPadding only affect
 * the default contentPadding, which is computed here and then passed on.
 */
@Composable
fun DetailedRow(
  modifier: Modifier = Modifier,
  onClick: (() -> Unit)? = null,
  spacing: Dp? = null,
  leadingImageRes: Int? = null,
  leadingImageModifier: Modifier = Modifier,
  leadingImageVariant: Int = 1,
  leadingIcon: IconSource? = null,
  leadingIconModifier: Modifier = Modifier,
  leadingIconSize: Dp? =
    if (LocalUpdatedDesign.current) LocalThemeDimensions.current.leadingIconSize
    else LocalThemeDimensions.current.iconSize,
  leadingIconTint: Color? = LocalThemeColors.current.textPrimary,
  contentIconRes: Int? = null,
  contentIconTint: Color? = LocalThemeColors.current.textPrimary,
  primaryText: AnnotatedString? = null,
  primaryStyle: TextStyle =
    if (LocalUpdatedDesign.current) LocalThemeTypography.current.titleUpdated
    else LocalThemeTypography.current.title,
  primaryColor: Color = LocalThemeColors.current.textPrimary,
  secondaryText: AnnotatedString? = null,
  secondaryStyle: TextStyle =
    if (LocalUpdatedDesign.current) LocalThemeTypography.current.subtitleUpdated
    else LocalThemeTypography.current.subtitle,
  secondaryColor: Color = LocalThemeColors.current.textSecondary,
  trailingPrimaryText: AnnotatedString? = null,
  trailingPrimaryStyle: TextStyle =
    if (LocalUpdatedDesign.current) LocalThemeTypography.current.titleUpdated
    else LocalThemeTypography.current.title,
  trailingPrimaryColor: Color = LocalThemeColors.current.textPrimary,
  trailingSecondaryText: AnnotatedString? = null,
  trailingSecondaryStyle: TextStyle =
    if (LocalUpdatedDesign.current) LocalThemeTypography.current.subtitleUpdated
    else LocalThemeTypography.current.subtitle,
  trailingSecondaryColor: Color = LocalThemeColors.current.textSecondary,
  trailingIcon: IconSource? = null,
  trailingIconModifier: Modifier = Modifier,
  trailingIconSize: Dp? =
    if (LocalUpdatedDesign.current) LocalThemeDimensions.current.trailingIconSize
    else LocalThemeDimensions.current.iconSize,
  trailingIconTint: Color? = LocalThemeColors.current.textPrimary,
  rowSpacing: RowSpacing = RowSpacing.NONE,
  progress: ProgressBarProperties? = null,
  includeStartPadding: Boolean = false,
  includeEndPadding: Boolean = false,
  contentPadding: PaddingValues = rowPadding(includeStartPadding, includeEndPadding),
  horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  leadingModifier: RowScope.() -> Modifier = { Modifier },
  leadingContent: (@Composable BoxScope.() -> Unit)? = null,
  centerModifier: RowScope.() -> Modifier = { Modifier },
  centerContent: (@Composable BoxScope.() -> Unit)? = null,
  trailingModifier: RowScope.() -> Modifier = { Modifier },
  trailingContent: (@Composable BoxScope.() -> Unit)? = null,
  endModifier: RowScope.() -> Modifier = { Modifier },
  endContent: (@Composable BoxScope.() -> Unit)? = null,
) {
  // Each slot falls back to content built from the row's own parameters.
  val hasLeading = leadingIcon != null || leadingImageRes != null
  // When both leadingIcon and leadingImageRes are set, the icon wins and the image resource is
  // ignored.
  val leadingSlot =
    slotOrDefault(leadingContent, hasLeading) {
      if (leadingIcon != null) {
        IconOrTextRow(leadingIcon, leadingIconModifier, leadingIconSize, leadingIconTint)
      } else if (leadingImageRes != null) {
        Image(
          painter = painterResource(leadingImageRes),
          contentDescription = null,
          modifier = leadingImageModifier,
        )
      }
    }
  // hasCenter depends only on the two texts, not on contentIconRes. An icon with both texts null
  // therefore does not count as center content, and TitledTextRow draws its icon only beside a
  // non-null primary text.
  val hasCenter = primaryText != null || secondaryText != null
  val centerSlot =
    slotOrDefault(centerContent, hasCenter) {
      // A content icon switches the center to TitledTextRow, which places the icon before the
      // primary line only.
      if (contentIconRes != null) {
        TitledTextRow(
          contentIconRes,
          contentIconTint,
          primaryText,
          primaryStyle,
          primaryColor,
          secondaryText,
          secondaryStyle,
          secondaryColor,
        )
      } else {
        // Passing true aligns the center texts to the start; the trailing texts below pass false
        // and align to the end.
        TextPairRow(primaryText, primaryStyle, primaryColor, secondaryText, secondaryStyle, secondaryColor, true)
      }
    }
  val hasTrailing = trailingPrimaryText != null || trailingSecondaryText != null
  val trailingSlot =
    slotOrDefault(trailingContent, hasTrailing) {
      TextPairRow(
        trailingPrimaryText,
        trailingPrimaryStyle,
        trailingPrimaryColor,
        trailingSecondaryText,
        trailingSecondaryStyle,
        trailingSecondaryColor,
        false,
      )
    }
  // The end slot is built only from trailingIcon; the null check inside the lambda repeats hasEnd
  // because IconOrTextRow needs a non-null IconSource.
  val hasEnd = trailingIcon != null
  val endSlot =
    slotOrDefault(endContent, hasEnd) {
      if (trailingIcon != null) {
        IconOrTextRow(trailingIcon, trailingIconModifier, trailingIconSize, trailingIconTint)
      }
    }
  // contentPadding is passed explicitly, so OptionalSectionRow's own rowPadding default is not
  // evaluated again; the two include flags are forwarded anyway.
  OptionalSectionRow(
    modifier = modifier,
    onClick = onClick,
    spacing = spacing,
    rowSpacing = rowSpacing,
    progress = progress,
    includeStartPadding = includeStartPadding,
    includeEndPadding = includeEndPadding,
    contentPadding = contentPadding,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
    leadingModifier = leadingModifier,
    leadingSlot = leadingSlot,
    centerModifier = centerModifier,
    centerSlot = centerSlot,
    trailingModifier = trailingModifier,
    trailingSlot = trailingSlot,
    endModifier = endModifier,
    endSlot = endSlot,
  )
}

/**
 * Draws an icon followed by the primary text on one line, then the secondary text below it without
 * an icon, so the second line is not indented. Each text is limited to one line with an ellipsis.
 */
@Composable
fun TitledTextRow(
  iconRes: Int,
  iconTint: Color?,
  primaryText: AnnotatedString?,
  primaryStyle: TextStyle,
  primaryColor: Color,
  secondaryText: AnnotatedString?,
  secondaryStyle: TextStyle,
  secondaryColor: Color,
) {
  Column {
    if (primaryText != null) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        val icon = ImageVector.vectorResource(iconRes)
        // A null tint falls back to the theme's primary text colour, matching DetailedRow's
        // default.
        val tint = iconTint ?: LocalThemeColors.current.textPrimary
        // Padding is applied after size, so the icon spacing is taken from inside the icon's box.
        // For example, a 24.dp icon size with 8.dp spacing leaves 16.dp of width for the glyph.
        Icon(
          imageVector = icon,
          contentDescription = null,
          modifier =
            Modifier.size(LocalThemeDimensions.current.iconSize)
              .padding(end = LocalThemeDimensions.current.iconSpacing),
          tint = tint,
        )
        // In the updated design each text is at least one line of the secondary style tall.
        val minHeight =
          if (LocalUpdatedDesign.current) with(LocalDensity.current) { secondaryStyle.lineHeight.toDp() } else 0.dp
        Text(
          text = primaryText,
          modifier = Modifier.defaultMinSize(minHeight = minHeight).wrapContentHeight(),
          color = primaryColor,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = primaryStyle,
        )
      }
    }
    if (secondaryText != null) {
      // Uses the same minimum-height rule as the primary text, so both lines keep the same height
      // in the updated design.
      val minHeight =
        if (LocalUpdatedDesign.current) with(LocalDensity.current) { secondaryStyle.lineHeight.toDp() } else 0.dp
      Text(
        text = secondaryText,
        modifier = Modifier.defaultMinSize(minHeight = minHeight).wrapContentHeight(),
        color = secondaryColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = secondaryStyle,
      )
    }
  }
}

/**
 * Renders an IconSource as one of three kinds: a circle-cropped image loaded by Coil from a URL, a
 * tinted painter, or a tinted vector. A null size falls back to the theme icon size, and the
 * caller's modifier is chained after that size.
 */
@Composable
fun IconOrTextRow(icon: IconSource, modifier: Modifier, size: Dp?, tint: Color?) {
  when (icon) {
    is IconSource.Url -> {
      val url = icon.value
      val iconSize = size ?: LocalThemeDimensions.current.iconSize
      val imageModifier = Modifier.size(iconSize).then(modifier)
      val request = ImageRequest.Builder(LocalContext.current)
      // configureImageRequest receives the caller's nullable size, not the fallback iconSize used
      // for layout.
      configureImageRequest(request, url, size)
      // The circle crop makes remote images round whatever their source shape.
      request.transformations(CircleCropTransformation())
      AsyncImage(model = request.build(), contentDescription = null, modifier = imageModifier)
    }
    is IconSource.Image -> {
      // The painter is tinted too, so a multi-coloured painter is drawn in a single colour.
      val iconSize = size ?: LocalThemeDimensions.current.iconSize
      Icon(
        painter = icon.value,
        contentDescription = null,
        modifier = Modifier.size(iconSize).then(modifier),
        tint = tint ?: LocalThemeColors.current.textPrimary,
      )
    }
    is IconSource.Vector -> {
      val vector = icon.value
      val iconTint = tint ?: LocalThemeColors.current.textPrimary
      val iconSize = size ?: LocalThemeDimensions.current.iconSize
      Icon(
        imageVector = vector,
        contentDescription = null,
        modifier = Modifier.size(iconSize).then(modifier),
        tint = iconTint,
      )
    }
  }
}

/**
 * Stacks an optional primary and an optional secondary text in a Column; alignStart chooses start
 * or end alignment, and with both texts null the Column is empty.
 */
@Composable
fun TextPairRow(
  primaryText: AnnotatedString?,
  primaryStyle: TextStyle,
  primaryColor: Color,
  secondaryText: AnnotatedString?,
  secondaryStyle: TextStyle,
  secondaryColor: Color,
  alignStart: Boolean,
) {
  Column(horizontalAlignment = if (alignStart) Alignment.Start else Alignment.End) {
    if (primaryText != null) {
      // In the updated design each text is at least one line of the secondary style tall.
      val minHeight =
        if (LocalUpdatedDesign.current) with(LocalDensity.current) { secondaryStyle.lineHeight.toDp() } else 0.dp
      Text(
        text = primaryText,
        modifier = Modifier.defaultMinSize(minHeight = minHeight).wrapContentHeight(),
        color = primaryColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = primaryStyle,
      )
    }
    if (secondaryText != null) {
      // The secondary text gets the same minimum height, so in the updated design each line is at
      // least one secondary line tall.
      val minHeight =
        if (LocalUpdatedDesign.current) with(LocalDensity.current) { secondaryStyle.lineHeight.toDp() } else 0.dp
      Text(
        text = secondaryText,
        modifier = Modifier.defaultMinSize(minHeight = minHeight).wrapContentHeight(),
        color = secondaryColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = secondaryStyle,
      )
    }
  }
}

/** Default row padding, keeping the start and end insets only where requested. */
@Composable
fun rowPadding(includeStartPadding: Boolean, includeEndPadding: Boolean): PaddingValues {
  // Top and bottom are always taken from the default row padding; only the horizontal sides depend
  // on the flags.
  val defaults = defaultRowPadding()
  val bottomDefaults = defaultRowPadding()
  // Start and end are resolved for the current layout direction, so in a right-to-left layout
  // start means the right edge.
  val start =
    if (includeStartPadding) defaultRowPadding().calculateStartPadding(LocalLayoutDirection.current) else 0.dp
  val end = if (includeEndPadding) defaultRowPadding().calculateEndPadding(LocalLayoutDirection.current) else 0.dp
  // With includeStartPadding true and includeEndPadding false, the result keeps the default start,
  // top and bottom insets and sets the end to 0.dp.
  return PaddingValues(start, defaults.calculateTopPadding(), end, bottomDefaults.calculateBottomPadding())
}
