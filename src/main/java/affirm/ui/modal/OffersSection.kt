/*
 * Renders a deals list: a header row with a pluralised count and an optional "see all" subtitle,
 * then one row per offer. Each offer row reports its offer and index both when clicked and when
 * seen. Whether the header is clickable depends on the chosen subtitle, which in turn depends on
 * the first offer and the list size.
 */
package affirm.ui.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.eldarix.feed.api.network.response.merchantdetails.GuestMerchantDetailsResponse
import com.eldarix.ui.components.row.AffirmRow
import designsystem.R
import app.capture.onSeen
import app.capture.toAnnotatedString
import guestmdp.R as GuestMdpR
import icons.AffirmIcon
import androidx.compose.ui.res.painterResource as painterFromResource
import kotlinx.collections.immutable.ImmutableList
import theme.LocalColors as LocalAffirmColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography as LocalDeprecatedTypography

@Composable
fun OffersSection(
    offers: ImmutableList<GuestMerchantDetailsResponse.Offer>,
    modifier: Modifier?,
    onOfferClicked: (GuestMerchantDetailsResponse.Offer, index: Int) -> Unit,
    onOfferSeen: (GuestMerchantDetailsResponse.Offer, index: Int) -> Unit,
    onSeeAllClicked: () -> Unit,
) {
    // A null modifier falls back to an empty Modifier for the outer column.
    val nonNullModifier = modifier ?: Modifier

    // An empty list renders nothing at all, not even the header.
    if (offers.isEmpty()) return

    // Only the first offer's offerAri decides voucher mode for the whole list.
    val hasVoucher = offers.first().offerAri != null

    // For example, a voucher list of 3 gets the deals action subtitle, while a voucher list of 2
    // gets no subtitle. A non-voucher list gets the generic subtitle at any size.
    val subtitle = if (hasVoucher) {
        if (offers.size > 2) {
            GuestMdpR.string.guest_mdp_deals_action_item
        } else {
            null
        }
    } else {
        GuestMdpR.string.guest_mdp_deals_action_item_generic
    }

    val title = GuestMdpR.plurals.guest_mdp_deals_title

    Column(nonNullModifier) {
        val customDimensions = LocalCustomDimensions.current
        AffirmRow(
            modifier = Modifier.padding(horizontal = customDimensions.paddingHorizontal),
            onClick = when (subtitle) {
                null -> null
                else -> onSeeAllClicked
            },
            title = pluralStringResource(title, offers.size, offers.size).toAnnotatedString(),
            titleStyle = LocalDeprecatedTypography.current.headline,
            subtitle = subtitle?.let { stringResource(it).toAnnotatedString() },
            subtitleColor = LocalAffirmColors.current.text.link,
        )
        offers.forEachIndexed { index, offer ->
            val customDimensions = LocalCustomDimensions.current
            AffirmRow(
                modifier = Modifier
                    .padding(horizontal = customDimensions.paddingHorizontal)
                    .onSeen { onOfferSeen(offer, index) },
                onClick = { onOfferClicked(offer, index) },
                leadingIcon = AffirmIcon.PainterIcon(painterFromResource(R.drawable.icon_tag)),
                leadingIconSpacing = customDimensions.iconSpacing,
                subtitle = "".toAnnotatedString(),
                titleColor = LocalAffirmColors.current.textSecondary,
                titleStyle = LocalDeprecatedTypography.current.caption,
                trailingIcon = if (offer.offerAri != null) AffirmIcon.PainterIcon(painterFromResource(R.drawable.icon_disclosure_right)) else null,
                content = {
                    Text(
                        offer.message.toAnnotatedString(),
                        color = LocalAffirmColors.current.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = LocalDeprecatedTypography.current.caption,
                    )
                },
            )
        }
    }
}
