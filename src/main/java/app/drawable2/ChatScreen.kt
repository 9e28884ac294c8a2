/*
 * Composable that shows ChatContent for the given client and exit callback, leaving its third
 * argument null.
 */
package app.drawable2

import chatui.ChatContent
import chatui.ChatUiClient
import androidx.compose.runtime.Composable

@Composable
fun showChatScreen(
    uiClient: ChatUiClient,
    onExit: () -> Unit) {

    ChatContent(uiClient,
        onExit,
        null
    )
}
