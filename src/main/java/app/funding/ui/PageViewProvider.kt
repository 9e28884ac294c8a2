/*
 * Supplies one of four page objects chosen by kind: an income view model, a cleared flag, or a
 * view binding built from a quiz page or a bottom sheet. Both binding branches look up each
 * required child view in a fixed order and stop at the first one missing. They then throw a
 * NullPointerException that names the missing view's resource. Callers receive Any and must cast
 * it to whatever their kind produces.
 */
package app.funding.ui

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.flags.FlagOwner
import app.guarantee.compose.ComposeData
import app.resources3.ViewIds
import app.resources8.IdResIds
import com.eldarix.feed.personalizationquiz.question.PersonalizationQuizQuestionPage
import com.eldarix.feed.personalizationquiz.widget.PersonalizationLoadingSpinner
import com.eldarix.guarantee.implementation.compose.pages.IncomeComposeStore
import com.eldarix.navigation.ui.widget.CollapsibleNavBar
import com.eldarix.ui.widget.AffirmBottomSheet
import org.joda.money.CurrencyUnit
import sheetbindings.AffirmBottomSheetBinding
import databinding.PersonalizationQuizBinding
import views.ViewFinder

/**
 * Bundles several actions; [kind] selects which one [invoke] runs on [target].
 */
class PageViewProvider(
  val target: Any,
  val kind: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    // Only 0, 1 and 2 are matched; any other kind builds the bottom sheet binding.
    return when (kind) {
      0 -> provideIncomeViewModel(target as IncomeComposeStore)
      1 -> {
        (target as FlagOwner).flag.set(false)
        Unit
      }
      2 -> {
        val page = target as PersonalizationQuizQuestionPage
        // Tracks the id being looked up so a missing view can be reported by name.
        var id = ViewIds.navbar
        // Each lookup is nested under the previous non-null check, so id always holds the id of
        // the last view tried. For example, if the navbar and spinner are found but the main
        // button is not, id stays personalizationQuizPageMainButton and the exception names it.
        val navBar = ViewFinder.findChildViewById(id, page) as CollapsibleNavBar?
        if (navBar != null) {
          id = ViewIds.personalizationQuizLoadingSpinner
          val loadingSpinner = ViewFinder.findChildViewById(id, page) as PersonalizationLoadingSpinner?
          if (loadingSpinner != null) {
            id = ViewIds.personalizationQuizPageMainButton
            val mainButton = ViewFinder.findChildViewById(id, page) as AppCompatButton?
            if (mainButton != null) {
              id = ViewIds.personalizationQuizPageRecyclerView
              val recyclerView = ViewFinder.findChildViewById(id, page) as RecyclerView?
              if (recyclerView != null) {
                id = ViewIds.personalizationQuizPageSubtitle
                val subtitle = ViewFinder.findChildViewById(id, page) as TextView?
                if (subtitle != null) {
                  id = ViewIds.personalizationQuizPageTitle
                  val title = ViewFinder.findChildViewById(id, page) as TextView?
                  if (title != null) {
                    id = ViewIds.personalizationQuizScrollView
                    val scrollView = ViewFinder.findChildViewById(id, page) as NestedScrollView?
                    if (scrollView != null) {
                      id = ViewIds.personalizationQuizSubmitLoading
                      val submitLoading = ViewFinder.findChildViewById(id, page) as LinearLayout?
                      if (submitLoading != null) {
                        // All eight views were found, and they are handed to the binding together
                        // with the page itself.
                        return PersonalizationQuizBinding(page, navBar, loadingSpinner, mainButton,
                            recyclerView, subtitle, title, scrollView, submitLoading)
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message, and it throws Resources.NotFoundException itself if
        // the id is unknown.
        throw NullPointerException("Missing required view with ID: " + page.resources.getResourceName(id))
      }
      else -> {
        val sheet = target as AffirmBottomSheet
        // Tracks the id being looked up so a missing view can be reported by name.
        var id = IdResIds.affirmBottomSheet
        // The root ConstraintLayout must exist but is not kept; the binding receives sheet itself
        // as its root.
        if ((ViewFinder.findChildViewById(id, sheet) as ConstraintLayout?) != null) {
          id = IdResIds.bottomSheetButton
          val button = ViewFinder.findChildViewById(id, sheet) as AppCompatButton?
          if (button != null) {
            id = IdResIds.bottomSheetCancelButton
            val cancelButton = ViewFinder.findChildViewById(id, sheet) as AppCompatButton?
            if (cancelButton != null) {
              id = IdResIds.bottomSheetContent
              val content = ViewFinder.findChildViewById(id, sheet) as TextView?
              if (content != null) {
                id = IdResIds.bottomSheetSeparator
                // The separator is only checked for presence, with no cast, so any view type
                // satisfies it.
                if (ViewFinder.findChildViewById(id, sheet) != null) {
                  id = IdResIds.bottomSheetTitle
                  val title = ViewFinder.findChildViewById(id, sheet) as TextView?
                  if (title != null) {
                    id = IdResIds.bottomSheetTitleContent
                    // The title content layout is likewise required but is not passed to the
                    // binding.
                    if ((ViewFinder.findChildViewById(id, sheet) as ConstraintLayout?) != null) {
                      id = IdResIds.bottomSheetTitleIcon
                      val titleIcon = ViewFinder.findChildViewById(id, sheet) as ImageView?
                      if (titleIcon != null) {
                        id = IdResIds.bottomSheetTopIcon
                        val topIcon = ViewFinder.findChildViewById(id, sheet) as ImageView?
                        if (topIcon != null) {
                          // Seven values reach the binding: sheet plus six of the nine views
                          // looked up.
                          return AffirmBottomSheetBinding(sheet, button, cancelButton, content, title,
                              titleIcon, topIcon)
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Same reporting as the quiz branch: id names the first bottom sheet view that was
        // missing.
        throw NullPointerException("Missing required view with ID: " + sheet.resources.getResourceName(id))
      }
    }
  }
}
