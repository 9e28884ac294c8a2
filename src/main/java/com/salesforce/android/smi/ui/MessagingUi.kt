package com.salesforce.android.smi.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import app.session.SmiCoreClient
import com.salesforce.android.smi.ui.internal.navigation.TelleTixNavHost
import state.GlobalState

/**
 * The chat screens of one [configuration]. [Content] shows them: it gets the core client of the
 * configuration, keeps its event stream running while the screens are shown, and leaves through
 * the given exit.
 */
internal class MessagingUi private constructor(val configuration: UIConfiguration) {

    @Composable
    fun Content(onExit: () -> Unit) {
        val context = LocalContext.current
        val coreClient = remember(configuration) {
            SmiCoreClient.defaultDispatcher.createClient(context.applicationContext, configuration)
        }
        val scope = rememberCoroutineScope()
        DisposableEffect(coreClient) {
            coreClient.setLogger(scope)
            onDispose { coreClient.stop() }
        }
        val navController = rememberNavController()
        val globalState = remember(navController) { GlobalState(navController, scope, onExit, configuration, coreClient) }
        TelleTixNavHost(globalState)
    }

    companion object {
        fun get(configuration: UIConfiguration): MessagingUi = MessagingUi(configuration)
    }
}
