/*
 * Draws a full-screen digital wallet onboarding screen with a ConstraintLayout: a header at the
 * top, a scrolling list of wallet items, an Add to Google Pay tile, and a secondary Maybe later
 * button at the bottom. The vertical stack is anchored from the bottom up. The Maybe later button
 * sits on the parent's bottom, the tile sits on that button, and the list stretches from the
 * header down to the tile. Each tap is turned into a DigitalWalletEvent sent to the view model.
 * The view model's current copy chooses the background, and the view model and navigator together
 * supply the list items.
 */
package app.onboarding.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.navigation.Navigator
import app.onboarding.R
import app.cardmanagement.R as CardManagementR
import theme.AppTheme as AffirmTheme
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletCopy.ProtectAACopy
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel.DigitalWalletEvent
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonTone
import com.eldarix.ui.components.button.TextButton

@Composable
private fun LoadingContent2(
    viewModel: DigitalWalletViewModel,
    navigator: Navigator,
    isCompact: Boolean
) {
    val fillMaxSize = Modifier.Companion.fillMaxSize()
    // This is read from the view model's state on each composition, and the result only picks
    // which background variant the screen draws.
    val isProtectAACopy = viewModel.state.copy is ProtectAACopy

    ConstraintLayout(modifier = fillMaxSize.digitalWalletBackground(isProtectAACopy)) {
        // These are the four layout references the constraints below link to one another. Each one
        // is attached to exactly one child through constrainAs.
        val (header, content, googlePayButton, maybeLaterButton) = createRefs()

        Box(modifier = Modifier.constrainAs(header) { top.linkTo(parent.top) }) {
            DigitalWalletHeader(onClose = { viewModel.sendEvent(DigitalWalletEvent.CloseClicked) })
        }

        // Scrollable content fills the space between the header and the Google Pay button.
        LazyColumn(
            modifier = Modifier
                .padding(top = AffirmTheme.spacing.sectionSpacing)
                .constrainAs(content) {
                    top.linkTo(header.bottom)
                    bottom.linkTo(googlePayButton.top)
                    // fillToConstraints sets the list's height to the gap between the header's
                    // bottom and the tile's top. Long content then scrolls inside that gap instead
                    // of growing the list over the buttons.
                    height = Dimension.fillToConstraints
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The list's rows come from the view model and navigator, not from this layout.
            digitalWalletItems(viewModel, navigator)
        }

        // Modifier order matters here. Because clickable comes first, the tap area also covers the
        // outer side and top padding. The height then applies inside that padding, so the tile
        // takes smallSpacing plus buttonHeight. The rounded corners come from clip, whose radius
        // is compactCornerRadius when isCompact is true and cornerRadius otherwise. The
        // rectangular border and background are drawn after the clip, so they follow the rounded
        // outline.
        Column(
            modifier = Modifier
                .clickable(onClick = { viewModel.sendEvent(DigitalWalletEvent.AddToGooglePayClicked) })
                .constrainAs(googlePayButton) { bottom.linkTo(maybeLaterButton.top) }
                .padding(
                    start = AffirmTheme.spacing.horizontalPadding,
                    top = AffirmTheme.spacing.smallSpacing,
                    end = AffirmTheme.spacing.horizontalPadding
                )
                .height(AffirmTheme.spacing.buttonHeight)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        if (isCompact) AffirmTheme.spacing.compactCornerRadius else AffirmTheme.spacing.cornerRadius
                    )
                )
                .border(
                    AffirmTheme.spacing.borderWidth,
                    colorResource(R.color.google_pay_stroke_color),
                    RectangleShape
                )
                .background(AffirmTheme.colors.backgroundPrimary, RectangleShape)
                .padding(AffirmTheme.spacing.buttonPadding),
            verticalArrangement = Arrangement.Center
        ) {
            // The Column's centered arrangement places the artwork vertically, and align centers
            // it horizontally at iconHeight.
            Image(
                painter = painterResource(R.drawable.add_to_googlepay_button_content),
                contentDescription = "Add to Google Pay",
                modifier = Modifier.height(AffirmTheme.spacing.iconHeight).align(Alignment.CenterHorizontally)
            )
        }

        // This button is pinned to the parent's bottom, with sectionSpacing below it. Everything
        // above it is placed relative to it.
        TextButton(
            text = stringResource(CardManagementR.string.card_management_maybe_later),
            onClick = { viewModel.sendEvent(DigitalWalletEvent.MaybeLaterClicked) },
            modifier = Modifier
                .constrainAs(maybeLaterButton) { bottom.linkTo(parent.bottom) }
                .padding(
                    start = AffirmTheme.spacing.horizontalPadding,
                    top = AffirmTheme.spacing.mediumSpacing,
                    end = AffirmTheme.spacing.horizontalPadding,
                    bottom = AffirmTheme.spacing.sectionSpacing
                )
                .fillMaxWidth(),
            emphasis = ButtonEmphasis.SECONDARY,
            tone = ButtonTone.ACCENT
        )
    }
}
