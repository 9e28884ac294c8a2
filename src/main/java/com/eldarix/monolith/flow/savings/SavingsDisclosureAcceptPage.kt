/*
 * Shows the savings disclosure acceptance page. On attach it reads its path from the context,
 * binds the presenter, wires the accept button and fills a container with one linked sentence per
 * disclosure. Tapping a disclosure link or the accept button goes to the presenter, passing the
 * path's flow coordinator on accept. On detach it unbinds the presenter and hands the view to the
 * leak watcher.
 */
package com.eldarix.monolith.flow.savings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import api.ApiError
import api.ApiPayload
import app.network.result.ApiResult
import bindings.SavingsDisclosureAcceptBinding
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.savings.SavingsAccountDisclosure
import dimens.dpToPx
import navigation3.NavigationHost
import flow.PathResolver
import io.reactivex.Single
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes
import savingsflow.SavingsDisclosurePresenter
import screen.FlowScreen
import textutil.ClickableLinkMovement
import app.capture.TemplateArg
import textutil.applyStyle
import textutil.clickSpans
import textutil.format

/**
 * The lint check is suppressed because this view takes injected collaborators beyond the standard
 * view constructor arguments.
 */
@SuppressLint("ViewConstructor")
class SavingsDisclosureAcceptPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  private val presenter: SavingsDisclosurePresenter,
  private val refWatcher: RefWatcher

) : LoadingLayout(context, attrs), FlowScreen, Navigable {
  /**
   * The path is resolved on first use rather than at construction, since it is looked up through
   * the view's context. lazy(NONE) adds no locking, so access is expected from a single thread.
   */
  private val path: SavingsDisclosureAcceptPath by lazy(NONE) {
    PathResolver.resolve(context) as SavingsDisclosureAcceptPath
  }
  private val onboardingId: String by lazy(NONE) { path.onboardingId }
  private val disclosures: List<SavingsAccountDisclosure> by lazy(NONE) { path.disclosures }
  private val binding: SavingsDisclosureAcceptBinding by lazy(NONE) { SavingsDisclosureAcceptBinding.bind(this) }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Layout previews stop here, so no presenter binding or path lookup runs in the editor.
    if (isInEditMode) return

    presenter.attach(this)

    binding.acceptButton.setOnClickListener {
      presenter.accept(path.flowCoordinator)
    }

    // The container is cleared first so that attaching again after a detach does not stack
    // duplicate disclosure rows.
    binding.disclosureContainer.removeAllViews()
    for (disclosure in disclosures) {
      // Each row's click callback captures its own loop disclosure, so a tap reports the
      // disclosure shown in that row.
      val list = clickSpans(context) {
        presenter.onDisclosureClicked(disclosure)
      }
      val disclosureName = disclosure.title
      // The string template's disclosure argument gets the disclosure title together with the
      // click spans, making the title the tappable part.
      val disclosureAgreementSpan = format(
          context.getString(StringRes.savings_accept_disclosures_disclosure),
          TemplateArg("disclosure", disclosureName, list)
      )
      TextView(context).apply {
        applyStyle(ColorIds.body_regular_style)
        text = disclosureAgreementSpan
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
          setMargins(context.dpToPx(16), context.dpToPx(12), context.dpToPx(16), context.dpToPx(12))
        }
        // Without this movement method, the link spans in the text would not receive taps.
        movementMethod = ClickableLinkMovement()
        isLinksClickable = true
        // The autofill opt-out exists only from API 26 onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        binding.disclosureContainer.addView(this)
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.detach()
    // This runs after the presenter is unbound, so the leak watcher can check that the page is
    // collected once it is off screen.
    refWatcher.watch(this, "Page")
  }

  interface OnboardingSource {
    fun loadOnboarding(): Single<out ApiResult<ApiError, ApiPayload>>
  }
}
