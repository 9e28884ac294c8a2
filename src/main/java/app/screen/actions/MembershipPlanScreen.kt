/*
 * Draws a membership offer screen in Compose. A scrolling block shows an icon, a title, a
 * struck-through rate, a first-month-free line, a divider and one icon row per offer detail. Below
 * it, a fixed block holds the sign-up button and a subtitle. The caller supplies the detail texts,
 * their matching icons and two callbacks: a tap calls onSignUpClicked, and the button coming into
 * view calls onCtaSeen if it is present. Spacing, colors and type come from theme lookups and
 * composition locals, so the only state kept is a remembered scroll state and callback.
 */
package app.screen.actions

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import theme.getColors
import theme.getDimensions
import affirm.theme.getTypography
import app.capture.onSeen
import app.ui.button.ButtonTone as ButtonColor
import app.ui.button.ButtonSize
import app.ui.button.ButtonEmphasis as ButtonType
import icons.iconPainter
import com.eldarix.ui.components.button.TextButton as AffirmButton
import kotlinx.collections.immutable.ImmutableList

/**
 * offerDetailIcons is read by the index of offerDetailText, so it must hold at least as many
 * entries as there are texts; with three texts and two icons, the third row throws
 * IndexOutOfBoundsException.
 */
@Composable
fun showMembershipPlan(
    offerDetailText: ImmutableList<String>,
    offerDetailIcons: List<Int>,
    iconRes: Int,
    onSignUpClicked: () -> Unit,
    onCtaSeen: (() -> Unit)?
) {
    // SpaceBetween on a full-height column pushes the button block to the bottom edge, with the
    // scrolling content at the top.
    Column(
        Modifier
            .padding(horizontal = getDimensions().screenHorizontalLargeMargin)
            .fillMaxHeight(),
        Arrangement.SpaceBetween,
        Alignment.Start
    ) {
        // weight(1f, fill = false) lets this block take at most the height left after the button
        // block and shrink to its content when shorter, so long detail lists scroll here instead
        // of pushing the button off screen.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            Arrangement.Top,
            Alignment.Start
        ) {
            Image(
                painter = iconPainter(iconRes),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Text(
                text = stringResource(id = R.string.membership_plan_detail_title),
                modifier = Modifier
                    .padding(
                        top = getDimensions().screenVerticalSmallMargin
                    )
                    .align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = getTypography().title2SemiBold
            )

            // The regular rate is shown struck through in a muted color, directly above the
            // accent-colored free first month line that replaces it.
            Text(
                text = stringResource(id = R.string.membership_rate),
                modifier = Modifier
                    .padding(
                        top = getDimensions().screenVerticalSmallMargin
                    )
                    .align(Alignment.CenterHorizontally),
                color = getColors().contentNeutralSubtle,
                style = getTypography().headlineSemibold.copy(
                    textDecoration = TextDecoration.LineThrough
                )
            )

            Text(
                text = stringResource(id = R.string.membership_first_month_free),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = getColors().contentAccent,
                style = getTypography().title1SemiBold
            )

            Text(
                text = stringResource(id = R.string.membership_no_commitment),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = getColors().contentNeutralSubtle,
                style = getTypography().footnoteRegular,
            )

            Divider(
                modifier = Modifier
                    .padding(
                        top = getDimensions().screenVerticalSmallMargin
                    ),
                color = getColors().gray30,
                thickness = getDimensions().dividerThickness
            )
            // Detail rows sit in their own column so their top padding can come from a
            // screen-specific dimension resource instead of the theme dimensions.
            Column(
                Modifier
                    .padding(
                        top = dimensionResource(R.dimen.membership_detail_items_padding)
                    ),
                Arrangement.Top,
                Alignment.Start
            ) {
                // Only the vertical value is set, so calculateTopPadding and
                // calculateBottomPadding below both return screenVerticalXSmallMargin.
                val textPadding = PaddingValues(
                    vertical = getDimensions().screenVerticalXSmallMargin
                )
                // There is one row per text, each a fixed width from a dimension resource; an
                // empty list draws no rows and leaves just the divider above.
                offerDetailText.forEachIndexed { index, membershipDetailText ->
                    Row(
                        Modifier
                            .padding(
                                top = textPadding.calculateTopPadding(),
                                bottom = textPadding.calculateBottomPadding()
                            )
                            .width(dimensionResource(R.dimen.membership_detail_item_row_width)),
                        Arrangement.Start,
                        Alignment.CenterVertically
                    ) {
                        Box(
                            Modifier.padding(
                                end = LocalCustomDimensions.current.screenHorizontalLargeMargin
                            ),
                        ) {
                            Icon(
                                painter = iconPainter(offerDetailIcons[index]),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(LocalCustomDimensions.current.iconXXXLarge)
                            )
                        }
                        // Each text is wrapped in an AnnotatedString with no styles added, so it
                        // renders as plain body text.
                        Text(
                            text = AnnotatedString(membershipDetailText),
                            color = LocalColors.current.contentNeutral,
                            style = LocalTypography.current.bodyRegular
                        )
                    }
                }
            }
        }
        Column(
            Modifier
                .padding(
                    top = LocalCustomDimensions.current.screenVerticalXXSmallMargin
                ),
            Arrangement.Top,
            Alignment.Start
        ) {
            // The positional arguments after modifier pass size, emphasis and tone. The remember
            // keyed on onCtaSeen keeps the same seen lambda across recompositions until the
            // callback changes, and a null callback makes it do nothing.
            AffirmButton(
                text = stringResource(id = R.string.membership_claim_first_month),
                onClick = onSignUpClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom = LocalCustomDimensions.current.screenVerticalSmallMargin
                    )
                    .onSeen(remember<() -> Unit>(onCtaSeen) { { onCtaSeen?.invoke() } }),
                ButtonSize.MEDIUM,
                ButtonType.PRIMARY,
                ButtonColor.ACCENT
            )

            // The subtitle sits under the button outside the scrolling block, so it stays in view
            // with the button while the details scroll.
            Text(
                text = stringResource(id = R.string.membership_cta_subtitle),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        bottom = LocalCustomDimensions.current.screenVerticalSmallMargin
                    ),
                color = LocalColors.current.contentNeutralSubtle,
                style = LocalTypography.current.footnoteRegular
            )
        }
    }
}
