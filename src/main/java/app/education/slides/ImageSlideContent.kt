/*
 * Renders one image story slide. On entering a page it reports an image-viewed event built from
 * the slide's impression tracking data, then loads the image URL with Coil to fill the box.
 * Optional back/next navigation and a bottom-centered CTA are stacked above the image. Later
 * children of a Box draw on top, so the image always stays beneath the controls.
 */
package app.education.slides

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.user.education.EducationStoryEvent
import com.eldarix.user.education.api.analytics.UserImpressesEducationModulePageMetadata
import com.eldarix.user.education.network.models.ImageEducationSlide

@Composable
fun ImageSlideContent(
    modifier: Modifier,
    slide: ImageEducationSlide,
    onEvent: (EducationStoryEvent) -> Unit,
    pageIndex: Int,
    totalSlides: Int,
    showNavigation: Boolean,
    onBack: () -> Unit,
    onNext: () -> Unit,
    installmentInfo: InstallmentInfo?
) {
    Box(modifier = modifier) {
        // Only the screen and category of the impression metadata are copied into the event's page
        // metadata.
        val impressionMetadata = slide.trackerV3.impressionMetadata
        // Sent once when the page enters composition, not again on recomposition of this box.
        LaunchedEffect(pageIndex) {
            onEvent(
                EducationStoryEvent.OnImageViewed(
                    pageIndex,
                    UserImpressesEducationModulePageMetadata(
                        impressionMetadata.screen,
                        impressionMetadata.category
                    )
                )
            )
        }
        // Built from the current Android context; ContentScale.Crop below fills the whole box and
        // trims whatever overflows the image's aspect ratio.
        val imageRequest = ImageRequest.Builder(LocalContext.current).data(slide.imageUrl).build()
        AsyncImage(
            model = imageRequest,
            contentDescription = stringResource(
                R.string.accessibility_story_slide_content,
                slide.title,
                pageIndex + 1,
                totalSlides
            ),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        if (showNavigation) {
            StoryNavigation(onBack, onNext)
        }
        val slideCta = slide.slideCta
        if (slideCta != null) {
            showSlideCta(slideCta, installmentInfo, Modifier.align(Alignment.BottomCenter), onEvent)
        }
    }
}
