/*
 * Builds the chat navigation host and opens links. TelleTixNavHost attaches a keyboard-hiding
 * listener to the shared controller from GlobalState for as long as the composition lasts. It gets
 * the view model with FormState as the factory, and passes a TelleTixNavGraph to NavHost with the
 * TelleTix route as the start. openLink sends a link either to the UriHandler or, in inline mode,
 * into a Custom Tab. When no tab provider is found or the launch throws, it falls back to
 * CustomTabLauncher.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.chat.CustomTabLauncher
import app.melmelia.TelleTixViewModel
import state.GlobalState
import display.UrlDisplayMode
import app.ui.components.R
import app.network.UrlUtils
import java.util.logging.Level

@Composable
fun TelleTixNavHost(globalState: GlobalState) {
    val destination = TelleTixDestination.TelleTix()
    val keyboardController = LocalSoftwareKeyboardController.current
    val uriHandler = LocalUriHandler.current
    // The listener is remembered per keyboard controller, which keeps the DisposableEffect keys
    // stable. A new instance on each recomposition would dispose and re-add the listener every
    // time.
    val navCallback = remember(keyboardController) { NavigateCallback(keyboardController) }
    val navController = globalState.navController
    DisposableEffect(navController, navCallback) {
        navController.addOnDestinationChangedListener(navCallback)
        onDispose { navController.removeOnDestinationChangedListener(navCallback) }
    }
    // A new FormState is built on each composition, but viewModel returns the stored instance once
    // one exists, so the factory only matters the first time.
    val formState = FormState(globalState)
    val viewModel: TelleTixViewModel = viewModel(TelleTixViewModel::class.java, factory = formState)
    NavHost(
        navController = navController,
        startDestination = destination.toRoutePath,
        builder = TelleTixNavGraph(
            keyboardController = keyboardController,
            globalState = globalState,
            viewModel = viewModel,
            uriHandler = uriHandler,
            navController = navController,
            fadeDurationMillis = AnimationConstants.DefaultDurationMillis,
        ),
    )
}

/**
 * Does nothing for link modes other than the two browser modes. In inline mode it also does
 * nothing when UrlUtils.createUrl returns null.
 */
fun openLink(
    linkType: UrlDisplayMode,
    uriHandler: UriHandler,
    link: String,
    navController: NavHostController,
) {
    when (linkType) {
        UrlDisplayMode.ExternalBrowser -> uriHandler.openUri(link)
        UrlDisplayMode.InlineBrowser -> {
            UrlUtils.createUrl(link)?.let { url ->
                val context = navController.context
                try {
                    CustomTabLauncher.logger.log(
                        Level.INFO,
                        "Launching url in custom tab: ${Uri.parse(url.toString())}",
                    )
                    // A null result means no Custom Tabs provider was found, and the else branch
                    // then opens the URL through CustomTabLauncher instead.
                    val providerPackage = CustomTabsClient
                        .getPackageName(
                            context,
                            emptyList(),
                        )
                    val intent = CustomTabsIntent.Builder()
                    intent.setShowTitle(true)
                    intent.setUrlBarHidingEnabled(false)
                    intent.setShareIdentityEnabled(true)
                    // In both animation calls the second resource is for the browser side and 0
                    // leaves the app side unanimated.
                    intent.setStartAnimations(
                        context,
                        R.anim.smi_enter_anim,
                        0,
                    )
                    intent.setExitAnimations(
                        context,
                        0,
                        R.anim.smi_exit_anim,
                    )
                    val customTabs = intent.build()
                    if (providerPackage != null) {
                        // Setting the package sends the tab to the provider found above rather
                        // than letting the system choose.
                        customTabs.intent.setPackage(providerPackage)
                        customTabs.launchUrl(context, Uri.parse(url.toString()))
                    } else {
                        CustomTabLauncher.openUrl(context, Uri.parse(url.toString()))
                    }
                } catch (e: Exception) {
                    // Any exception from building or launching the tab ends here, and the retry
                    // through CustomTabLauncher.openUrl has no catch of its own.
                    CustomTabLauncher.logger.log(
                        Level.WARNING,
                        "Failed to launch customTab: ${e.message}",
                    )
                    CustomTabLauncher.openUrl(context, Uri.parse(url.toString()))
                }
            }
        }
        else -> {}
    }
}
