package app.education.impl

import com.eldarix.user.education.EducationStoryPage
import gestures.GestureDetection
import pointer.InputScope

// Pointer input block that hands the page's gestures to the detector.
fun pageGestureInput(page: EducationStoryPage): suspend InputScope.() -> Unit = {
  GestureDetection.detectGestures(this, EducationPageGestureHandler(page))
}
