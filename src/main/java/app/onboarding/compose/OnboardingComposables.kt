/*
 * Draws parts of the digital wallet onboarding screen only from parameters, theme locals and
 * resources, keeping no state of its own. The card view maps the loaded state's colourway to a
 * gradient and chooses dark or light text and logos to match it. The other composables turn copy
 * objects into styled text through a mapper supplied by the caller, or forward a tap to a
 * callback. The wallet content is shown only once a mapper exists.
 */
@file:JvmName("OnboardingComposables")

package app.onboarding.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import carddesign.R as CardDesignR
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.implementation.onboarding.ui.DigitalWalletViewModel
import com.eldarix.pelvofen.network.userv2.CardColorways
import pelvofen.R as PelvoFenR
import icons.R as IconsR
import app.copy.render.CopySpanFactory as CopyMapper
import strings.R as StringsR
import theme.AppTheme as AffirmTheme
import theme.LocalDimensions as LocalAffirmDimensions

/**
 * Builds a fixed-size card face from top to bottom: a logo at the top left, the masked number, and
 * then a row with the holder's name at the start and a brand logo at the end.
 */
@Composable
fun DigitalCard(state: DigitalWalletViewModel.DigitalWalletState.DigitalWalletLoadedState) {
    // The clip is set before the Column adds the background, so the gradient is drawn inside the
    // rounded corners rather than as a square behind them.
    val cardSize = Modifier
        .width(dimensionResource(CardDesignR.dimen.digital_card_width))
        .height(dimensionResource(CardDesignR.dimen.digital_card_height))
        .clip(RoundedCornerShape(AffirmTheme.dimensions.cornerRadiusLarge))

    // Each gradient repeats its start colour at the end and puts a distinct colour in the middle,
    // so the band mirrors around the card's centre. A null colourway falls back to the same
    // colours as CardColorways.indigo.
    val background = when (state.cardColors) {
        null -> Brush.horizontalGradient(
            listOf(
                colorResource(PelvoFenR.color.card_indigo_gradient_start_end),
                colorResource(PelvoFenR.color.card_indigo_gradient_middle),
                colorResource(PelvoFenR.color.card_indigo_gradient_start_end),
            )
        )
        CardColorways.white -> Brush.horizontalGradient(
            listOf(
                colorResource(PelvoFenR.color.card_white_gradient_start_end),
                colorResource(PelvoFenR.color.card_white_gradient_middle),
                colorResource(PelvoFenR.color.card_white_gradient_start_end),
            )
        )
        CardColorways.black -> Brush.horizontalGradient(
            listOf(
                colorResource(PelvoFenR.color.card_black_gradient_start_end),
                colorResource(PelvoFenR.color.card_black_gradient_middle),
                colorResource(PelvoFenR.color.card_black_gradient_start_end),
            )
        )
        CardColorways.indigo -> Brush.horizontalGradient(
            listOf(
                colorResource(PelvoFenR.color.card_indigo_gradient_start_end),
                colorResource(PelvoFenR.color.card_indigo_gradient_middle),
                colorResource(PelvoFenR.color.card_indigo_gradient_start_end),
            )
        )
        CardColorways.seafoam -> Brush.horizontalGradient(
            listOf(
                colorResource(PelvoFenR.color.card_seafoam_gradient_start_end),
                colorResource(PelvoFenR.color.card_seafoam_gradient_middle),
                colorResource(PelvoFenR.color.card_seafoam_gradient_start_end),
            )
        )
    }

    Column(
        modifier = cardSize.background(background)
    ) {
        // White is the only colourway that gets the dark logo; every other case, null included,
        // gets the light one. The same white-versus-rest test chooses the text colours and the
        // brand logo below, so all of them contrast with the background.
        Image(
            painter = painterResource(if (state.cardColors == CardColorways.white) PelvoFenR.drawable.icon_affirm_black else CardDesignR.drawable.icon_affirm_white),
            contentDescription = "Affirm Logo",
            modifier = Modifier.padding(
                start = AffirmTheme.dimensions.cornerRadiusLarge,
                top = AffirmTheme.dimensions.cornerRadiusLarge,
            ),
        )
        Spacer(modifier = Modifier.height(dimensionResource(PelvoFenR.dimen.digital_card_spacer_small)))
        // Only the last four digits are shown, the rest is masked
        val maskedCardNumber = state.cardNumber.run {
            // For "4111111111111111" this yields "•••• •••• •••• 1111"; an empty number shows
            // empty text instead of a bare mask.
            if (isEmpty()) "" else "•••• •••• •••• " + substring(length - 4, length)
        }
        Text(
            text = maskedCardNumber,
            modifier = Modifier.padding(start = AffirmTheme.dimensions.cornerRadiusLarge),
            color = if (state.cardColors == CardColorways.white) AffirmTheme.colors.textPrimary else AffirmTheme.colors.contentNeutralReversed,
            fontSize = dimensionResource(PelvoFenR.dimen.card_number_text_size).value.sp,
            lineHeight = dimensionResource(PelvoFenR.dimen.card_number_line_height).value.sp,
            style = AffirmTheme.typography.body,
        )
        Spacer(modifier = Modifier.height(dimensionResource(PelvoFenR.dimen.digital_card_spacer_medium)))
        // SpaceBetween pushes the name to the start and the logo to the end, and both are inset by
        // the same theme value as the number above.
        Row(
            modifier = Modifier
                .padding(
                    start = AffirmTheme.dimensions.cornerRadiusLarge,
                    end = AffirmTheme.dimensions.cornerRadiusLarge,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = state.fullName,
                color = if (state.cardColors == CardColorways.white) AffirmTheme.colors.textPrimary else AffirmTheme.colors.contentNeutralReversed,
                fontSize = dimensionResource(PelvoFenR.dimen.card_name_text_size).value.sp,
                lineHeight = dimensionResource(PelvoFenR.dimen.card_number_line_height).value.sp,
                style = AffirmTheme.typography.body,
            )
            Image(
                painter = painterResource(if (state.cardColors == CardColorways.white) PelvoFenR.drawable.icon_visa_black else PelvoFenR.drawable.icon_visa_white),
                contentDescription = "Visa Logo",
            )
        }
    }
}

