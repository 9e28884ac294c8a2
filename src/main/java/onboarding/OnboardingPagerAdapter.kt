/*
 * Pager adapter that turns each slide into a page view: it builds the layout from the slide, tags
 * it with its position, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches that key to the view by equality, and destroyItem removes the same
 * view.
 */
package onboarding

import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.resources8.ConstraintLayoutFactory

class OnboardingPagerAdapter<T : ConstraintLayoutFactory>(
  val slides: List<T>,
  private val windowManager: WindowManager
) : PagerAdapter() {

  override fun getCount(): Int = slides.size

  override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val onboardingSlide = slides[position]
    // On API 30 and up the current window bounds give the size; older versions read the default
    // display's real metrics.
    val (_, screenHeight) = run {
      var x = 0
      var y = 0
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val bounds = windowManager.currentWindowMetrics.bounds
        x = bounds.width()
        y = bounds.height()
      } else {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(metrics)
        x = metrics.widthPixels
        y = metrics.heightPixels
      }
      x to y
    }

    val view: View = onboardingSlide.createLayout(container.context).apply {
      tag = position
    }
    container.addView(view)

    return view
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }
}
