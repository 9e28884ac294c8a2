/*
 * Lays out a card's masked number, expiration and CVV as tappable copy buttons in one row.
 * CardDetails builds the row and hands the labelled expiration and CVV pieces to CopyableTextRow.
 * Nothing is copied here: each button only invokes the caller's optional callback, so a null
 * callback leaves the button tappable but without effect. Colors, corner radius and margins come
 * from theme composition locals. JvmName exposes these functions to Java under the class name
 * CopyableCardDetails.
 */
@file:JvmName("CopyableCardDetails")

package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.ui.button.ButtonEmphasis
import app.ui.button.ButtonSize
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.button.IconPosition.EndIcon
import com.eldarix.ui.components.button.SecondaryButton
import androidx.compose.ui.res.painterResource
import theme.LocalColors
import affirm.theme.localCustomDimensions
import theme.TextStyleLocal as textStyleLocal
import ui.copy.CopyText

/**
 * Displays copyable card details in a single full-width row:
 * - Masked card number: "•••• [cardNumber]" with copy button
 * - Expiration: "Exp" label with "MM/YY"-style copy button (if available)
 * - CVV: "CVV" label with copy button (if available)
 */
@Composable
fun CardDetails(
    cardNumber: String?,
    expiration: String?,
    cvv: String?,
    onCopyNumber: (() -> Unit)?,
    onCopyExpiration: (() -> Unit)?,
    onCopyCvv: (() -> Unit)?
) {
    // SpaceBetween pins the number to the start and the last shown item to the end. Any middle
    // item is centered in the remaining gap, and the spacing adjusts when expiration or CVV is
    // absent.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // These colors only set the number button's content color. A null cardNumber still renders
        // the dots followed by a space.
        val colors = LocalColors.current.componentColors

        // Copyable card number (always shown)
        SecondaryButton(
            text = "•••• ${cardNumber.orEmpty()}",
            onClick = { onCopyNumber?.invoke() },
            size = ButtonSize.SMALL,
            shape = RoundedCornerShape(
                localCustomDimensions.current.cornerRadiusLarge
            ),
            padding = ButtonSize.SMALL.paddingValues(),
            emphasis = ButtonEmphasis.SECONDARY,
            startIcon = EndIcon(painterResource(DrawableResources.icon_copy)),
            contentColor = colors.contentInteractiveDefault
        )

        // Expiration date (if available)
        if (expiration != null) {
            // The value is the first two and last two characters joined by a slash, so "1227",
            // "12/27" and "122027" all show "12/27". Shorter input overlaps, so "123" shows
            // "12/23", and an empty string shows "/".
            CopyableTextRow(
                label = "Exp",
                value = "${expiration.take(2)}/${expiration.takeLast(2)}",
                onCopy = onCopyExpiration
            )
        }

        // CVV (if available)
        if (cvv != null) {
            // The CVV is shown as passed, unmasked. Only null hides it; an empty string still
            // renders a labelled button.
            CopyableTextRow(
                label = "CVV",
                value = cvv,
                onCopy = onCopyCvv
            )
        }
    }
}

/**
 * Helper composable for copyable text rows that display text on the left
 * and a copy button on the right.
 */
@Composable
fun CopyableTextRow(
    label: String,
    value: String,
    onCopy: (() -> Unit)?
) {
    // A plain Modifier lets the row wrap its content, so the parent row's SpaceBetween decides
    // where it sits.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label is static text with no click handling; only the button beside it triggers
        // onCopy.
        CopyText(
            copy = AffirmCopy.AffirmPlainText(
                value = label,
            ),
            modifier = Modifier.padding(
                top = localCustomDimensions.current.screenVerticalXXXSmallMargin,
                bottom = localCustomDimensions.current.screenVerticalXXSmallMargin,
            ),
            style = textStyleLocal.current.bodyMedium.copy(
                color = LocalColors.current.contentNeutral
            ),
        )

        // Padding keeps the small size's vertical values but uses an 8dp start and zero end, so
        // the value sits flush on the right. No shape or content color is passed, so the button's
        // defaults apply.
        SecondaryButton(
            text = value,
            onClick = { onCopy?.invoke() },
            size = ButtonSize.SMALL,
            padding = PaddingValues(
                start = 8.dp,
                top = ButtonSize.SMALL.paddingValues().calculateTopPadding(),
                end = 0.dp,
                bottom = ButtonSize.SMALL.paddingValues().calculateBottomPadding(),
            ),
            emphasis = ButtonEmphasis.TERTIARY,
            startIcon = EndIcon(painterResource(DrawableResources.icon_copy))
        )
    }
}
