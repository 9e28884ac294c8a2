/*
 * One row's content: three Int text fields, a click action and a logo emphasis.
 */
package app.walmart.config

import app.ui.button.ButtonEmphasis
import app.vcn.page.GooglePayPresenter

data class WalmartRowData(
    val title: Int,
    val subtitle: Int,
    val ctaText: Int,
    val onCtaClick: GooglePayPresenter.ViewAction,
    val walmartLogoEmphasis: ButtonEmphasis
)
