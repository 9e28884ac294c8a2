/*
 * Draws one tab's label. The copy is turned into styled text by the CopySpanFactory and centred
 * horizontally in the tab's column. It uses the calendar-date text style with centre alignment,
 * and it is coloured with the default text colour when selected or the supplementary colour
 * otherwise.
 */
package app.detail

import affirm.theme.TextStyleDefaults
import theme.LocalColors
import affirm.theme.localCustomDimensions
import app.copy.render.CopySpanFactory
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material.Text

/**
 * The ColumnScope receiver makes align(Alignment.CenterHorizontally) available, and Tab's content
 * lambda supplies that scope.
 */
@Composable
internal fun ColumnScope.TabLabelContent(
    copyMapper: CopySpanFactory,
    copy: AffirmCopy,
    selected: Boolean,
) {
    val customDimensions = localCustomDimensions.current
    // merge keeps the calendarDate style's other attributes and overrides only textAlign, so a
    // label that wraps stays centred.
    Text(
        text =
            copyMapper.buildStyled(
                copy = copy,
            ),
        modifier =
            Modifier
                .padding(
                    horizontal = customDimensions.screenHorizontalMargin,
                    vertical = customDimensions.screenVerticalSmallMargin,
                ).align(Alignment.CenterHorizontally),
        style = TextStyleDefaults.textStyleLocal.current.calendarDate.merge(TextStyle(textAlign = TextAlign.Center)),
        color =
            if (selected) {
                LocalColors.current.textColors.colorTextDefault
            } else {
                LocalColors.current.textColors.colorTextSupplementary
            },
    )
}
