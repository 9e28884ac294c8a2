/*
 * Cashback unlock screen whose behaviour lives in a presenter built from the tracking info of the
 * resolved path. Attaching to the window attaches the presenter, wires the click listeners and
 * fills the templated texts. Detaching detaches the presenter and hands the view to the leak
 * watcher. The presenter calls back through the View methods to show errors, a toast or bonus
 * text. Error display and navigation are passed to the default implementations of DependencyHost
 * and Navigable.
 */
package com.eldarix.monolith.flow.cashback

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import cashbackunlock.CashbackUnlockPresenter
import navigation3.NavigationMode as NavigationEvent
import com.eldarix.network.response.ErrorResponse
import com.google.android.material.appbar.CollapsingToolbarLayout
import databinding.CashbackUnlockBinding
import dialogs.DialogManager
import expandable.ExpandablePage
import navigation3.NavigationHost
import flow.PathResolver
import paths.FlowPath
import com.squareup.leakcanary.RefWatcher
import kotlin.LazyThreadSafetyMode.NONE
import app.network.result.ApiResult as RequestOutcome
import app.ui.ErrorHost as DependencyHost
import app.ui.FlowHost as Navigable
import com.eldarix.central.R.string as StringRes
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import templating.TemplateMovementMethod
import templating.linkSpans
import tracking.TrackingGateway

@SuppressLint("ViewConstructor")
class CashbackUnlockPage(
  context: Context,
  attrs: AttributeSet?,
  override val dialogManager: DialogManager,
  override val trackingGateway: TrackingGateway,
  private val presenterFactory: CashbackUnlockPresenter.Factory,
  private val refWatcher: RefWatcher,
  override val flowNavigation: NavigationHost
) : CoordinatorLayout(context, attrs), CashbackUnlockPresenter.View, ExpandablePage, Navigable, DependencyHost {

  private val binding by lazy(NONE) { CashbackUnlockBinding.bind(this) }
  /**
   * The cast throws if the path resolved from the context is not a CashbackUnlockPath.
   */
  private val path by lazy(NONE) { PathResolver.resolve(context) as CashbackUnlockPath }
  /**
   * Built on first access and then cached, so a detached and reattached page keeps the same
   * presenter.
   */
  private val presenter by lazy(NONE) { presenterFactory.create(path.trackingInfo) }

  /**
   * Two supertypes may supply defaults, so the explicit `super<DependencyHost>` picks that
   * interface's error display.
   */
  override fun showErrorResponse(outcome: RequestOutcome.ServerErrorResponse<ErrorResponse>) {
    super<DependencyHost>.showError(outcome)
  }

  override fun showPromoteBonus() {
    binding.promoteBonusText.setText(StringRes.cashback_unlock_promote_bonus)
  }

  override fun showResponseState(outcome: RequestOutcome.NetworkError) {
    super<DependencyHost>.showNoInternetError(outcome)
  }

  override fun showCashbackLocked() {
    Toast.makeText(context, StringRes.cashback_is_locked, Toast.LENGTH_SHORT).show()
  }

  /**
   * Both margins are set to topOffset on every call, so repeated calls replace the previous offset
   * instead of adding up.
   */
  override fun applyTopOffset(bottomOffset: Int, topOffset: Int, isTransitionInProgress: Boolean) {
    (binding.topContent.layoutParams as CollapsingToolbarLayout.LayoutParams).let {
      it.topMargin = topOffset
    }
    (binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).let {
      it.topMargin = topOffset
    }
  }

  /**
   * The presenter is attached before any listener exists, so no click reaches it unattached.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    presenter.attachView(this)
    binding.primaryButton.setOnClickListener { presenter.onPrimaryButtonClicked() }

    setupShoppingDescription()
    setupFooterLinks()

    // The footer click passes the path's origin, so the presenter can act on where the page was
    // opened from.
    binding.footer.footerButton.setOnClickListener { presenter.onFooterButtonClicked(path.origin) }
  }

  /**
   * The presenter is detached before the view is handed to refWatcher and before the superclass
   * runs its detach.
   */
  override fun onDetachedFromWindow() {
    presenter.detachView()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onTransition(previous: FlowPath?, current: NavigationEvent) {
    super<Navigable>.navigate(previous, current)
  }

  fun setupFooterLinks() {
    // One span instance is reused in both footer texts, so every terms link calls onTermsClicked.
    val hyperlinkSpan = context.linkSpans(clickListener = { presenter.onTermsClicked() })
    // The "terms" placeholder in each template is replaced by its own label, which carries the
    // link span.
    val essentialFooter = TemplateFormatter.format(
      context.getString(StringRes.cashback_unlock_footer_description),
      TemplateArg(TEMPLATE_KEY_TERMS, context.getString(StringRes.cashback_unlock_terms), hyperlinkSpan)
    )

    val footerTerms = TemplateFormatter.format(
      context.getString(StringRes.cashback_unlock_footer_terms_and_privacy),
      TemplateArg(TEMPLATE_KEY_TERMS, context.getString(StringRes.cashback_unlock_cash_back_terms), hyperlinkSpan)
    )

    binding.content.footerDescription.apply {
      text = essentialFooter
      // A movement method is needed for the spans in the TextView to receive taps.
      movementMethod = TemplateMovementMethod()
      linksClickable = true
      // importantForAutofill exists only from API 26 (O), hence the version check.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
      }
    }

    binding.footer.footerTerms.apply {
      text = footerTerms
      movementMethod = TemplateMovementMethod()
      linksClickable = true
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
      }
    }
  }

  fun setupShoppingDescription() {

    val description = context.getString(StringRes.cashback_unlock_shopping_description).let {
      TemplateFormatter.format(
        it,
        TemplateArg("interest_range", "2-5")
      )
    }

    binding.content.shoppingDescription.apply {
      text = description
      // The shopping description carries no link span, so its links are switched off.
      linksClickable = false
    }
  }

  /**
   * Placeholder key shared by both footer templates.
   */
  private companion object {
    private const val TEMPLATE_KEY_TERMS = "terms"
  }
}
