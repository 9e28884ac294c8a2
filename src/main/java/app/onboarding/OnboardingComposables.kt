/*
 * Renders onboarding content inside a modal bottom sheet. bottomSheet owns the sheet state and
 * passes the caller's data and callbacks down to sheetContent. sheetContent stacks sheetHeader,
 * the header and description text, and an optional call-to-action button, then draws a confetti
 * animation over them. The isHero flag only changes which typography styles the two texts use. The
 * sheet shows whenever this composable is composed, and the callback passed to bottomSheet hears
 * each time the sheet moves between shown and hidden.
 */
package app.onboarding

import affirm.theme.CustomColorsHolder
import affirm.theme.LocalCustomDimensions
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.checkout.loan.SecurityProviderUtils
import app.pelvofen.content.SymeDor
import app.pelvofen.envelope2.AnimationResIds
import app.pelvofen.state.CardBannerState.HeroState
import app.resources4.ResourceIds
import app.ui.slider.ConfettiAnimation
import com.eldarix.ui.components.button.IconButton
import com.eldarix.ui.components.button.TextButton
import coil.compose.AsyncImage
import ui.copy.AffirmCopyText

@Composable
fun confettiCard(
	modifier: Modifier = Modifier,
) {
	// The animation resource id is passed through SecurityProviderUtils.resolveValue and not used
	// directly; the animation is aligned to the top center of its bounds.
	val resId = SecurityProviderUtils.resolveValue(
		AnimationResIds.welcome_card_onboarding_confetti
	)
	ConfettiAnimation.Animate(
		resId = resId, modifier = modifier, alignment = Alignment.TopCenter
	)
}

@Composable
fun sheetContent(
	data: HeroState.Loaded, onCtaClick: (SymeDor) -> Unit, onDismiss: () -> Unit,
	modifier: Modifier = Modifier, isHero: Boolean
) {
	// The caller's modifier goes only to the inner Column, not to this Box. Children of a Box draw
	// in order, so the confetti declared last appears on top of the column.
	Box(
		contentAlignment = Alignment.TopStart, modifier = Modifier
	) {
		Column(
			modifier = modifier.fillMaxWidth(),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			sheetHeader(data, onDismiss)
			Spacer(modifier = Modifier.height(getDimensions().screenVerticalSmallMargin))
			Column(
				horizontalAlignment = Alignment.Start,
				modifier = Modifier.padding(
					horizontal = getDimensions().screenHorizontalMargin,
				)
			) {
				// The header uses title2 when isHero is true and numericInput when it is false;
				// the description below switches between subheadRegular and title4 the same way.
				AffirmCopyText(
					text = data.header,
					modifier = Modifier
						.fillMaxWidth()
						.padding(
							bottom = getDimensions().screenVerticalSmallMargin
						),
					style = if (isHero) getTypography().calendarDate.title2 else getTypography().numericInput,
					color = getColors().contentNeutral
				)
				AffirmCopyText(
					text = data.description, modifier = Modifier
						.align(Alignment.Start)
						.padding(
							bottom = getDimensions().screenVerticalXSmallMargin
						), style = if (isHero) getTypography().calendarDate.subheadRegular else getTypography().title4
				)
				// The button appears only when the CTA has a non-null message, and a click passes
				// the whole data.cta object rather than the message text.
				data.cta.message?.let {
					TextButton(
						text = it, onClick = { onCtaClick(data.cta) }, modifier = Modifier
							.fillMaxWidth()
							.padding(
								top = getDimensions().screenVerticalSmallMargin,
								bottom = 40.dp,
							)
					)
				}
			}
		}
		// Declared after the Column, so the confetti draws over the text and button.
		confettiCard()
	}
}

@Composable
fun sheetHeader(data: HeroState.Loaded, onDismiss: () -> Unit) {
	// Layers the drag handle, the hero image and the close button in one Box.
	Box(
		contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()
	) {
		// Drag handle drawn above the hero image
		Box(
			modifier = Modifier
				.padding(top = LocalCustomDimensions.current.sheetHandleTopPadding)
				.height(LocalCustomDimensions.current.sheetHandleHeight)
				.width(LocalCustomDimensions.current.sheetHandleWidth)
				.clip(RoundedCornerShape(2))
				.background(CustomColorsHolder.localCustomColors.current.sheetHandle.copy(alpha = 0.5f))
				.align(Alignment.TopCenter)
				.zIndex(1f)
		)

		// The description's value is reused as the image's accessibility text.
		AsyncImage(
			model = data.heroUrl,
			contentDescription = data.description.value,
			modifier = Modifier.fillMaxWidth()
		)

		// Dismissal only calls onDismiss and does not hide sheetState itself; whatever hides the
		// sheet is left to the caller.
		IconButton(
			modifier = Modifier.align(Alignment.TopEnd),
			icon = painterResource(ResourceIds.icon_close),
			onClick = onDismiss,
			contentDescription = "close"
		)
	}
}

@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongParameterList")
@Composable
fun bottomSheet(
	data: HeroState.Loaded, onCtaClick: (SymeDor) -> Unit,
	onDismiss: () -> Unit, modifier: Modifier, isHero: Boolean,
	bottomNavigationBarCallback: (Boolean) -> Unit
) {
	// Because it starts Expanded and skips the half-expanded state, the sheet settles only at
	// Expanded or Hidden.
	val sheetState = rememberModalBottomSheetState(
		initialValue = ModalBottomSheetValue.Expanded, skipHalfExpanded = true
	)
	// The effect is keyed on currentValue, so it runs again whenever the sheet settles in a new
	// state. For example, swiping the sheet down to Hidden calls the callback with false, and
	// Expanded gives true.
	LaunchedEffect(sheetState.currentValue) {
		bottomNavigationBarCallback(sheetState.currentValue != ModalBottomSheetValue.Hidden)
	}
	// Only the top corners are rounded, and content is empty, so nothing is drawn behind the
	// sheet's scrim.
	ModalBottomSheetLayout(
		sheetState = sheetState,
		sheetShape = RoundedCornerShape(
			topStart = LocalCustomDimensions.current.cornerRadiusMedium,
			topEnd = LocalCustomDimensions.current.cornerRadiusMedium,
			bottomStart = 0.dp,
			bottomEnd = 0.dp
		),
		sheetContent = {
			sheetContent(
				data = data,
				onCtaClick = onCtaClick,
				onDismiss = onDismiss,
				modifier = modifier,
				isHero = isHero
			)
		},
		content = {})
}
