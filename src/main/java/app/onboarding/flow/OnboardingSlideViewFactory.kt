/*
 * Inflates the refreshed onboarding slide layout and checks that its six required children exist.
 * It then fills them from an OnboardingSlide: the title, an optional subtitle, a Lottie animation
 * and a list of icon rows. A missing child aborts with a NullPointerException naming its resource;
 * otherwise the root ConstraintLayout is returned.
 */
package app.onboarding.flow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import app.onboarding4.ConstraintViews
import app.resources8.ConstraintLayoutFactory
import androidx.viewbinding.ViewBindings
import app.random.EspressoDetector
import app.capture.ContextUtils.getThemeDrawable

internal class OnboardingSlideViewFactory(
  val info: OnboardingSlide,
) : ConstraintLayoutFactory {

  override fun createLayout(context: Context): ConstraintLayout {
    // No parent is given, so the root's XML layout params are not applied here.
    val view =
      LayoutInflater.from(context)
        .inflate(R.layout.onboarding_slide_refreshed, null, false)

    // Looks up every required child in order; the first one missing is reported by its resource name.
    var missingId = R.id.affirmLogo
    val constraintViews = run {
      if ((ViewBindings.findChildViewById(view, missingId) as ImageView?) != null) {
        missingId = R.id.infoItemsContainer
        val infoItemsContainer = ViewBindings.findChildViewById(view, missingId) as LinearLayout?
        if (infoItemsContainer != null) {
          // The root is cast to ConstraintLayout, and any other root type throws
          // ClassCastException.
          val rootLayout = view as ConstraintLayout
          missingId = R.id.refreshedAnimation
          val refreshedAnimation = ViewBindings.findChildViewById(view, missingId) as LottieAnimationView?
          if (refreshedAnimation != null) {
            missingId = R.id.refreshedSubtitle
            val refreshedSubtitle = ViewBindings.findChildViewById(view, missingId) as TextView?
            if (refreshedSubtitle != null) {
              missingId = R.id.refreshedTitle
              val refreshedTitle = ViewBindings.findChildViewById(view, missingId) as TextView?
              if (refreshedTitle != null) {
                missingId = R.id.textContainer
                if ((ViewBindings.findChildViewById(view, missingId) as LinearLayout?) != null) {
                  return@run ConstraintViews(
                    rootLayout,
                    infoItemsContainer,
                    refreshedAnimation,
                    refreshedSubtitle,
                    refreshedTitle,
                  )
                }
              }
            }
          }
        }
      }
      // Reached when any check fails, with missingId still holding the failing id, so an absent
      // refreshedAnimation is reported by that name.
      val resName = view.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: $resName")
    }

    info.apply {
      constraintViews.refreshedTitle.text = context.getString(titleRes)

      // Only a non-null iconRes sets and shows the subtitle, and null leaves it as inflated.
      iconRes?.let { svgCenter ->
        constraintViews.refreshedSubtitle.text = context.getString(svgCenter)
        constraintViews.refreshedSubtitle.visibility = View.VISIBLE
      }

      constraintViews.refreshedAnimation.setAnimation(animationRes)
      // Under Espresso the animation is set but not played.
      if (!EspressoDetector.isEspressoPresent()) {
        constraintViews.refreshedAnimation.playAnimation()
      }

      val itemList = subtitles

      // An empty list leaves the container's inflated children in place; otherwise they are
      // removed before the rows are added.
      if (itemList.isNotEmpty()) {
        constraintViews.infoItemsContainer.removeAllViews()
        // Each row is inflated with the container for its layout params but left unattached, then
        // added explicitly in list order.
        itemList.forEach { item ->
          val text =
            (LayoutInflater.from(context)
              .inflate(
                R.layout.onboarding_info_row,
                constraintViews.infoItemsContainer,
                false,
              ) ?: throw NullPointerException("rootView")) as TextView

          text.apply {
            // A non-null attribute puts its theme drawable on the row's left side at intrinsic
            // size.
            item.iconAttr?.let { attr ->
              setCompoundDrawablesWithIntrinsicBounds(
                getThemeDrawable(attr, context),
                null,
                null,
                null,
              )
            }
            setText(context.getString(item.textResId))

            constraintViews.infoItemsContainer.addView(text)
          }
        }
      }
    }
    return constraintViews.rootLayout
  }
}
