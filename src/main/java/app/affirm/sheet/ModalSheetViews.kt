/*
 * Builds a modal bottom sheet with an optional header image, a drawn drag-handle bar, a close
 * icon, a title, body copy that can hold links and a full-width action button. ModalSheet hosts
 * Material 3's ModalBottomSheet and wraps the close and action callbacks so the sheet animates
 * hidden before either is reported. CloseHeader draws the top strip and SheetBody draws the text
 * and button. Dismissal by scrim tap, back or swipe reaches onClosed directly, with no extra hide
 * step.
 */
@file:JvmName("ModalSheetViews")

package app.affirm.sheet

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.TextButton
import app.capture.onSeen
import ui.copy.AffirmCopyText as CopyText
import kotlinx.coroutines.launch
import icons.iconPainter
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.TextStyleLocal as LocalTextStyle
import icons.R as IconsR
import strings.R as StringsR

/**
 * Link taps in the body pass their String straight to onLinkClicked. The button calls onCtaClicked
 * exactly as given, so any hide-first behaviour comes from the caller.
 */
@Composable
fun SheetBody(
    title: AffirmCopy,
    body: AffirmCopy,
    cta: String,
    onCtaClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    val commonCustomDimensions = LocalCustomDimensions.current
    Column(
        modifier = Modifier
            .padding(horizontal = commonCustomDimensions.screenHorizontalMargin)
            .padding(top = commonCustomDimensions.screenVerticalSmallMargin),
    ) {
        CopyText(
            modifier = Modifier
                .fillMaxWidth(),
            copy = title,
            style = LocalTextStyle.current.title2SemiBold,
        )
        // Only the body gets the link colour and link callback, so links in the title copy are not
        // routed anywhere.
        CopyText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = commonCustomDimensions.screenVerticalSmallMargin),
            copy = body,
            onLinkClick = onLinkClicked,
            style = LocalTextStyle.current.subheadRegular,
            color = LocalColors.current.textColors.colorTextLink,
        )
        Spacer(Modifier.height(commonCustomDimensions.spacingMedium))
        TextButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = cta,
            onClick = onCtaClicked,
        )
        Spacer(Modifier.height(commonCustomDimensions.spacingLarge))
    }
}

/**
 * A null modifier falls back to a plain Modifier before onSeen is attached.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    modifier: Modifier?,
    title: AffirmCopy,
    body: AffirmCopy,
    cta: String,
    imageUrl: String?,
    onSeen: () -> Unit,
    onClosed: () -> Unit,
    onCtaClicked: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // With skipPartiallyExpanded true the sheet has no half-open state, so it opens fully and
    // hide() goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // dragHandle is null because CloseHeader draws its own handle bar. The onSeen lambda is
    // remembered with onSeen as its key, so a new wrapper is created only when that callback
    // changes.
    ModalBottomSheet(
        onDismissRequest = onClosed,
        modifier = (modifier ?: Modifier).onSeen(remember(onSeen) { { onSeen() } }),
        sheetState = sheetState,
        dragHandle = null,
    ) {
        // The scope belongs to the sheet content, so the hide coroutines launched from it are
        // cancelled if this content leaves composition.
        val scope = rememberCoroutineScope()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.backgroundColors.colorBgSurfacePrimary),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Hide the sheet first, then report the action
            val onCloseClick: () -> Unit = remember(scope, sheetState, onClosed) {
                { scope.launch { sheetState.hide() }.invokeOnCompletion { onClosed() } }
            }
            CloseHeader(imageUrl, onCloseClick)
            // invokeOnCompletion runs when the job ends normally or is cancelled, so the callback
            // still fires if the hide animation is interrupted.
            val onCtaClick: () -> Unit = remember(scope, sheetState, onCtaClicked) {
                { scope.launch { sheetState.hide() }.invokeOnCompletion { onCtaClicked() } }
            }
            // Link taps skip the hide wrapper, so the sheet stays open while a link is handled.
            SheetBody(title, body, cta, onCtaClick, onLinkClicked)
        }
    }
}

/**
 * Stacks three layers in one Box: the image fills the width, then the handle bar and the close
 * icon sit above it at zIndex 1.
 */
@Composable
fun CloseHeader(imageUrl: String?, onClick: () -> Unit) {
    val commonCustomDimensions = LocalCustomDimensions.current
    val context: Context = LocalContext.current

    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // A null or empty URL skips the image, so the Box height comes only from the handle
        // padding and the icon.
        imageUrl?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
            val request = ImageRequest.Builder(context)
            request.data(imageUrl)
            request.crossfade(true)
            // A null contentDescription leaves the image without an accessibility label.
            AsyncImage(model = request.build(), contentDescription = null, modifier = Modifier.fillMaxWidth())
        }
        // Drag handle drawn over the header image
        Box(
            modifier = Modifier
                .padding(top = commonCustomDimensions.screenVerticalXLargeMargin)
                .height(commonCustomDimensions.handleHeight)
                .width(commonCustomDimensions.handleWidth)
                .clip(RoundedCornerShape(2))
                .background(LocalColors.current.iconColors.colorIconDefault.copy(alpha = 0.5f))
                .align(Alignment.TopCenter)
                .zIndex(1f)
        )
        // clickable comes after padding in the chain, so the tap area is the icon itself and
        // excludes the padding around it.
        Icon(
            painter = iconPainter(IconsR.drawable.icon_close),
            contentDescription = stringResource(StringsR.string.close),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = commonCustomDimensions.spacingSmall,
                    end = commonCustomDimensions.spacingMedium,
                )
                .zIndex(1f)
                .clickable(onClick = remember(onClick) { { onClick() } }),
            tint = LocalColors.current.iconColors.colorIconDefault,
        )
    }
}
