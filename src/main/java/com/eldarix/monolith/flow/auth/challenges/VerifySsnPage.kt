/*
 * A view that asks for the last four SSN digits and hands them to a ChallengePresenter. On attach
 * it resolves the current flow path from its context and builds the presenter from it. It then
 * attaches itself as the presenter's View and wires up the submit button. The presenter calls back
 * through the loading, error, incorrect-entry, exit and logout methods. The path and presenter are
 * lazy with no locking, so they are meant to be used from the main thread only.
 */
package com.eldarix.monolith.flow.auth.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.view.isVisible

import auth.AuthCoordinator
import authpage.AuthPageCallbacks
import auth.bindNavigation
import auth.showExitConfirmationDialog

import challenge.ChallengePresenter

import paths.FlowPath

import com.eldarix.monolith.flow.identitypf.IdentityPfLast4SsnPath
import com.eldarix.navigation.ui.widget.LoadingLayout

import tracking.TrackingGateway

import session.LogoutManager

import com.squareup.leakcanary.RefWatcher

import app.network.core.ErrorToastHandler as ErrorUtils
import util.contextColor

import com.eldarix.central.R.attr as ColorIds
import com.eldarix.central.R.string as StringRes

import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver

import authflow.AuthFlow

import dialogs.DialogManager

import app.featureflags2.ExperimentRegistry as Experimentation

import databinding.VerifySsnBinding

import extensions.fromHtml
import extensions.wrap

import kotlin.LazyThreadSafetyMode.NONE

@SuppressLint("ViewConstructor")
class VerifySsnPage(
    context: Context,
    attrs: AttributeSet,
    private val presenterFactory: ChallengePresenter.Factory,
    private val authCoordinator: AuthCoordinator,
    private val trackingGateway: TrackingGateway,
    private val logoutManager: LogoutManager,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    override val flowNavigation: NavigationHost,
    override val experimentation: Experimentation,
    override val errorUtils: ErrorUtils,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs), ChallengePresenter.View, AuthPageCallbacks {

  /**
   * Binds to this view's own children, so the first access must come after inflation, such as at
   * attach time.
   */
  private val binding by lazy(NONE) { VerifySsnBinding.bind(this) }
  override val authFlow: AuthFlow by lazy(NONE) {
    (PathResolver.resolve(context) as VerifySsnPath).authFlow
  }

  override fun hideLoading() {
    setLoading(false)
  }

  override fun showLoading() {
    setLoading(true)
  }

  fun showSsnError(message: String) {
    binding.ssnInput.backgroundTintList =
        ColorStateList.valueOf(context.contextColor(ColorIds.color_destructive_base))
    binding.ssnError.setMessageBody(message)
    binding.ssnError.isVisible = true
  }

  /**
   * Clears the typed digits first, so the next submit starts from an empty field.
   */
  override fun showSsnIncorrect(attempt: Int) {
    binding.ssnInput.text.clear()
    showSsnError(context.getString(StringRes.ssn_4_incorrect))
  }

  override fun showError(error: Throwable) {
    errorUtils.handle(error)
  }

  override fun showExitConfirmation() {
    // Confirming the dialog cancels the challenge through the presenter.
    context.showExitConfirmationDialog(dialogManager) { presenter.cancel() }
  }

  override fun logout() {
    logoutManager.logout()
  }

  /**
   * Resolved once and shared by presenter creation, setupUI and setupNavigation.
   */
  private val path: FlowPath by lazy(NONE) { PathResolver.resolve(context) }

  /**
   * A VerifySsnPath gives Auth params with its submitUrl and authFlow. An IdentityPfLast4SsnPath
   * gives Pf params with its coordinator. Any other path throws on first access.
   */
  private val presenter: ChallengePresenter by lazy(NONE) {
    presenterFactory.create(wrap(
        when (val path = this.path) {
          is VerifySsnPath -> ChallengePresenter.Params.Auth(path.submitUrl, path.authFlow)
          is IdentityPfLast4SsnPath -> ChallengePresenter.Params.Pf(path.pfCoordinator)
          else -> throw IllegalArgumentException("Unexpected path ${path}")
        }
    ))
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Layout previews have no flow path, so path resolution and presenter setup are skipped.
    if (isInEditMode) {
      return
    }

    // Attaching before the click listener is set means a submit always reaches an attached
    // presenter.
    presenter.attach(this)
    binding.infoTooltipContainer.tooltip.target = binding.ssnInput
    binding.submitButton.setOnClickListener {
      // Only a minimum is checked here. For example, "12" (length 2) tints the input, hides
      // ssnError, shows lengthError and does not submit. "1234" hides lengthError and submits.
      if (binding.ssnInput.text.length < 4) {
        binding.ssnInput.backgroundTintList = ColorStateList.valueOf(
            context.contextColor(ColorIds.color_destructive_base)
        )
        binding.ssnError.isVisible = false
        binding.lengthError.isVisible = true
      } else {
        binding.lengthError.isVisible = false
        presenter.submit(binding.ssnInput.text.toString())
      }
    }

    // Only the Pf path overrides the texts, and VerifySsnPath keeps the layout defaults.
    setupUI(path)
    setupNavigation(path)
  }

  fun setupNavigation(path: FlowPath) {
    // VerifySsnPath gets full navigation binding under the tracking name "verifySsnPage". The Pf
    // path only hides the action view, and any other path throws IllegalStateException.
    wrap(when (path) {
      is VerifySsnPath -> {
        binding.verifySsnNav.bindNavigation(
            "verifySsnPage", dialogManager, path, trackingGateway, flowNavigation, authCoordinator
        )
      }
      is IdentityPfLast4SsnPath -> {
        binding.verifySsnNav.showActionView = false
      }
      else -> throw IllegalStateException()
    })
  }

  private fun setupUI(path: FlowPath) {
    when (path) {
      is IdentityPfLast4SsnPath -> {
        binding.verifySsnNav.navTitle = path.data.header
        binding.bodyText.text = path.data.body.fromHtml()
        binding.ssnInput.hint = path.data.fields.ssnLastFour
        binding.submitButton.text = path.data.cta
      }
    }
  }

  override fun onDetachedFromWindow() {
    // The presenter is detached before refWatcher watches this view, because the view is then
    // expected to become unreachable.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
