/*
 * Picks a loading placeholder for a shop feed module from its layout and applies the loading
 * effect to whichever placeholder is shown.
 */
package app.income.refresh2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldarix.superapp.network.personalization.ShopModuleFeedElement
import feedloading.LogoLoadingPlaceholder
import feedloading.ModuleLoadingPlaceholder
import feedmodifiers.loadingEffect
import feedstyle.LoadingStyle

@Composable
fun renderShopLayout(
    loading: ShopModuleFeedElement.Layout,
    modifier: Modifier,
) = when (loading) {
    // Only the logo_2x4 layout gets the logo placeholder. The caller's modifier is extended with
    // loadingEffect, not replaced.
    ShopModuleFeedElement.Layout.logo_2x4 -> LogoLoadingPlaceholder(
        modifier = modifier.loadingEffect()
    )
    // Every other layout shows the default module placeholder
    else -> ModuleLoadingPlaceholder(
        LoadingStyle.Default,
        null,
        null,
        null,
        null,
        modifier.loadingEffect(),
    )
}
