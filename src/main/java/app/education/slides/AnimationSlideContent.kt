/*
 * Renders one animation story slide in a top-centered Box. The slide's animation goes to
 * WebContent with a key and an accessibility description. Optional back/next navigation is layered
 * over it, and the slide CTA, if there is one, is pinned to the bottom center, with its events
 * passed through onEvent.
 */
package app.education.slides

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.user.education.EducationStoryEvent
import com.eldarix.user.education.api.analytics.UserImpressesEducationModulePageMetadata
import com.eldarix.user.education.network.models.AnimationEducationSlide

@Composable
fun AnimationSlideContent(
    modifier: Modifier,
    pageMetadata: UserImpressesEducationModulePageMetadata,
    pageIndex: Int,
    slide: AnimationEducationSlide,
    totalSlides: Int,
    showNavigation: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
    installmentInfo: InstallmentInfo?,
    onEvent: (EducationStoryEvent) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        // The key joins category and index with no separator, so category "intro" on page 2 gives
        // "intro2".
        WebContent(
            "${pageMetadata.category}$pageIndex",
            slide.animation,
            stringResource(
                R.string.accessibility_story_slide_content,
                slide.title,
                pageIndex + 1,
                totalSlides
            )
        )
        if (showNavigation) {
            StoryNavigation(onBack, onNext)
        }
        // Read into a local val so the null check below smart-casts it for the call.
        val slideCta = slide.slideCta
        if (slideCta != null) {
            showSlideCta(slideCta, installmentInfo, Modifier.align(Alignment.BottomCenter), onEvent)
        }
    }
}
