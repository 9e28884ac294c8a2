/*
 * Provides composable lambdas for the income refresh page: an uppercase annual income title styled
 * from the theme, and the refresh screen rendered in a fixed state (not loading, root locale,
 * no-op callbacks) with its top padding taken from the screen vertical margin. pullRefreshHost
 * runs pullRefresh inside AppTheme.
 */
package app.income.refresh2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.home.factory.StringIds
import theme.AppTheme
import affirm.theme.LocalCustomDimensions
import theme.LocalColors
import affirm.theme.TextStyleDefaults
import androidx.compose.material.Text
import java.util.Locale

internal object JaldelinComposables {
    val annualIncomeTitle = @Composable {
        val localColors = LocalColors.current.componentColors
        val appRefreshTypographies = TextStyleDefaults.textStyleLocal.current.appRefreshTypographies
        // Uppercasing with Locale.ROOT keeps the title the same on every device locale, so
        // language rules such as Turkish dotted i do not change it.
        Text(
            text = stringResource(StringIds.income_refresh_page_annual_income).uppercase(Locale.ROOT),
            style = appRefreshTypographies.footnoteMedium,
            color = localColors.contentInteractiveDefaultPressed
        )
    }

    val pullRefresh = @Composable {
        val verticalPadding = LocalCustomDimensions.current.screenVerticalMargin
        // remember keeps the same no-op callback instances across recompositions, and topPadding
        // receives the margin's raw value rather than the dimension object.
        renderIncomeRefresh(
            isLoading = false,
            locale = Locale.ROOT,
            topPadding = verticalPadding.value,
        
            onCtaClick = remember {
                { _: Int -> }
             },
            onCloseClick = remember { { } }
        )
    }

    val pullRefreshHost = @Composable {
        AppTheme(pullRefresh)
    }
}
