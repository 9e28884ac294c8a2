package app.dorveno.ui

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.salesforce.android.smi.ui.internal.navigation.q_2

class OpenUrlLinkListener(val openUrl: q_2) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        // The cast requires the clicked link to be a LinkAnnotation.Url. Its URL string goes to
        // openUrl.
        openUrl.invoke((link as LinkAnnotation.Url).url)
    }
}
