/*
 * Renders a virtual payment card, choosing its look from the card network. CardContent sends Visa
 * cards to FlipCard, which remembers which face is showing and animates a Y-axis turn between
 * VisaCardView (number, expiry, CVV) and AuthorizedCardholderSection (cardholder name, FAQ link
 * and an optional disclosure). Mastercard cards get the single-sided MastercardCardView. Both
 * front faces split the card number into four-digit blocks with the same inline loop and show
 * their fields through LabeledText. Taps leave only through the lambdas passed in: the info and
 * arrow icons flip the card, and the FAQ link calls the help callback.
 */
package app.detail

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import app.resources8.DrawableIds
import app.resources8.StringIds
import app.ui2.VcnDetails
import app.resources8.AttrResIds
import app.capture.ContextUtils
import androidx.compose.ui.platform.LocalContext
import com.eldarix.loans.network.purchaseManagement.CardNetwork
import app.images.drawablePainter
import theme.LocalColors
import theme.LocalDimensions
import theme.LocalTypography
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography

/**
 * Stacks a semibold label over a regular-weight value, both in the theme's white colour, for
 * fields drawn on top of the card background image.
 */
@Composable
fun LabeledText(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Column(modifier = modifier) {
        Text(
            text = label,
            color = LocalColors.current.white,
            style = LocalTypography.current.footnoteSemiBold
        )
        Text(
            text = value,
            color = LocalColors.current.white,
            style = LocalTypography.current.footnoteRegular
        )
    }
}

@Composable
fun MastercardCardView(
    vcn: VcnDetails,
    modifier: Modifier = Modifier
) {
    // Later Box children draw above earlier ones, so the column of fields sits on the background.
    // FillBounds stretches the artwork to whatever size the caller gives, ignoring the image's own
    // proportions.
    Box(modifier = modifier.fillMaxSize()) {
        // The background drawable is looked up from a theme attribute on the current Context, so
        // it follows the active theme rather than a fixed resource.
        Image(
            painter = drawablePainter(ContextUtils.getThemeResourceId(AttrResIds.vcn_mastercard_background, LocalContext.current)),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier.padding(
                start = LocalDimensions.current.cardPaddingHorizontal,
                top = LocalDimensions.current.cardPaddingVertical,
                end = LocalDimensions.current.cardPaddingHorizontal,
                bottom = LocalDimensions.current.cardPaddingVertical
            )
        ) {
            Row(
                modifier = Modifier.padding(bottom = LocalDimensions.current.rowSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted spacer takes all spare width, which pushes the network logo to the
                // right edge of the row.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = drawablePainter(DrawableResources.illustration_mastercard_logo),
                    contentDescription = null
                )
            }

            // Space after each of the first three full groups of 4
            val mastercardNumberFormated = buildString {
                // Non-digits are removed first, so a number that already holds spaces or dashes is
                // regrouped from scratch. An empty or digit-free number produces an empty string.
                val digits = vcn.cardInfo.cardNumber.filter { it.isDigit() }
                var start = 0
                while (start < digits.length) {
                    val end = minOf(start + 4, digits.length)
                    append(digits, start, end)
                    // Trace: 16 digits give "1234 5678 1234 5678". With 15 digits the last group
                    // has three digits and no trailing space. With 19 digits no space follows the
                    // fourth group, so the last seven digits run together.
                    if (end % 4 == 0 && start < 12) {
                        append(' ')
                    }
                    start += 4
                }
            }

            LabeledText(
                modifier = Modifier.padding(bottom = LocalDimensions.current.rowSpacing),
                label = stringResource(StringIds.card_number),
                value = mastercardNumberFormated
            )

            Row {
                LabeledText(
                    modifier = Modifier.padding(end = LocalDimensions.current.columnSpacing),
                    label = stringResource(StringIds.expires),
                    value = vcn.cardInfo.expiration
                )

                LabeledText(
                    label = stringResource(StringIds.cvv),
                    value = vcn.cardInfo.cvv
                )
            }
        }
    }
}

@Composable
fun CardContent(
    vcn: VcnDetails,
    user: String,
    loanAri: String,
    modifier: Modifier = Modifier,
    helpCenterTapped: (Boolean) -> Unit,
) {
    // Only VISA gets the flippable card with a back face and help link. The MASTERCARD view has no
    // back face, and helpCenterTapped is never passed to it.
    when(vcn.cardInfo.cardNetwork) {
        CardNetwork.VISA -> FlipCard(vcn, user, loanAri, modifier, helpCenterTapped)
        CardNetwork.MASTERCARD -> MastercardCardView(vcn = vcn, modifier = modifier)
    }
}

