/*
 * Shows a modal bottom sheet whose content comes from a SwipeAndDecideBottomSheetInfo, and reports
 * its life cycle through caller callbacks. showSwipeAndDecideBottomSheet owns the sheet state: it
 * picks the starting position, watches the settled and target positions, and passes the callbacks
 * on. BottomSheetContent draws whichever optional fields are present and sends CTA taps and close
 * taps back up. Taps never move the sheet themselves; hiding is left to the state or the caller.
 */
package app.pelvofen.swipeanddecide

import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.pelvofen.content.SymeDor
import app.capture.computeOptimizedUrl
import app.capture.onSeen
import app.copy.mapping.toNonNullableCopy
import app.pelvofen.mapper.toSymeDor
import icons.iconPainter
import ui.copy.AffirmCopyText
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.pelvofen.network.superapp.SwipeAndDecideBottomSheetInfo
import com.eldarix.ui.components.button.TextButton

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showSwipeAndDecideBottomSheet(
    isBottomSheetVisible: Boolean,
    bottomSheetInfo: SwipeAndDecideBottomSheetInfo,
    onCtaClick: (SymeDor) -> Unit,
    onBottomSheetSeen: () -> Unit,
    onBottomSheetDismissed: () -> Unit,
    bottomNavigationBarCallback: (Boolean) -> Unit
) {

    // Only Expanded or Hidden are possible because half-expanded is skipped. The flag is read only
    // for the initial value, so later changes to isBottomSheetVisible do not open or close a sheet
    // that is already remembered.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = if (isBottomSheetVisible) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Keyed on the settled value, so this also runs on first composition. A sheet that starts
    // Hidden therefore reports a dismissal at once.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            onBottomSheetDismissed()
        }
    }

    // The target changes as soon as a drag or animation starts. The callback gets false the moment
    // a hide begins, and true while the sheet is shown or opening.
    LaunchedEffect(bottomSheetState.targetValue) {
        bottomNavigationBarCallback(bottomSheetState.targetValue != ModalBottomSheetValue.Hidden)
    }

    // The sheet has no content behind it, only the overlay. The top corners use size4 and the
    // bottom corners use size0, so the sheet is square where it meets the screen edge.
    ModalBottomSheetLayout(
        modifier = Modifier.onSeen { onBottomSheetSeen() },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(
            topStart = getDimensions().size4,
            topEnd = getDimensions().size4,
            bottomStart = getDimensions().size0,
            bottomEnd = getDimensions().size0
        ),
        sheetBackgroundColor = getColors().backgroundColors.colorBgSurfacePrimary,
        sheetContent = {
            BottomSheetContent(
                info = bottomSheetInfo,
                onCtaClick = onCtaClick,
                onDismiss = onBottomSheetDismissed
            )
        },
    ) { }
}

/**
 * Lays out the optional image, title, body and CTA in a column, with a close icon overlaid in the
 * top end corner. A null field is skipped and leaves no gap.
 */
@Composable
fun BottomSheetContent(
    info: SwipeAndDecideBottomSheetInfo,
    onCtaClick: (SymeDor) -> Unit,
    onDismiss: () -> Unit
) {
    // A Box is used so the close icon can be aligned over the column instead of taking a row of
    // its own.
    Box(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier
        ) {
            // The image is built only when a URL is present. The URL and a 1:1 ratio go to
            // computeOptimizedUrl before crossfade is enabled and the request is built.
            info.imageUrl?.let { imageUrl ->
                val request = ImageRequest.Builder(LocalContext.current)
                request.computeOptimizedUrl(imageUrl, null, null, "1:1")
                request.crossfade(true)
                AsyncImage(
                    model = request.build(),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth
                )
            }
            // No bottom padding is set here, because each child adds its own bottom spacing.
            Column(
                modifier = Modifier.padding(
                    start = getDimensions().screenHorizontalMargin,
                    top = getDimensions().screenVerticalMargin,
                    end = getDimensions().screenHorizontalMargin
                )
            ) {
                info.title?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(bottom = getDimensions().screenVerticalSmallMargin),
                        color = getColors().textColors.colorTextDefault,
                        style = getTypography().calendarDate.copy(
                            fontFamily = FontFamily(Font(R.font.calibre_semibold))
                        )
                    )
                }
                info.body?.let {
                    AffirmCopyText(
                        copy = it.toNonNullableCopy(),
                        modifier = Modifier.padding(bottom = getDimensions().screenVerticalMargin),
                        style = getTypography().body,
                        color = getColors().textColors.colorTextDefault,
                    )
                }
                // The button appears only when the CTA has a message. On click, info.buttonCta is
                // read again and converted with toSymeDor before it is passed to onCtaClick.
                info.buttonCta?.message?.let {
                    TextButton(
                        text = it,
                        onClick = { info.buttonCta?.let { cta -> onCtaClick(cta.toSymeDor()) } },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = getDimensions().screenVerticalXLargeMargin)
                    )
                }
            }
        }
        // Close icon pinned to the top end corner of the sheet
        Box(
            modifier = Modifier
                .padding(getDimensions().size3)
                .clickable { onDismiss() }
                .align(Alignment.TopEnd),
        ) {
            // The icon is tinted with the supplementary icon colour, and its label comes from a
            // string resource so screen readers can announce the close action.
            Image(
                painter = iconPainter(R.drawable.icon_close),
                contentDescription = stringResource(id = R.string.accessibility_close_navigation_action),
                colorFilter = ColorFilter.tint(getColors().iconColors.colorIconSupplementary)
            )
        }
    }
}
