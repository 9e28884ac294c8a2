/*
 * Shows a modal bottom sheet of optional texts and up to two buttons. showSelmeMexSheet packs its
 * arguments into a SelmeMexSheetContent holder, then invokes that holder inside a
 * ModalBottomSheet, and the holder composes SelmeMexContent. SelmeMexContent stacks a custom drag
 * handle and close icon, then each piece in a fixed order: disclaimer, note, title, subtitle,
 * header, footer, primary button, secondary button. Swiping or tapping outside and tapping the
 * close icon all call the same onDismissRequest, so the caller decides when the sheet goes away.
 */
package app.selmemex.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis
import chips.InfoChip
import chips.InfoChipSize
import com.eldarix.ui.components.button.TextButton
import icons.R as IconsR
import icons.iconPainter
import strings.R as StringsR
import theme.AppTheme
import app.capture.onSeen

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showSelmeMexSheet(
  modifier: Modifier = Modifier,
  onSeen: () -> Unit,
  onDismissRequest: () -> Unit,
  title: String?,
  subtitle: String?,
  header: String?,
  footer: String?,
  primaryCta: SelmeMexButtonCta?,
  secondaryCta: SelmeMexButtonCta?,
  seenEventName: String?,
  disclaimer: String?,
  note: String?
) {
  // Skipping the partially expanded state makes the sheet open straight to full height, with no
  // half-height stop.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

  // The arguments are positional and follow the holder's constructor order (title, subtitle,
  // disclaimer, note, header, footer), not this function's parameter order. Swapping two of these
  // strings would still compile and put text in the wrong slot.
  val cardSheet =
    SelmeMexSheetContent(
      title,
      subtitle,
      disclaimer,
      note,
      header,
      footer,
      primaryCta,
      secondaryCta,
      onDismissRequest,
    )

  // The content draws its own drag handle, so the default one is turned off
  ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = modifier.onSeen { if (seenEventName != null) onSeen() },
    sheetState = sheetState,
    dragHandle = null,
  ) {
    // `this` is the sheet's ColumnScope. The holder receives it but still draws its content in its
    // own Column.
    cardSheet(this)
  }
}

@Composable
fun SelmeMexContent(
  title: String?,
  subtitle: String?,
  disclaimer: String?,
  note: String?,
  header: String?,
  footer: String?,
  primaryCta: SelmeMexButtonCta?,
  secondaryCta: SelmeMexButtonCta?,
  onDismissRequest: () -> Unit
) {
  // The column has no top padding because the handle box below supplies its own top spacing.
  Column(
    modifier = Modifier
      .background(AppTheme.colors.backgroundColors.colorBgPagePrimary)
      .padding(
        start = AppTheme.spacing.screenHorizontalMargin,
        end = AppTheme.spacing.screenHorizontalMargin,
        bottom = AppTheme.spacing.screenVerticalMargin,
      )
      .fillMaxWidth(),
  ) {
    // Drag handle with the close button in the top end corner
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = AppTheme.spacing.headerBottomPadding),
    ) {
      // Handle bar, centred and shaped with small rounded corners, drawn with a half-transparent
      // tertiary icon colour.
      Box(
        modifier = Modifier
          .padding(top = AppTheme.spacing.compact)
          .height(AppTheme.spacing.compact)
          .width(AppTheme.spacing.iconXXLarge)
          .clip(RoundedCornerShape(2))
          .background(AppTheme.colors.icon.tertiary.copy(alpha = 0.5f))
          .align(Alignment.Center)
          .zIndex(1f),
      )
      // The close icon calls onDismissRequest directly, without hiding the sheet state first, so
      // the sheet stays until the caller stops showing it.
      Icon(
        painter = iconPainter(IconsR.drawable.icon_close),
        contentDescription = stringResource(StringsR.string.close),
        modifier = Modifier
          .align(Alignment.TopEnd)
          .padding(top = AppTheme.spacing.standard)
          .zIndex(1f)
          .clickable { onDismissRequest() },
        tint = AppTheme.colors.icon.primary,
      )
    }

    // Each block from here on is composed only when its value is non-null. An empty string still
    // takes up space, with its padding.
    disclaimer?.let { disclaimer ->
      InfoChip(null, disclaimer, {}, Modifier.fillMaxWidth(), InfoChipSize.LARGE)
    }

    // The note is centred in small tertiary text, with compact spacing under the disclaimer.
    note?.let { description ->
      Text(
        text = description,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = AppTheme.spacing.compact),
        color = AppTheme.colors.text.tertiary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodySmall,
      )
    }

    title?.let { title ->
      Text(
        text = title,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = AppTheme.spacing.standard),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyEmphasized,
      )
    }

    subtitle?.let { subtitle ->
      Text(
        text = subtitle,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = AppTheme.spacing.standard),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.bodyMedium,
      )
    }

    // The header and footer are start-aligned, unlike the centred title block. The header's
    // section-sized top padding sets it apart from the text above.
    header?.let { header ->
      Text(
        text = header,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = AppTheme.spacing.section),
        color = AppTheme.colors.text.tertiary,
        textAlign = TextAlign.Start,
        style = AppTheme.typography.headline,
      )
    }

    footer?.let { description ->
      Text(
        text = description,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = AppTheme.spacing.standard),
        color = AppTheme.colors.text.primary,
        textAlign = TextAlign.Start,
        style = AppTheme.typography.bodyMedium,
      )
    }

    // The button calls the stored handler with no arguments. If both buttons are null, the sheet
    // ends with the last text shown.
    primaryCta?.let { cta ->
      TextButton(
        cta.text,
        { cta.onClick() },
        Modifier
          .fillMaxWidth()
          .padding(top = AppTheme.spacing.section),
        ButtonSize.MEDIUM,
        ButtonEmphasis.PRIMARY,
      )
    }

    // Same size and spacing as the primary button, only with secondary emphasis.
    secondaryCta?.let { cta ->
      TextButton(
        cta.text,
        { cta.onClick() },
        Modifier
          .fillMaxWidth()
          .padding(top = AppTheme.spacing.section),
        ButtonSize.MEDIUM,
        ButtonEmphasis.SECONDARY,
      )
    }
  }
}
