/*
 * Draws the account-limits screen in Compose from a LimitsState. render passes a loaded state's
 * model to renderContent, which stacks a back-arrow nav bar, the model's title, one renderRow per
 * item, and the disclosure text. Dimensions, colors and typography come from composition locals in
 * each composable, so these functions must run inside a tree that provides them. User actions
 * leave only as UiEvent values sent to the given handler.
 */
@file:JvmName("InstitutionScreen")

package app.limits.ui

import theme.LocalColors
import affirm.theme.LocalCustomDimensions
import theme.LocalTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.limits2.AccountLimitsStateModel
import app.limits2.LimitsState
import app.limits.AccountLimitsViewModel
import app.lazylist.LoadingBox
import app.navbar.NavBar
import com.eldarix.navigation.ui.widget.NavBarProperties
import icons.R as IconsR
import icons.iconPainter
import app.resources4.Dimens
import app.resources4.FontResources
import events.UiEventHandler

@Composable
fun render(state: LimitsState, uiEventHandler: UiEventHandler<AccountLimitsViewModel.UiEvent>) {
    LoadingBox(loading = state.isLoading) {
        // Only the Loaded subtype carries limitsInfo, so any other state draws nothing inside the
        // box, whatever isLoading says.
        if (state is LimitsState.Loaded) renderContent(state.limitsInfo, uiEventHandler)
    }
}

@Composable
fun renderContent(
    model: AccountLimitsStateModel,
    uiEventHandler: UiEventHandler<AccountLimitsViewModel.UiEvent>,
) {
    // These locals resolve to the nearest provider above this call at composition time.
    val dimensions = LocalCustomDimensions.current
    val colors = LocalColors.current
    val typography = LocalTypography.current

    // Children are laid out top to bottom in source order: nav bar, title, rows, spacer,
    // disclosure.
    Column(
        modifier = Modifier
            .background(colors.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Back navigation is reported to the handler as OnBackPressed.
        NavBar(
            NavBarProperties.NavBarIcon(
                iconPainter(IconsR.drawable.icon_arrow_left),
                "",
                { uiEventHandler.onEvent(AccountLimitsViewModel.UiEvent.OnBackPressed) }
            )
        )
        Text(
            text = model.title,
            modifier = Modifier.padding(horizontal = dimensions.size4),
            style = typography.title3SemiBold,
        )
        // Rows are separated by size4 gaps and the group gets size5 padding above and below, so an
        // empty items list still leaves that padding.
        Column(
            modifier = Modifier.padding(vertical = dimensions.size5),
            verticalArrangement = Arrangement.spacedBy(dimensions.size4),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows are drawn in list order with no keys, so each item is matched to its row by
            // position across recompositions.
            model.items.forEach { item -> renderRow(item) }
        }
        Spacer(modifier = Modifier.height(dimensions.size6))
        // The disclosure uses the subtle neutral color so it stands apart from the rows above it.
        Text(
            text = model.disclosure,
            modifier = Modifier.padding(horizontal = dimensions.size4),
            color = colors.contentNeutralSubtle,
            style = typography.subheadRegular,
        )
    }
}

@Composable
fun renderRow(row: AccountLimitsStateModel.RowItem) {
    val dimensions = LocalCustomDimensions.current
    val colors = LocalColors.current
    val typography = LocalTypography.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensions.size4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // In a Row, weighted children are measured after unweighted ones, so the value text takes
        // its natural width first and the title gets whatever is left. The value therefore sits
        // flush right, and a long title wraps instead of pushing it off screen.
        Text(
            text = row.title,
            modifier = Modifier.weight(1f),
            style = typography.bodyRegular,
        )
        // Size and line height come from dimension resources, applied as sp.
        Text(
            text = row.value,
            modifier = Modifier,
            style = TextStyle(
                color = colors.contentNeutral,
                fontSize = dimensionResource(Dimens.bodyTextSize).value.sp,
                fontFamily = FontFamily(Font(FontResources.calibre_medium)),
                lineHeight = dimensionResource(Dimens.bodyLineHeight).value.sp,
            ),
        )
    }
}
