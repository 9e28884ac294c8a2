/*
 * Lays out the detail section for one virtual card from a VcnDetails value: a heading, the card
 * body drawn by CardContent, one label/value row per entry in vcn.amounts, and a boxed row that
 * leads to the transaction list. It holds no state of its own. Every user action leaves through
 * the two callbacks: helpCenterTapped is handed to CardContent, and viewTransactions receives
 * loanAri with the same vcn. Spacing, type and colours are read from composition locals at
 * composition time.
 */
package app.detail

import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import theme.LocalTypography
import affirm.theme.TextStyleDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.loans.ui3.StringResIds
import app.network.status.Either
import app.resources4.DrawableResources
import app.resources4.ResourceIds
import app.ui.scaffold.ContentContainer as BoxedContent
import app.ui2.VcnDetails
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.ui.components.row.OptionalSectionRow as AffirmRow
import com.eldarix.ui.components.row.AffirmRowStyles.RowSpacing
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import icons.iconPainter
import androidx.compose.ui.res.painterResource
import ui.copy.AffirmCopyText

/**
 * The caller's modifier applies only to the outer Column. Each child starts a fresh Modifier
 * chain, so padding passed in is not repeated on the inner rows.
 */
@Composable
fun VirtualCardDetails(
    vcn: VcnDetails,
    user: String,
    loanAri: String,
    helpCenterTapped: (Boolean) -> Unit,
    viewTransactions: (String, VcnDetails) -> Unit,
    modifier: Modifier = Modifier
) {
    // Calling fillMaxWidth inside run appends full width to the caller's modifier, the same as
    // calling modifier.fillMaxWidth() directly.
    Column(
        modifier = modifier.run { fillMaxWidth() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AffirmCopyText(
            vcn.heading, modifier = Modifier.padding(bottom = LocalCustomDimensions.current.sectionSpacing),
            style = LocalTypography.current.title4
        )
        CardContent(
            user = user, vcn = vcn, modifier = Modifier.padding(
                bottom = LocalCustomDimensions.current.sectionSpacing
            ),
            loanAri = loanAri,
            helpCenterTapped = helpCenterTapped
        )
        // Rows follow list order, one per amount. An empty list draws no rows and leaves only the
        // section spacer between the card and the transactions box.
        vcn.amounts.forEach { amount ->
            Row(
                modifier = Modifier.padding(bottom = LocalCustomDimensions.current.itemSpacing),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AffirmCopyText(
                    copy = amount.label,
                    style = LocalTypography.current.bodyRegular,
                    color = LocalColors.current.textColors.colorTextSupplementary
                )
                // The weighted spacer takes all leftover width in the Row, pushing each value to
                // the far end from its label.
                Spacer(modifier = Modifier.weight(1f))
                AffirmCopyText(
                    copy = amount.value,
                    style = LocalTypography.current.bodyRegular,
                    color = LocalColors.current.textColors.colorTextSupplementary
                )
            }
        }
        // The last amount row has only itemSpacing below it, so this adds a full section gap
        // before the transactions box.
        Spacer(modifier = Modifier.height(LocalCustomDimensions.current.sectionSpacing))
        BoxedContent {
            // The click handler is attached to the centre text and forwards loanAri together with
            // the vcn this screen received. Both icons pass null content descriptions.
            AffirmRow(
                endSlot = { Icon(painterResource(DrawableResources.icon_disclosure_right), null) },
                rowSpacing = RowSpacing.NONE,
                leadingSlot = { Image(painter = iconPainter(DrawableResources.icon_arrow_left_right), contentDescription = null) },
                centerSlot = {
                    AffirmCopyText(
                        copy = AffirmCopy.AffirmPlainText(stringResource(StringResIds.view_transactions)),
                        onClick = { viewTransactions(loanAri, vcn) },
                        style = TextStyleDefaults.textStyleLocal.current.bodyRegular
                    )
                }
            )
        }
    }
}
