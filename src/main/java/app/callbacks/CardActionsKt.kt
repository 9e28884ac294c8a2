package app.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import app.walmart.config.WalmartRowData
import app.ui.button.ButtonEmphasis
import events.UiEventHandler
import app.vcn.page.GooglePayPresenter.ViewAction
import theme.LocalColors as LocalAffirmColors
import theme.LocalDimensions as LocalAffirmDimensions
import theme.TextStyleLocal as LocalAffirmTypography
import app.virtualcard.StringIds
import ui.copy.AffirmText

/**
 * Either action may be null. With both null, the Column is empty apart from its top padding.
 */
@Composable
fun ActionButtons(
    affirmAction: WalmartRowData?,
    walmartAction: WalmartRowData?,
    uiEventHandler: UiEventHandler<ViewAction>
    ) {
    Column(
        modifier = Modifier.padding(top = LocalAffirmDimensions.current.topPadding),
        verticalArrangement = Arrangement.spacedBy(
            LocalAffirmDimensions.current.columnSpacing.spacing,
            Alignment.Top
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider belongs to the Affirm block. It is drawn whenever affirmAction exists,
        // whether or not walmartAction does, and never when only walmartAction exists.
        if (affirmAction != null) {
            AffirmBanner(
                title = stringResource(affirmAction.title),
                subtitle = AffirmCopy.AffirmMark(stringResource(affirmAction.subtitle)),
                ctaText = stringResource(affirmAction.ctaText),
                onCtaClick = remember(uiEventHandler, affirmAction) {
                    // Kind 0 forwards affirmAction.clickAction to uiEventHandler.
                    ActionLambda(0, uiEventHandler, affirmAction)
                },
                affirmButtonEmphasis = ButtonEmphasis.PRIMARY,
                walmartLogoEmphasis = affirmAction.walmartLogoEmphasis
            )
            // Divide the actions
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    LocalAffirmDimensions.current.horizontalSpacing,
                    Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two weight(1f) spacers split the leftover width equally, so the label stays
                // centred between two lines of dividerThickness height.
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(LocalAffirmDimensions.current.dividerThickness)
                        .background(LocalAffirmColors.current.divider.color, RectangleShape)
                )
                AffirmText(
                    AffirmCopy.AffirmPlainText(stringResource(StringIds.virtual_card_walmart_action_divider_label)),
                    style = LocalAffirmTypography.current.caption,
                    color = LocalAffirmColors.current.mutedText.color
                )
                Spacer(
                    Modifier
                        .weight(1f)
                        .height(LocalAffirmDimensions.current.dividerThickness)
                        .background(LocalAffirmColors.current.divider.color, RectangleShape)
                )
            }
        }

        walmartAction?.let {
            // This banner uses SECONDARY emphasis and the Affirm banner uses PRIMARY.
            AffirmBanner(
                title = stringResource(it.title),
                subtitle = AffirmCopy.AffirmMark(stringResource(it.subtitle)),
                ctaText = stringResource(it.ctaText),
                onCtaClick = remember(uiEventHandler, it) { RowActionClick(uiEventHandler, it) },
                affirmButtonEmphasis = ButtonEmphasis.SECONDARY,
                walmartLogoEmphasis = it.walmartLogoEmphasis
            )
        }
    }
}