/**
 * Emits nothing while copyMapper is null, so the slot stays empty until a mapper is supplied. Once
 * the mapper is non-null, all three arguments are passed through unchanged.
 */
@Composable
fun ScreenContent(
    viewModel: DigitalWalletViewModel,
    copyMapper: CopyMapper?,
    enabled: Boolean,
) {
    if (copyMapper == null) return

    DigitalWalletContent(viewModel, copyMapper, enabled)
}

@Composable
public fun IconWithCopy(
    @DrawableRes resId: Int,
    titleCopy: AffirmCopy,
    descriptionCopy: AffirmCopy,
    affirmCopyToAnnotatedStringMapper: CopyMapper,
) {
    // The screen's horizontal margin also serves as the top inset and as the icon's width and
    // height. The icon is therefore a square as large as the side margins, and stacked items are
    // spaced by that same amount.
    val horizontalPadding = LocalAffirmDimensions.current.screenHorizontalMargin

    Column(
        modifier = Modifier.padding(
            start = LocalAffirmDimensions.current.screenHorizontalMargin,
            top = horizontalPadding,
            end = LocalAffirmDimensions.current.screenHorizontalMargin,
        ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(resId),
                contentDescription = "Image icon",
                modifier = Modifier
                    .width(LocalAffirmDimensions.current.screenHorizontalMargin)
                    .height(LocalAffirmDimensions.current.screenHorizontalMargin),
            )
            // The title sits beside the icon after a gap, while the description below starts at
            // the column's edge and is not indented under the title.
            Text(
                modifier = Modifier.padding(start = LocalAffirmDimensions.current.cornerRadiusLarge),
                text = affirmCopyToAnnotatedStringMapper.buildStyled(titleCopy),
            )
        }
        Text(
            text = affirmCopyToAnnotatedStringMapper.buildStyled(descriptionCopy),
        )
    }
}

/**
 * A transparent bar of top-bar height holding a single close icon. Only the icon's own area is
 * clickable, and a tap simply invokes the callback, which leaves the reaction to the caller.
 */
@Composable
public fun CloseTopBar(closeButtonClicked: () -> Unit) {
    Surface(
        modifier = Modifier
            .height(LocalAffirmDimensions.current.topBarHeight)
            .fillMaxWidth(),
        color = Color.Transparent,
    ) {
        Row(
            modifier = Modifier.padding(
                start = LocalAffirmDimensions.current.level2,
                end = LocalAffirmDimensions.current.level2,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content description comes from a string resource, so screen readers announce the
            // close action in the device language.
            Image(
                painter = painterResource(IconsR.drawable.icon_close),
                contentDescription = stringResource(StringsR.string.accessibility_close_navigation_action),
                modifier = Modifier
                    .size(LocalAffirmDimensions.current.iconNormal)
                    .clickable { closeButtonClicked.invoke() }
            )
        }
    }
}
