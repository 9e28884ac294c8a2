/*
 * Turns any story event into a close request: whatever EducationStoryEvent arrives, the page's
 * presenter receives OnCloseClicked carrying the slide's exit tracking event.
 */
package app.melrora.display

import com.eldarix.user.education.EducationStoryEvent
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayPage
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayEvent
import story.SimpleLottieStorySlide

/**
 * Story page click action for SimpleLottieStorySlide.
 */
class StoryPageClickAction(
    val page: MelroRaDisplayPage,
    val router: SimpleLottieStorySlide
) : (EducationStoryEvent) -> Unit {
    override fun invoke(event: EducationStoryEvent) {
        page.presenter.handleEvent(
            MelroRaDisplayEvent.OnCloseClicked(router.exitTrackingEvent)
        )
    }
}
