/*
 * Collects a gross income amount on a page shared by the simple auth income challenge and the
 * guarantee verify-income step, then forwards it to the matching confirm page. onAttachedToWindow
 * wires the field's focus and Done handlers and the continue button. It then calls setupUi with
 * the path found from the context, which fills the nav bar and the copy for that path type. Done
 * and continue both go through submitIncome, which rejects a zero amount, tracks the submit and
 * wraps the amount as a yearly Income. On detach the page is handed to the leak watcher.
 */
package com.eldarix.monolith.flow.auth.challenges

import analytics.events5.AnalyticsEvent2
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import auth.AuthCoordinator
import auth.setUpNavigation
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Income
import app.copy.render.CopyRenderer as AffirmCopyParser
import copyparser.AffirmCopyParserTarget
import databinding.ProvideIncomeSimpleBinding
import dialogs.DialogManager
import navigation3.NavigationHost
import flow.findPath
import paths.FlowPath
import com.squareup.leakcanary.RefWatcher
import resources.R
import textstyle.FontLoader
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import androidx.compose.ui.text.TextStyle
import tracking.TrackingGateway
import validation.displayError

@SuppressLint("ViewConstructor")
class ProvideIncomeSimplePage(
    context: Context,
    attrs: AttributeSet?,
    private val authCoordinator: AuthCoordinator,
    private val flowNavigation: NavigationHost,
    private val trackingGateway: TrackingGateway,
    private val dialogManager: DialogManager,
    private val refWatcher: RefWatcher,
    private val affirmCopyParser: AffirmCopyParser
) : LoadingLayout(context, attrs) {

  /**
   * Lazy so that bind(this) runs on first use, in onAttachedToWindow, once the child views exist;
   * NONE skips synchronization, so first access must stay on one thread.
   */
  private val binding: ProvideIncomeSimpleBinding by lazy(LazyThreadSafetyMode.NONE) {
    ProvideIncomeSimpleBinding.bind(this)
  }

  private fun onGrossIncomeFocusChange(view: View, hasFocus: Boolean) {
    // The explanation shows only while the income field has focus; otherwise it is GONE and takes
    // no layout space.
    binding.provideIncomeExplanationText.visibility = if (hasFocus) VISIBLE else GONE
  }

  /**
   * Returning true only for the Done action marks it consumed; any other action returns false and
   * falls through to the field's default handling.
   */
  private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
    var handled = false
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      submitIncome()
      handled = true
    }
    return handled
  }

  private fun onContinueClick(view: View) {
    submitIncome()
  }

  private fun setupUi(path: FlowPath) {
    binding.provideIncomeNav.setUpNavigation(
        className = "ProvideIncomeSimplePage",
        dialogManager = dialogManager,
        flowPath = path,
        trackingGateway = trackingGateway,
        flowNavigation = flowNavigation,
        authCoordinator = authCoordinator
    )
    // Copy depends on the path type; any other path gets only the navigation bar set up above.
    when (path) {
      is ProvideIncomeSimplePath -> {
        val font = FontLoader.loadFont(context, R.font.calibre_medium).let {
          TextStyle("calibre_medium", it)
        }
        val helpText = context.getString(R.string.verify_income_simple_help)
        val helpTextHighlight = context.getString(R.string.verify_income_simple_help_highlight)

        // Builds the help text with the highlight string filled in for the before_taxes_deductions
        // argument, styled with the Calibre medium font loaded above.
        binding.provideIncomeHelpText.text = TemplateFormatter.format(
            helpText,
            TemplateArg("before_taxes_deductions", helpTextHighlight, listOf(font))
        )
      }
      is GuaranteePfVerifyIncomePath -> {
        binding.provideIncomeNav.setNavTitle(path.flowCopy.navTitle())

        binding.provideIncomeHelpText.let {
          affirmCopyParser.renderTo(it, path.flowCopy.helpText())
        }

        // The hint belongs on the wrap around the edit text, so this target reads that wrap's
        // context and passes the rendered spannable to its setHint.
        affirmCopyParser.bindTo(object : AffirmCopyParserTarget {
          override val context: Context
            get() = binding.grossIncomeEditTextWrap.context

          override fun setSpannable(spannable: Spannable) {
            binding.grossIncomeEditTextWrap.setHint(spannable)
          }

          override fun onApplied() {
            // Nothing to do for this target.
          }

        }, path.flowCopy.incomeHint())

        binding.provideIncomeExplanationText.let {
          affirmCopyParser.bindTo(it, path.flowCopy.explanation())
        }

        binding.provideIncomeContinue.let {
          affirmCopyParser.renderTo(it, path.flowCopy.continueText())
        }
      }
    }
  }

  private fun submitIncome() {
    val amount: Int = binding.grossIncomeEditText.raw.amountMinorInt
    // A zero amount shows the inline error and returns early, so nothing is tracked and no page is
    // opened; for example, a typed 0 keeps the user here.
    if (amount == 0) {
      binding.grossIncomeEditText.displayError(R.string.verify_income_amount_error)
      return
    }

    // raw gross income value is always in minor units and not changed to major units.
    trackingGateway.track(AnalyticsEvent2.SIMPLE_INCOME_VERIFICATION_SUBMIT)
    // The path is looked up again rather than kept from setupUi; both branches send the same
    // amount as YEARLY income, and the guarantee branch also passes its underwriting URL and
    // confirm coordinator.
    val path = context.findPath()
    when (path) {
      is ProvideIncomeSimplePath -> {
        flowNavigation.goTo(
            context, ConfirmIncomePath(
            income = Income(
                amount = amount,
                frequency = Income.IncomeFrequency.YEARLY
            ),
            authFlow = path.flow
        ))
      }
      is GuaranteePfVerifyIncomePath -> {
        flowNavigation.navigateTo(
            context, GuaranteePfConfirmIncomePath(
            income = Income(
                amount = amount,
                frequency = Income.IncomeFrequency.YEARLY
            ),
            startUnderwritingUrl = path.startUnderwritingUrl,
            confirmIncomeCoordinator = path.confirmIncomeCoordinator
        ))
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    with(binding.grossIncomeEditText) {
      onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        onGrossIncomeFocusChange(v, hasFocus)
      }
      setOnEditorActionListener { v, actionId, event ->
        onEditorAction(v, actionId, event)
      }
    }

    binding.provideIncomeContinue.setOnClickListener {
      onContinueClick(it)
    }
    // Runs after the listeners are set and on every attach, using whichever path the context
    // currently resolves to.
    setupUi(context.findPath())
  }

  override fun onDetachedFromWindow() {
    // Handed to the leak watcher before super, so the page is watched from the moment it leaves
    // the window.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
