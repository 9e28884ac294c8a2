package app.education.slides

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.eldarix.user.education.network.models.AnimationEducationSlide
import com.eldarix.user.education.network.models.EducationSlide

/**
 * An animation slide is drawn on its own background colour; an image slide covers the page, so it
 * gets black behind it.
 */
fun Modifier.storyBackground(isAnimatedSlide: Boolean, slideProvider: (Any?) -> EducationSlide): Modifier {
  val slide = slideProvider(null)
  val color = if (isAnimatedSlide && slide is AnimationEducationSlide) {
    Color(android.graphics.Color.parseColor(slide.backgroundColor))
  } else {
    Color.Black
  }
  return background(color)
}
