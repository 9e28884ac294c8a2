/*
 * Click handler for a slide CTA. On each invoke it copies the CTA's screen, category and cta
 * tracking fields into interaction metadata and maps the CTA's slide action to a StoryAction. It
 * then sends both to onAction in one OnCtaWithActionClicked event.
 */
package app.education.slides

import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.user.education.EducationStoryEvent
import com.eldarix.user.education.api.analytics.UserInteractsEducationModuleCtaMetadata
import com.eldarix.user.education.network.models.CtaTrackerMetadata
import com.eldarix.user.education.network.models.NavigationAction
import com.eldarix.user.education.network.models.NetworkAction
import com.eldarix.user.education.network.models.SlideCta
import story.StoryAction

internal class SlideCtaClickAction(
    private val slideCta: SlideCta,
    private val onAction: (EducationStoryEvent) -> Unit,
    private val installmentInfo: InstallmentInfo?
) : () -> Unit {
    override fun invoke() {
        val interactionMetadata: CtaTrackerMetadata = slideCta.trackerV3.interactionMetadata
        val userInteractsEducationModuleCtaMetadata = UserInteractsEducationModuleCtaMetadata(
            interactionMetadata.screen,
            interactionMetadata.category,
            interactionMetadata.cta
        )
        // Navigation actions carry the installment info, network actions carry only the endpoint
        // URL, and a CTA without a slide action dismisses the story.
        val storyAction: StoryAction = when (val slideAction = slideCta.slideAction) {
            is NavigationAction -> StoryAction.NavigationAction(slideAction.navigationAction, installmentInfo!!)
            is NetworkAction -> StoryAction.NetworkAction(slideAction.endpointUrl)
            null -> StoryAction.DismissStoryAction
        }
        onAction(EducationStoryEvent.OnCtaWithActionClicked(storyAction, userInteractsEducationModuleCtaMetadata))
    }
}
