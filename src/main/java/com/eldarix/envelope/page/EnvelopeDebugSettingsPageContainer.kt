/*
 * Hosts a Compose UI inside an Android View, showing a DebugSwitch whose state follows
 * showDebugHolder's Boolean flow, wrapped in affirmThemeProvider's Theme; toggling calls
 * OnDebugToggle with the view's context.
 */
package com.eldarix.envelope.page

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.AbstractComposeView
import debug.DebugSwitch
import holder.FlowHolder
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
/** Displays the Envelope debugging entry */
internal class EnvelopeDebugSettingsPageContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private val showDebugHolder: FlowHolder<Boolean>,
    private val affirmThemeProvider: AffirmThemeProvider,
) : AbstractComposeView(context, attrs) {

    @Composable
    override fun Content() {
        // Until the flow emits, the switch shows off because the initial value is false.
        val showDebug = showDebugHolder.flow.collectAsState(initial = false)

        with(affirmThemeProvider) {
            Theme {
                DebugSwitch(showDebug.value) { OnDebugToggle(context) }
            }
        }
    }
}
