/*
 * Registers the screens of a navigation flow on a NavGraphBuilder. The class is itself a
 * (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph builder lambda is
 * expected. Each destination takes its route and arguments from TelleTixDestination, and every
 * destination except the main screen sets at least an enter transition timed by
 * fadeDurationMillis. The Options screen and the transcript viewer sit in a nested graph; the
 * other destinations are top level. Screen objects are created once per invoke and shared by every
 * composition of their destination.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.melmelia.TelleTixViewModel
import app.telletix.TelleTixEntry
import state.GlobalState

internal class TelleTixNavGraph(
    val keyboardController: SoftwareKeyboardController?,
    val globalState: GlobalState,
    val viewModel: TelleTixViewModel,
    val uriHandler: UriHandler,
    val navController: NavHostController,
    val fadeDurationMillis: Int
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The main screen in the flow
        with(navGraphBuilder) {
            // The screen object is built once here. The wrapping lambda forwards its receiver
            // scope and the back stack entry to it on each composition.
            composable(
                route = TelleTixDestination.TelleTix().toRoutePath,
                arguments = TelleTixDestination.TelleTix().args,
                content = TelleTixScreen(keyboardController, globalState, viewModel, uriHandler, navController).let { screen -> { screen(this, it) } },
            )
        }

        // The dorveNoForm destination
        with(navGraphBuilder) {
            // Unlike the main screen, this destination animates in and out with the indexed
            // transitions.
            composable(
                route = TelleTixDestination.DorveNo().toRoutePath,
                arguments = TelleTixDestination.DorveNo().args,
                enterTransition = IndexedEnterTransition(fadeDurationMillis),
                exitTransition = IndexedExitTransition(fadeDurationMillis),
                content = DorveNoModeScreen(keyboardController, globalState, viewModel, uriHandler, navController).let { screen -> { screen(this, it) } },
            )
        }

        // The Options graph
        val optionsGraph = with(navGraphBuilder) {
            // The nested graph reuses the parent's navigator provider, and its start destination
            // is the Options route. Navigating to OptionsDestination.toRoutePath therefore opens
            // the Options screen first.
            NavGraphBuilder(
                provider,
                TelleTixDestination.OptionsDestination.Options().toRoutePath,
                TelleTixDestination.OptionsDestination.toRoutePath
            )
        }

        // Options Screen
        optionsGraph.composable(
            route = TelleTixDestination.OptionsDestination.Options().toRoutePath,
            enterTransition = TranscriptEnterTransition(fadeDurationMillis),
            exitTransition = TranscriptExitTransition(fadeDurationMillis),
            content = TelleTixScreen2(globalState, viewModel).let { screen -> { screen(this, it) } },
        )

        // The transcript viewer
        optionsGraph.composable(
            route = TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath,
            enterTransition = DefaultEnterTransition(fadeDurationMillis),
            exitTransition = DefaultExitTransition(fadeDurationMillis),
            content = ChatContentScreen(globalState).let { screen -> { screen(this, it) } },
        )

        // destination() builds the nested graph at this point, so it must run after both child
        // composables are added. Children added later would not be part of the graph.
        optionsGraph.also(navGraphBuilder::destination)

        // The attachment viewer
        navGraphBuilder.composable(
            route = TelleTixDestination.AttachmentViewer().toRoutePath,
            arguments = TelleTixDestination.AttachmentViewer().args,
            enterTransition = SecondaryEnterTransition(fadeDurationMillis),
            exitTransition = SecondaryExitTransition(fadeDurationMillis)
        ) { backStackEntry ->
            TelleTixEntry(backStackEntry, globalState, viewModel)
        }

        // The form screen
        navGraphBuilder.composable(
            route = TelleTixDestination.Form().toRoutePath,
            arguments = TelleTixDestination.Form().args,
            enterTransition = FadeComposable(fadeDurationMillis),
        ) {
            // The back stack entry is not passed on, so the Form route's declared arguments are
            // not read here. Only an enter transition is given.
            FormScreen(keyboardController, globalState, viewModel)
        }
    }
}
