package app.education.slides

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieDrawable
import com.eldarix.guarantee.api.models.InstallmentInfo
import com.eldarix.user.education.EducationStoryEvent
import com.eldarix.user.education.api.analytics.UserImpressesEducationModulePageMetadata
import com.eldarix.user.education.network.models.AnimationEducationSlide
import com.eldarix.user.education.network.models.EducationSlide
import com.eldarix.user.education.network.models.ImageEducationSlide
import com.eldarix.user.education.network.models.SlideCta
import com.eldarix.user.education.simplestorydisplay.MelroRaDisplayEvent
import semantics.isAutoAdvanceDisabled

/**
 * One slide of an education story, drawn by its kind. The step buttons are shown while stories do
 * not advance on their own; a running CTA request covers the slide with a spinner.
 */
@Composable
fun EducationSlideContent(
  isLoading: Boolean,
  slide: EducationSlide,
  index: Int,
  count: Int,
  installmentInfo: InstallmentInfo?,
  modifier: Modifier,
  onEvent: (EducationStoryEvent) -> Unit,
  onNext: () -> Unit,
  onPrevious: () -> Unit,
) {
  val showNavigation = isAutoAdvanceDisabled(LocalContext.current)
  Box(modifier = Modifier.fillMaxSize()) {
    when (slide) {
      is ImageEducationSlide ->
        ImageSlideContent(modifier, slide, onEvent, index, count, showNavigation, onPrevious, onNext, installmentInfo)
      is AnimationEducationSlide -> {
        val impression = slide.trackerV3.impressionMetadata
        AnimationSlideContent(
          modifier, UserImpressesEducationModulePageMetadata(impression.screen, impression.category), index, slide,
          count, showNavigation, onPrevious, onNext, installmentInfo, onEvent,
        )
      }
    }
    if (isLoading) {
      CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
  }
}

/** Back and forward halves of the slide, for stepping through a story without taps timing out. */
@Composable
internal fun StoryNavigation(onBack: () -> Unit, onNext: () -> Unit) {
  Row(modifier = Modifier.fillMaxSize()) {
    Box(modifier = Modifier.fillMaxHeight().fillMaxWidth(0.5f).clickable(onClick = onBack))
    Box(modifier = Modifier.fillMaxHeight().fillMaxWidth().clickable(onClick = onNext))
  }
}

/** The slide's animation, loaded from its url and cached under cacheKey, looping. */
@Composable
internal fun WebContent(cacheKey: String, animationUrl: String, description: String) {
  AndroidView(
    factory = LottieViewFactory(),
    modifier = Modifier.fillMaxSize().semantics { contentDescription = description },
    update = { view ->
      view.setAnimationFromUrl(animationUrl, cacheKey)
      view.repeatCount = LottieDrawable.INFINITE
      view.playAnimation()
    },
  )
}

/** The slide's CTA button; a tap reports the CTA's action as SlideCtaClickAction builds it. */
@Composable
internal fun showSlideCta(
  slideCta: SlideCta,
  installmentInfo: InstallmentInfo?,
  modifier: Modifier,
  onEvent: (EducationStoryEvent) -> Unit,
) {
  val onClick = SlideCtaClickAction(slideCta, onEvent, installmentInfo)
  showSlideCta(slideCta.ctaText, null, modifier) { onClick() }
}

/** A simple story's CTA: its action string picks the story action the tap reports. */
@Composable
internal fun AlertDialogContent(
  cta: String,
  ctaAction: String?,
  modifier: Modifier,
  onEvent: (MelroRaDisplayEvent) -> Unit,
) {
  showSlideCta(cta, ctaAction, modifier) { StoryActionDispatcher(ctaAction.orEmpty(), onEvent).invoke() }
}
