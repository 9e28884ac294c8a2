package app.pelvofen.envelope2

import alerts.FlowInfoSource
import app.features.EduHubEnvelopeFeature
import app.featureflags2.ExperimentRegistry
import app.featureflags2.isFeatureOn
import com.eldarix.pelvofen.implementation.envelope.path.CardHelpCenterEnvelopePath
import paths.PageOptions
import paths.PageOptions.PageAnimation

/**
 * Returns the card help-center flow info, choosing between the envelope card help-center page
 * and the native card edu container based on [EduHubEnvelopeFeature].
 */
class CardHelpPathProvider(
    private val experimentation: ExperimentRegistry,
) : FlowInfoSource {
    override fun getFlowInfo(): PageOptions {
        // The flag is read on every call, so a change takes effect on the next lookup. When it is
        // off, the native container opens sliding in from the right.
        return if (experimentation.isFeatureOn(EduHubEnvelopeFeature.INSTANCE)) {
            CardHelpCenterEnvelopePath
        } else {
            PageOptions(
                LayoutResources.card_edu_container_page,
                PageAnimation.ENTER_RIGHT,
            )
        }
    }
}
