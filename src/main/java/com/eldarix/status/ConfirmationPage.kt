/*
 * Shows a confirmation screen configured by the ConfirmationPath key found in the view's context.
 * It has a message, optional body text and up to two buttons. On attach it registers itself with
 * the presenter, fills the views from the path, and wires the primary button to the success
 * navigation and the secondary button to the alternative navigation. The path's redirect flags
 * decide whether those navigations call setScreen, replaceScreens or pushScreens on the host. On
 * detach it detaches the presenter's controller and passes the view to the LeakCanary watcher.
 */
package com.eldarix.status

import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import confirmation.ConfirmationPresenter
import kotlin.LazyThreadSafetyMode.NONE
import navigation3.Dismissible
import navigation3.NavigationHost
import navigation3.getKey
import paths.PageOptions
import status.views.ConfirmationPageViews

class ConfirmationPage(
    context: Context,
    attrs: AttributeSet,
    private val flowNavigation: NavigationHost,
    private val presenter: ConfirmationPresenter,
    private val refWatcher: RefWatcher,
) : LinearLayout(context, attrs), Dismissible {

  /**
   * First read in onAttachedToWindow, after the children exist; NONE skips the lock of a
   * synchronized lazy.
   */
  private val binding: ConfirmationPageViews by lazy(NONE) {
    ConfirmationPageViews.bind(this)
  }

  private val path: ConfirmationPath by lazy {
    // Throws IllegalArgumentException if the context carries no ConfirmationPath key.
    requireNotNull(context.getKey<ConfirmationPath>())
  }

  override fun isDismissible() = true

  /**
   * Navigates to the alternative path.
   */
  fun navigateToAlternativePath() {
    // Replacing history needs a target; otherwise pushScreens gets a one-item list, or an empty
    // list when alternativePath is null.
    if (path.redirectReplaceHistory && path.alternativePath != null) {
      flowNavigation.replaceScreens(context, listOf(path.alternativePath!!))
    } else {
      flowNavigation.pushScreens(context, mutableListOf<PageOptions>().apply {
        path.alternativePath?.run { add(this) }
      })
    }
  }

  /**
   * Navigates to success path.
   */
  fun navigateToSuccessPath() {
    // redirectReplacePath is checked first, so with both flags true and a successPath only
    // setScreen runs.
    if (path.redirectReplacePath && path.successPath != null) {
      flowNavigation.setScreen(context, path.successPath!!, false)
    } else if (path.redirectReplaceHistory && path.successPath != null) {
      flowNavigation.replaceScreens(context, listOf(path.successPath!!))
    } else {
      flowNavigation.pushScreens(context, mutableListOf<PageOptions>().apply {
        path.successPath?.run { add(this) }
      })
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // Layout previews return here, before the presenter and context key are touched.
    if (isInEditMode) return

    presenter.page = this

    binding.message.text = path.title

    path.bodyText?.let {
      binding.title.visibility = VISIBLE
      binding.title.text = it
    }
    path.secondaryButtonText?.let {
      binding.secondaryBtn.text = it
    }
    path.primaryButtonText?.let {
      binding.primaryBtn.text = it
    }

    // The button with shorter text is stretched; for example, primary "Continue" (8) against
    // secondary "Cancel" (6) widens the secondary. Equal lengths widen the primary.
    if (path.secondaryButtonText != null) {
      binding.secondaryBtn.visibility = VISIBLE

      if (binding.primaryBtn.text.length
        > binding.secondaryBtn.text.length) {
        with(binding.secondaryBtn) {
          layoutParams = (layoutParams as LinearLayout.LayoutParams)
            .apply { width = MATCH_PARENT }
        }
      } else {
        with(binding.primaryBtn) {
          layoutParams = (layoutParams as LinearLayout.LayoutParams)
            .apply { width = MATCH_PARENT }
        }
      }
    }

    binding.secondaryBtn.setOnClickListener {
      navigateToAlternativePath()
    }

    binding.primaryBtn.setOnClickListener {
      navigateToSuccessPath()
    }

  }

  override fun onDetachedFromWindow() {
    presenter.controller.detach()
    refWatcher.watch(this@ConfirmationPage, "Page")
    super.onDetachedFromWindow()
  }

}
