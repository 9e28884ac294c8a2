/*
 * Renders a text story slide below the top bar. Its animation goes to WebContent, keyed by title
 * and page index. Back/next navigation appears only while visibilityState is true, and a CTA, when
 * present, is passed with its action to AlertDialogContent at the bottom center. Reading the
 * shared MutableState here makes the slide recompose whenever its value changes.
 */
package app.education.slides

import affirm.theme.LocalCustomDimensions
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayEvent
import story.SimpleLottieStorySlide

@Composable
fun TextSlideContent(
    modifier: Modifier,
    textSlide: SimpleLottieStorySlide,
    pageIndex: Int,
    animation: String,
    totalSlides: Int,
    onBack: () -> Unit,
    onNext: () -> Unit,
    visibilityState: MutableState<Boolean>,
    onEvent: (MelroRaDisplayEvent) -> Unit
) {
    Box(
        modifier = modifier.padding(top = LocalCustomDimensions.current.topBarHeight),
        contentAlignment = Alignment.Center
    ) {
        // Interpolation uses the title's string form, so a title of "Pay" on page 0 gives "Pay0".
        val slideKey = "${textSlide.slideTitle}$pageIndex"
        val slideContentDescription: String = stringResource(
            R.string.accessibility_story_slide_content,
            textSlide.slideTitle.toString(),
            pageIndex + 1,
            totalSlides
        )
        WebContent(
            slideKey,
            animation,
            slideContentDescription
        )
        if (visibilityState.value) {
            StoryNavigation(
                onBack,
                onNext
            )
        }
        val cta = textSlide.cta

        if (cta != null) {
            AlertDialogContent(
                cta,
                textSlide.ctaAction,
                Modifier.align(Alignment.BottomCenter),
                onEvent
            )
        }
    }
}
