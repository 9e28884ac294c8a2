/*
 * Builds a promotional bottom sheet in Compose: PromoModal hosts a ModalBottomSheet whose content
 * is PromoHeader (optional image, a drawn drag-handle bar, a close icon) above PromoContent
 * (optional title copy, chevron-bulleted body copy, a full-width button). Closing takes two paths:
 * swiping or tapping outside calls onClosed at once, while the close icon first animates the sheet
 * away and then calls onClosed. Link taps rise from ChevronCopyText through PromoContent to the
 * caller's onLinkClicked, and the button tap goes straight to onCtaClicked.
 */
package affirm.ui.modal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import app.pelvofen.content.BulletPointWithLogoInfo
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import app.capture.onSeen
import extensions.optimizedUrl
import icons.IconIds
import kotlinx.coroutines.launch
import icons.iconPainter
import app.resources8.StringIds

@Composable
public fun ChevronCopyText(
    copy: AffirmCopy,
    onLinkClicked: (String) -> Unit
) {
    // Rows are spaced by spacingMedium, and the column adds the same gap above itself, so the
    // block sits apart from the title above it.
    Column(
        modifier = Modifier.padding(top = LocalAffirmDimensions.current.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(LocalAffirmDimensions.current.spacingMedium),
        horizontalAlignment = Alignment.Start
    ) {
        // Copy without the ">>" marker is rendered as a single link-coloured text block, with no
        // chevron rows.
        if (copy.value.contains(">>").not()) {
            ui.copy.AffirmCopyText(
                copy = copy,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalAffirmDimensions.current.spacingSmall),
                textStyle = LocalAffirmTypography.current.bodyRegular,
                color = LocalAffirmColors.current.textColors.link,
                onLinkClicked = onLinkClicked
            )
        } else {
            // Each ">>"-separated part is shown as its own row behind a chevron icon.
            val copyList = copy.value
                .split(">>")
                .map { BulletPointWithLogoInfo("icon_double_chevron_right", AffirmCopy.AffirmPlainText(it.trim())) }
                .filter { it.copy != null && it.copy.value != "" }
            // The parts are trimmed and empty ones are filtered out before this point, so "Pay
            // later >> See terms" gives two rows, and a leading or doubled ">>" adds none.
            copyList.forEach { bulletCopy ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    bulletCopy.copy?.let { copy ->
                        Icon(
                            painter = iconPainter(IconIds.icon_double_chevron_right),
                            contentDescription = null,
                            tint = LocalAffirmColors.current.icon,
                            modifier = Modifier
                                .padding(
                                    top = LocalAffirmDimensions.current.spacingXSmall,
                                    end = LocalAffirmDimensions.current.spacingXxSmall
                                )
                                .clickable { onLinkClicked("") }
                        )
                        // Uses the same link colour and link handler as the single-block path and
                        // fills the width left after the icon.
                        ui.copy.AffirmCopyText(
                            copy = copy,
                            modifier = Modifier.fillMaxWidth(),
                            textStyle = LocalAffirmTypography.current.bodyRegular,
                            color = LocalAffirmColors.current.textColors.link,
                            onLinkClicked = onLinkClicked
                        )
                    }
                }
            }
        }
    }
}

@Composable
public fun PromoContent(
    copy: AffirmCopy,
    scaleCopy: AffirmCopy,
    buttonText: String,
    onClick: () -> Unit,
    onLinkClicked: (String) -> Unit
) {
    // Horizontal padding applies to every child, and the top padding separates the content from
    // the header.
    Column(
        modifier = Modifier
            .padding(horizontal = LocalAffirmDimensions.current.spacingMedium)
            .padding(top = LocalAffirmDimensions.current.spacingLarge),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title is skipped entirely rather than drawn as an empty text line.
        if (copy.value.isNotEmpty()) {
            ui.copy.AffirmCopyText(
                copy = copy,
                modifier = Modifier.fillMaxWidth(),
                textStyle = LocalAffirmTypography.current.bodyRegular
            )
        }
        // The second copy is always shown and handled by ChevronCopyText, which decides between
        // one block and chevron rows.
        ChevronCopyText(scaleCopy, onLinkClicked)
        // The button spans the full width with a large gap above it, and a tap calls onClick
        // directly, with no state change here.
        TextButton(
            text = buttonText,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalAffirmDimensions.current.spacingLarge),
            onClick = onClick
        )
    }
}

@Composable
public fun PromoHeader(
    imageUrl: String?,
    onCloseClicked: () -> Unit
) {
    // The Box stacks its children, and the handle and close icon use zIndex 1 so they are drawn
    // above the image.
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Without a usable URL no image is drawn, and the header is only as tall as the handle and
        // close icon.
        if (imageUrl != null && imageUrl.isNotEmpty()) {
            // The return values of the next two calls are not used; only this builder object is
            // built into the request below.
            val model = ImageRequest.Builder(LocalContext.current)
            model.optimizedUrl(imageUrl)
            model.b()
            AsyncImage(
                model = model.build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
        }
        // Drag handle
        Box(
            modifier = Modifier
                .padding(top = LocalAffirmDimensions.current.handleTopPadding)
                .height(LocalAffirmDimensions.current.spacingXSmall)
                .width(LocalAffirmDimensions.current.handleWidth)
                .clip(RoundedCornerShape(2))
                .background(
                    color = LocalAffirmColors.current.iconColors.default.copy(alpha = 0.5f)
                )
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )
        // Padding comes before clickable in the chain, so the tappable area is the icon itself and
        // not its padding.
        Icon(
            painter = iconPainter(IconIds.icon_close),
            contentDescription = stringResource(StringIds.close),
            tint = LocalAffirmColors.current.iconColors.default,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = LocalAffirmDimensions.current.closeIconPadding.horizontal,
                    top = LocalAffirmDimensions.current.closeIconPadding.vertical,
                    end = LocalAffirmDimensions.current.closeIconPadding.horizontal,
                    bottom = LocalAffirmDimensions.current.closeIconPadding.vertical
                )
                .zIndex(1f)
                .clickable { onCloseClicked() }
        )
    }
}

/**
 * A composable that shows a promo modal.
 *
 * @param onSeen Callback is invoked when this UI is seen to user.
 * @param onClosed Callback is invoked when this UI is closed by user.
 * @param onCtaClicked Callback is invoked when CTA on the UI is clicked by user.
 * @param onLinkClicked Callback is invoked when link on the UI is clicked by user.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun PromoModal(
    modifier: Modifier?,
    title: AffirmCopy,
    body: AffirmCopy,
    cta: String,
    icon: String?,
    onSeen: () -> Unit,
    onClosed: () -> Unit,
    onCtaClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // Skipping the partial state makes the sheet open fully expanded and close without stopping
    // halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The built-in drag handle is turned off because PromoHeader draws its own bar; a null
    // modifier falls back to Modifier before the onSeen callback is attached.
    ModalBottomSheet(
        onDismissRequest = onClosed,
        modifier = (modifier ?: Modifier).onSeen { onSeen() },
        sheetState = sheetState,
        dragHandle = null
    ) {
        // The scope belongs to the sheet content, so a hide that is still running is cancelled if
        // that content leaves the composition.
        val scope = rememberCoroutineScope()
        PromoHeader(icon) {
            // onClosed runs only after the hide job ends, so the sheet finishes animating out
            // first; invokeOnCompletion also fires if that job is cancelled.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onClosed() }
        }
        // The title goes into the plain copy slot and the body into the chevron slot, so ">>" in
        // the body is what splits it into rows.
        PromoContent(title, body, cta, onCtaClicked, onLinkClicked)
    }
}
