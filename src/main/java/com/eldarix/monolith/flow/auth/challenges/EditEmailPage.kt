/*
 * Shows an email edit screen whose behaviour depends on which navigation path opened it. When
 * attached, it resolves that path from the context, builds a presenter with a source matching the
 * path type, attaches itself as the presenter's view, and wires the button to validate and submit
 * the email. The presenter reports back through the success, loading and error callbacks.
 * Detaching releases the presenter and hands the view to the leak watcher.
 */
package com.eldarix.monolith.flow.auth.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import com.eldarix.monolith.flow.identitypf.IdentityPfEditEmailPath
import com.eldarix.monolith.flow.identitypf.IdentityPfEmailUpdatePath
import com.eldarix.navigation.ui.widget.LoadingLayout
import dialogs.DialogManager
import extensions.format
import extensions.wrap
import navigation3.NavigationHost
import flow.PathResolver
import paths.FlowPath
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import app.ui.FlowHost as Navigable
import presenter.EditEmailPresenter
import com.eldarix.central.R.string as StringRes
import app.network.core.ErrorToastHandler as ErrorUtils
import uiutils.hideKeyboard
import validation.showError
import viewbinding.EditEmailPageBinding

@SuppressLint("ViewConstructor")
class EditEmailPage(
  context: Context,
  attrs: AttributeSet,
  override val flowNavigation: NavigationHost,
  private val presenterFactory: EditEmailPresenter.Factory,
  val dialogManager: DialogManager,
  private val errorUtils: ErrorUtils,
  val signInUrl: String,
  private val refWatcher: RefWatcher,
) : LoadingLayout(context, attrs), EditEmailPresenter.View, Navigable {
  /**
   * Resolved from the context on first access and cached without synchronization.
   */
  private val path: FlowPath by lazy(NONE) {
    PathResolver.resolve(context)
  }

  /**
   * The path type picks the presenter source. Any path other than the three listed throws
   * IllegalStateException the first time the presenter is used, which here is in
   * onAttachedToWindow.
   */
  private val editPresenter: EditEmailPresenter by lazy {
    val source =
      when (val path = path) {
        is EditEmailPath -> {
          EditEmailPresenter.Source.Auth(path.authFlow)
        }

        is IdentityPfEmailUpdatePath -> {
          EditEmailPresenter.Source.PfEmailUpdate(path.pfCoordinator)
        }

        is IdentityPfEditEmailPath -> EditEmailPresenter.Source.PfEditEmail(path.pfCoordinator)

        else -> throw IllegalStateException()
      }

    presenterFactory.create(source.wrap())
  }

  private val binding by lazy(NONE) { EditEmailPageBinding.bind(this) }

  @Suppress("UseIfInsteadOfWhen")
  private fun setupUi(path: FlowPath) {
    // Only the update path overrides the title, body, hint and button text; other paths keep the
    // layout's own text.
    when (path) {
      is IdentityPfEmailUpdatePath -> {
        binding.editEmailPageInclude.navBar.setNavTitle(path.data.header)
        binding.editEmailPageInclude.bodyText.setText(path.data.body.format())
        binding.editEmailPageInclude.emailLayout.setHint(path.data.fields.email)
        binding.editEmailPageInclude.ctaButton.setText(path.data.cta)
      }
    }
  }

  override fun showEditSuccess() {
    Toast.makeText(context, StringRes.edit_email_success, Toast.LENGTH_SHORT).show()
  }

  override fun showLoading(loading: Boolean) {
    setLoading(loading)
  }

  override fun showError(throwable: Throwable) {
    errorUtils.handleError(throwable)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    editPresenter.attach(this)

    binding.editEmailPageInclude.ctaButton.setOnClickListener {
      // An invalid entry shows an inline error and sends nothing. A valid one hides the keyboard
      // first and then submits the raw text.
      if (binding.editEmailPageInclude.editEmailText.isValid) {
        context.hideKeyboard()
        editPresenter.submitEmail(binding.editEmailPageInclude.editEmailText.raw)
      } else {
        binding.editEmailPageInclude.editEmailText.showError(StringRes.invalid_email_error)
      }
    }

    setupUi(path)
  }

  override fun onDetachedFromWindow() {
    editPresenter.detach()
    refWatcher.watch(this, "Page")

    super.onDetachedFromWindow()
  }
}
