/*
 * Stacks a section header above caller content in a start-aligned column. isShowAll picks whether
 * the header ends in a view-all button or a view-all icon.
 */
package app.shop.merchant

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.resources4.Dimens

@Composable
internal fun sectionHeader(
    sectionName: String,
    modifier: Modifier,
    count: Int = 2,
    subtitle: String? = null,
    onViewAll: (() -> Unit)? = null,
    isShowAll: Boolean = false,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Both branches share the bottom margin, subtitle and onViewAll. A null onViewAll is
        // passed unchanged to the button or icon.
        if (isShowAll) {
            SectionHeaderContent(
                sectionName = sectionName,
                modifier = Modifier.padding(bottom = dimensionResource(Dimens.screen_ia_section_header_margin)),
                count = count,
                subtitle = subtitle,
                onViewAll = onViewAll
            ) {
                ViewAllButton(onViewAll)
            }
        } else {
            // The count is left at its default when "show all" is off
            SectionHeaderContent(
                sectionName = sectionName,
                modifier = Modifier.padding(bottom = dimensionResource(Dimens.screen_ia_section_header_margin)),
                subtitle = subtitle,
                onViewAll = onViewAll
            ) {
                ViewAllIcon(onViewAll)
            }
        }
        // Caller content is drawn below the header in both cases.
        content()
    }
}