@Composable
fun AuthorizedCardholderSection(
    name: String,
    cardNumber: String,
    onArrowClick: () -> Unit,
    onFaqClick: (Boolean) -> Unit
) {
    // fillMaxSize comes before aspectRatio, so the height follows the width: a width of 330dp
    // gives about 200dp (330 / 1.649). The 180-degree Y turn pre-mirrors this face, so it reads
    // the right way once FlipCard's own turn takes the card past edge-on.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .border(
                BorderStroke(1.dp, getColors().borderNeutral),
                RoundedCornerShape(getDimensions().cardCornerRadius)
            )
            .graphicsLayer { rotationY = 180f }
            .aspectRatio(1.649f)
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(
                start = getDimensions().cardPaddingHorizontal,
                top = getDimensions().cardPaddingVertical,
                end = getDimensions().cardPaddingHorizontal,
                bottom = getDimensions().cardPaddingVertical
            )
        ) {
            Row(
                modifier = Modifier.padding(bottom = getDimensions().headerSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(DrawableResources.affirm_logo),
                    contentDescription = null,
                    modifier = Modifier.padding(end = getDimensions().logoSpacing)
                )
                Text(
                    text = stringResource(StringIds.limited_use_virtual_card),
                    color = getColors().text.primary,
                    style = getTypography().footnoteSemiBold
                )
                Spacer(modifier = Modifier.weight(1f))
                // In FlipCard, onArrowClick sets the side back to Front, which turns the card back
                // to the Visa face.
                Image(
                    painter = drawablePainter(DrawableResources.icon_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        onClick = onArrowClick
                    )
                )
            }

            Text(
                text = stringResource(StringIds.authorized_cardholder, name),
                color = getColors().text.primary,
                style = getTypography().caption
            )

            // The link always passes true to onFaqClick; this composable never sends false.
            Text(
                text = stringResource(StringIds.virtual_card_faq),
                modifier = Modifier
                    .padding(top = getDimensions().linkSpacing, bottom = getDimensions().linkSpacing)
                    .clickable { onFaqClick(true) },
                color = getColors().text.link,
                style = getTypography().footnoteSemiBold
            )

            // matches needs the whole string to fit: "ORDR-AB12-CD34" passes, but lowercase
            // letters or any extra characters before or after fail.
            val regex = Regex("ORDR-[A-Z0-9]{4}-[A-Z0-9]{4}")
            // When called from FlipCard, the value checked here is loanAri, which is passed in as
            // cardNumber.
            if(regex.matches(cardNumber)) {
                Text(
                    text = stringResource(StringIds.visa_disclosure)
                )
            }
        }
    }
}

@Composable
fun VisaCardView(
    vcn: VcnDetails,
    onInfoClick: () -> Unit,
) {
    // This Box has no size modifier of its own, so the full-size background takes its bounds from
    // the constraints that FlipCard's box passes down.
    Box {
        Image(
            painter = drawablePainter(ContextUtils.getThemeResourceId(AttrResIds.vcn_visa_background, LocalContext.current)),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        Column(
            modifier = Modifier.padding(
                start = LocalDimensions.current.cardPaddingHorizontal,
                top = LocalDimensions.current.cardPaddingVertical,
                end = LocalDimensions.current.cardPaddingHorizontal,
                bottom = LocalDimensions.current.cardPaddingVertical
            )
        ) {
            Row(
                modifier = Modifier.padding(bottom = LocalDimensions.current.rowSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = drawablePainter(DrawableResources.affirm_logo_white),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.weight(1f))
                // onInfoClick is the only way to reach the back face; FlipCard uses it to set the
                // side to Back.
                Image(
                    painter = drawablePainter(DrawableResources.icon_circle_info),
                    contentDescription = null,
                    modifier = Modifier.clickable(onClick = onInfoClick)
                )
            }
            // Space after each of the first three full groups of 4
            val visaNumberFormated = buildString {
                // This is the same grouping loop as in MastercardCardView. The two copies only
                // stay in step if both are edited.
                val digits = vcn.cardInfo.cardNumber.filter { it.isDigit() }
                var start = 0
                while (start < digits.length) {
                    val end = minOf(start + 4, digits.length)
                    append(digits, start, end)
                    if (end % 4 == 0 && start < 12) {
                        append(' ')
                    }
                    start += 4
                }
            }

            LabeledText(
                modifier = Modifier.padding(bottom = LocalDimensions.current.rowSpacing),
                label = stringResource(StringIds.card_number),
                value = visaNumberFormated
            )

            Row {
                LabeledText(
                    modifier = Modifier.padding(end = LocalDimensions.current.columnSpacing),
                    label = stringResource(StringIds.expires),
                    value = vcn.cardInfo.expiration
                )

                LabeledText(
                    label = stringResource(StringIds.cvv),
                    value = vcn.cardInfo.cvv
                )

                // The spacer pushes the Visa logo to the far right of the row holding expiry and
                // CVV.
                Spacer(modifier = Modifier.weight(1f))

                Image(
                    painter = drawablePainter(DrawableResources.illustration_visa_logo),
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
fun FlipCard(
    vcn: VcnDetails,
    user: String,
    loanAri: String,
    modifier: Modifier = Modifier,
    onHelpClick: (Boolean) -> Unit
) {
    // The state starts on Front and survives recomposition. Because it uses remember and not
    // rememberSaveable, it resets to Front when the activity or composition is recreated.
    var rotated by remember { mutableStateOf(CardSide.Front) }

    // When rotated changes, the angle animates from its current value toward the new target over
    // 400 ms. A tap during a flip reverses from mid-turn. On first composition the value starts at
    // the target with no animation.
    val rotation: State<Float> = animateFloatAsState(
        targetValue = rotated.angle,
        animationSpec = tween(
            durationMillis = 400
        ),
    )

    // The caller's modifier is applied first, then full size and the rotation layer. Reading
    // rotation.value inside the graphicsLayer lambda lets the turn update the layer without
    // re-running the layout.
    Box(
        modifier = modifier.then(
            Modifier.fillMaxSize().graphicsLayer {
                rotationY = rotation.value
            }
        )
    ) {
        // The face swaps at 90 degrees, when the card is edge-on and shows no width, so the swap
        // is not seen. At exactly 90 the front is still chosen.
        if (rotation.value <= 90f) {
            VisaCardView(vcn = vcn, onInfoClick = { rotated = CardSide.Back })
        } else {
            // The arguments are positional: user becomes name, loanAri becomes cardNumber, and
            // onHelpClick becomes onFaqClick.
            AuthorizedCardholderSection(
                user,
                loanAri,
                onArrowClick = { rotated = CardSide.Front },
                onHelpClick)
        }
    }
}
