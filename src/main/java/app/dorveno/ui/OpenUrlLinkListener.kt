/*
 * Forwards a clicked URL link's address to the caller-supplied openUrl callback.
 */
package app.dorveno.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

class OpenUrlLinkListener(val openUrl: (String) -> Unit) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        openUrl.invoke((link as LinkAnnotation.Url).url)
    }
}
