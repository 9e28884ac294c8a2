/*
 * Shows a four-digit email PIN page and passes its input to a presenter built for whichever
 * FlowPath the context resolves to. The binding, the path and the presenter are created lazily on
 * first use. On attach, the page wires the keyboard and the PIN field to the presenter and then
 * attaches itself as the presenter's view. On detach, it releases the presenter before LeakCanary
 * watches the page.
 */
package com.eldarix.monolith.flow.auth.login

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import com.eldarix.monolith.flow.savings.SavingsMfaEmailPinPath
import com.eldarix.navigation.ui.widget.LoadingLayout

import authpage.AuthPageCallbacks

import paths.FlowPath

import presenter.PresenterContract
import presenter.PresenterContract.PresenterFactory
import presenter.PresenterContract.PresenterInput
import presenter.PresenterContract.PresenterView

import com.squareup.leakcanary.RefWatcher

import app.network.core.ErrorToastHandler as ErrorUtils
import util.FontLoader
import app.capture.TemplateArg
import app.capture.TemplateFormatter
import androidx.compose.ui.text.TextStyle

import resources.FontRes
import com.eldarix.central.R.string as StringRes

import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver

import authflow.AuthFlow
import authflow.AuthFlowConfig

import dialogs.DialogManager

import app.featureflags2.ExperimentRegistry as Experimentation

import databinding.PinPageBinding

import app.ui.FlowHost as Navigable

import wrapper.LazyWrapper

/**
 * The constructor takes injected dependencies instead of the standard view signature, so this view
 * is built in code rather than inflated.
 */
@SuppressLint("ViewConstructor")
class MfaEmailPinPage(
  context: Context,
  attrs: AttributeSet?,
  override val flowNavigation: NavigationHost,
  override val experimentation: Experimentation,
  override val errorUtils: ErrorUtils,
  private val presenterFactory: PresenterFactory,
  override val dialogManager: DialogManager,
  override val backstackProvider: BackstackProvider,
  override val challengeUrl: String,
  override val signInUrl: String,
  val slingshotFaqsUrl: String,
  private val refWatcher: RefWatcher
) :
  LoadingLayout(context, attrs),
  PresenterView,
  AuthPageCallbacks,
  Navigable {

  /**
   * LazyThreadSafetyMode.NONE skips locking, so all three lazy values must be read on one thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { PinPageBinding.bind(this) }
  private val path: FlowPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context)
  }
  /**
   * Only the two known path types yield an input; any other path throws the first time the
   * presenter is read, which happens at attachView during attach.
   */
  private val presenter: PresenterContract by lazy(LazyThreadSafetyMode.NONE) {
    val input: PresenterInput = when (path) {
      is SavingsMfaEmailPinPath -> {
        // The explicit casts are needed because a delegated property like path cannot be
        // smart-cast.
        PresenterInput.SavingsPathInput((path as SavingsMfaEmailPinPath).coordinator)
      }
      is GetEmailPinPath -> {
        PresenterInput.EmailPathInput(
            (path as GetEmailPinPath).flowCoordinator,
            (path as GetEmailPinPath).getEmailPinData,
        )
      }
      else -> {
        throw RuntimeException("Unexpected type")
      }
    }
    presenterFactory.create(LazyWrapper.wrap(input))
  }

  override fun showEmailAddress(email: String) {
    // The style pairs the name calibre_bold with the loaded font and applies only to the email
    // argument.
    val style = TextStyle("calibre_bold", FontLoader.load(context, fontId = FontRes.calibre_bold))
    // The email_address argument fills its placeholder in the string resource, so the address
    // appears in bold within the surrounding text.
    binding.descriptionText.setText(
        TemplateFormatter.format(
            context.getString(StringRes.mfa_email_pin_text_with_address),
            TemplateArg("email_address", email, listOf(style))
        )
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    binding.apply {
      // Key presses on the in-page keyboard are written into pinInput.
      keyboardLayout.keyboard.target = pinInput
      pinInput.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
          // The pin is handed over once all four digits are entered
          if (s.length == 4) {
            // Any length other than 4 is ignored; for example, deleting back to three digits sends
            // nothing.
            presenter.onPinChanged(s.toString())
          }
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }

        override fun onTextChanged(
          s: CharSequence?,
          start: Int,
          before: Int,
          count: Int
        ) {
        }
      })
      submitButton.setOnClickListener { presenter.onSubmit() }
    }
    // This call comes after the listeners are set up, and it is the first read of the presenter.
    presenter.attachView(this)
  }

  override fun onDetachedFromWindow() {
    // Detaching first drops the presenter's hold on the view, so RefWatcher reports the page only
    // if something else still keeps it reachable.
    presenter.detachView()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  /**
   * The flow is always the shared AuthFlowConfig object, whichever path the page shows.
   */
  override val authFlow: AuthFlow
    get() = AuthFlowConfig
}
