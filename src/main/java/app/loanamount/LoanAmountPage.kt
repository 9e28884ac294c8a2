/*
 * Emits the loan-amount page header: an optional divider of the given height, then a header-style
 * nav bar, both painted in one background colour. The back slot, the centre title and the action
 * slot are filled from the parameters. Help and cancel visibility and their click handlers go
 * straight to the action content.
 */
package app.loanamount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import components.DividerComposable
import app.navbar.NavBar
import app.navbar.NavBarStyle
import theme.ThemeColors

@Composable
fun LoanAmountPage(
    isHelpVisible: Boolean = false,
    isCancelVisible: Boolean = true,
    title: ComposableLambda,
    onCancelButtonClicked: () -> Unit,
    onBack: (() -> Unit)?,
    onHelpClick: (() -> Unit)? = null,
    divider: Dp? = null,
    useAccentColor: Boolean = false
) {
    // Accent mode takes the primary page background from the theme's background colours; otherwise
    // the plain theme background is used, so divider and nav bar always match.
    val backgroundColor =
        if (useAccentColor) ThemeColors.LocalColors.current.backgroundColors.colorBgPagePrimary else ThemeColors.LocalColors.current.background

    // Optional divider drawn in the page background colour
    divider?.let {
        // A non-null Dp becomes the divider's height across the full width.
        DividerComposable(
            modifier =
            Modifier.height(it).fillMaxWidth(1f)
                .background(backgroundColor, RectangleShape)
        )
    }
    NavBar(
        navBarBackButtonContent = { NavBarBackButton(onBackClick = onBack) },
        navBarContent = { CustomNavBarContent(title) },
        style = NavBarStyle.HEADER,
        navBarActionCtaContent = {
            NavBarActionCtaContent(
                isHelpVisible,
                onHelpClick,
                isCancelVisible,
                onCancelButtonClicked,
                useAccentColor
            )
        },
        backgroundColor = backgroundColor
    )
}
