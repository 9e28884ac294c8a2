package com.salesforce.android.smi.ui.internal.navigation

import U2.J_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.salesforce.android.smi.ui.internal.navigation.AttachmentViewerScreen
import app.melmelia.TelleTixViewModel
import l1.U1_2
import l1.Z1_2
import state.GlobalState

/**
 * Implementing (NavGraphBuilder) -> Unit lets an instance be passed wherever a nav graph builder
 * lambda is expected.
 */
internal class TelleTixNavGraph(
    val navController: U1_2,
    val viewModel: GlobalState,
    val actions: TelleTixViewModel,
    val backStack: Z1_2,
    val navigator: J_2,
    val fadeDurationMillis: Int
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // The main screen in the flow
        with(navGraphBuilder) {
            composable(
                route = TelleTixDestination.TelleTix().toRoutePath,
                arguments = TelleTixDestination.TelleTix().args
            ) {
                TelleTixScreen(
                    navController = navController,
                    viewModel = viewModel,
                    actions = actions,
                    backStack = backStack,
                    navigator = navigator
                )
            }
        }

        // The dorveNoForm destination
        with(navGraphBuilder) {
            composable(
                route = TelleTixDestination.DorveNo().toRoutePath,
                arguments = TelleTixDestination.DorveNo().args,
                enterTransition = { IndexedEnterTransition(fadeDurationMillis) },
                exitTransition = { IndexedExitTransition(fadeDurationMillis) }
            ) {
                DorveNoModeScreen(
                    navController = navController,
                    viewModel = viewModel,
                    actions = actions,
                    backStack = backStack,
                    navigator = navigator
                )
            }
        }

        // The Options graph
        val optionsGraph = with(navGraphBuilder) {
            // This is a nested graph addressed by OptionsDestination.toRoutePath. Navigating to
            // that route opens the Options screen as its start destination.
            NavGraphBuilder(
                provider,
                TelleTixDestination.OptionsDestination.Options().toRoutePath,
                TelleTixDestination.OptionsDestination.toRoutePath
            )
        }

        // Options Screen
        optionsGraph.composable(
            route = TelleTixDestination.OptionsDestination.Options().toRoutePath,
            enterTransition = { TranscriptEnterTransition(fadeDurationMillis) },
            exitTransition = { TranscriptExitTransition(fadeDurationMillis) }
        ) {
            // Only this screen and the transcript viewer belong to the nested graph. Every other
            // destination is registered directly on navGraphBuilder.
            TelleTixScreen2(
                viewModel = viewModel,
                actions = actions
            )
        }

        // The transcript viewer
        optionsGraph.composable(
            route = TelleTixDestination.OptionsDestination.TranscriptViewer().toRoutePath,
            enterTransition = { DefaultEnterTransition(fadeDurationMillis) },
            exitTransition = { DefaultExitTransition(fadeDurationMillis) },
        ) {
            ChatContentScreen(viewModel)
        }

        // Adding the nested graph builds it, so it must come after both of its composables are
        // registered, or they are left out.
        optionsGraph.also(navGraphBuilder::destination)

        // The attachment viewer
        navGraphBuilder.composable(
            route = TelleTixDestination.AttachmentViewer().toRoutePath,
            arguments = TelleTixDestination.AttachmentViewer().args,
            enterTransition = { SecondaryEnterTransition(fadeDurationMillis) },
            exitTransition = { SecondaryExitTransition(fadeDurationMillis) }
        ) { backStackEntry ->
            AttachmentViewerScreen(backStackEntry, viewModel, actions)
        }

        // The form screen
        navGraphBuilder.composable(
            route = TelleTixDestination.Form().toRoutePath,
            arguments = TelleTixDestination.Form().args,
            enterTransition = {
                slideInHorizontally(animationSpec = tween(fadeDurationMillis)) { fullWidth -> fullWidth }
            },
            exitTransition = { FadeComposable(fadeDurationMillis) }
        ) {
            FormScreen(navController = navController, viewModel = viewModel, actions = actions)
        }
    }
}
