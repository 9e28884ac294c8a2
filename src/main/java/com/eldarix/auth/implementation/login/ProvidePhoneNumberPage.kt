/*
 * Runs the sign-in screen where the user enters a phone number. It wires a custom numeric
 * keyboard, region and language spinners, a passkey button, legal disclosure links and the
 * continue button. The presenter is created lazily from the navigation key's flow coordinator and
 * is given this page when the view attaches. Every Rx subscription goes into
 * presenter.disposables, which is cleared on detach. The spinners and submitPhoneNumber share
 * locale state through resolvedLocale and shouldResolveLocale, so an explicit language choice
 * holds until submit, while a region change brings back re-resolving.
 */
package com.eldarix.auth.implementation.login

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.AdapterView
import androidx.core.view.isVisible
import app.auth.contracts.AuthPathFactory as AuthPathProvider
import app.verify.EntryPoint
import com.eldarix.auth.network.api.models.Scope
import com.eldarix.auth.network.api.request.AuthPfStartFlowContext
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.mobile.analytics.events.chrono.UserInteractsElement
import com.eldarix.mobile.analytics.events.chrono.page.Page
import com.eldarix.navigation.ui.widget.LoadingLayout
import databinding.ProvidePhoneNumberBinding
import app.network.core.ErrorToastHandler as ErrorUtils
import navigation3.NavigationHost
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import app.auth.flow.LocaleSwitcherAdapter
import app.locale.LocaleResolver
import app.input2.Locales
import navigation3.Dismissible as DismissiblePage
import pages.NavigationPage
import phonechange.SelfServicePhoneChangeConfiguration
import app.capture.StyleStringReplacement
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans
import app.capture.setTextStyleFromAttr
import melbevan.AuthAnalyticsConstants
import navigation3.getKey
import app.web.nav.WebPathProvider
import auth.R as AuthR
import design.R as DesignR
import legal.R as LegalR

/**
 * The spinner touch listeners never call performClick, so the lint check is suppressed. They
 * return false, so the spinner still opens on touch.
 */
@SuppressLint("ClickableViewAccessibility")
class ProvidePhoneNumberPage(
  context: Context,
  attrs: AttributeSet?,
  private val errorUtils: ErrorUtils,
  override val flowNavigation: NavigationHost,
  internal val presenterFactory: AuthPfPhoneNumberFlow.AuthPfPhoneNumberFlowFactory,
  private val termsUrl: String,
  private val privacyUrl: String,
  private val refWatcher: LeakWatcher,
  private val webPathProvider: WebPathProvider,
  private val localeResolver: LocaleResolver,
  activity: Activity,
  private val selfServicePhoneChangeConfiguration: SelfServicePhoneChangeConfiguration,
  private val authPathProvider: AuthPathProvider,
) : LoadingLayout(context, attrs),
  DismissiblePage,
  NavigationPage {

  /**
   * The back action first hides the numeric keyboard and reports the back as handled. Only when
   * the keyboard is already hidden does the result come from flowNavigation.goBack.
   */
  override fun isDismissible(): Boolean {
    if (binding.numericKeyboard.isVisible) {
      binding.numericKeyboard.isVisible = false
      return true
    }
    return flowNavigation.goBack(context)
  }

  /**
   * Assigned in onAttachedToWindow before any listener can read it. Reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var resolvedLocale: Locale

  /**
   * Binds to the content child by id. The !! makes a layout without that view fail on first access
   * rather than later.
   */
  private val binding: ProvidePhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) {
    ProvidePhoneNumberBinding.bind(findViewById<View>(AuthR.id.providePhoneNumberContent)!!)
  }

  /**
   * Built on first use from the flow coordinator of path. Path reads the navigation key from the
   * context, and the cast throws if that key is not a GetPhoneNumberPath.
   */
  private val presenter: AuthPfPhoneNumberFlow by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(path.flowCoordinator)
  }
  internal val path: GetPhoneNumberPath by lazy { getKey(context) as GetPhoneNumberPath }

  // Cleared once the user picks a language explicitly
  private var shouldResolveLocale = true

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The layout preview has no presenter or navigation key, so no wiring is done there.
    if (isInEditMode) return

    // Assigned first because the prefill below reaches the binding through presenter.page.
    presenter.page = this

    binding.regionPickerWrapper.isVisible = true
    binding.languagePickerWrapper.isVisible = true

    // throttle the user interaction events before they are tracked
    presenter.disposables += presenter.interactionSubject
      .throttleFirst(AuthPfPhoneNumberFlow.INTERACTION_THROTTLE_MILLIS, TimeUnit.MILLISECONDS)
      .subscribe { presenter.trackingGateway.trackInteraction(it.name) }

    // A number left by the self-service phone change flow is prefilled once and then cleared, so a
    // later attach does not fill it in again.
    val newPhoneNumber = presenter.userPreferences.selfServicePhoneChangeNumber
    if (newPhoneNumber != null) {
      presenter.page.binding.phoneInput.setText(newPhoneNumber)
      presenter.userPreferences.selfServicePhoneChangeNumber = null
    }

    presenter.deviceData.clear()

    // Checking for device support and user backend flag
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && presenter.androidPasskeySignInConfiguration.isEnabled()) {
      binding.passkeySigninButton.isVisible = true
      binding.passkeyDividerTextWrapper.isVisible = true
    } else {
      binding.passkeySigninButton.isVisible = false
      binding.passkeyDividerTextWrapper.isVisible = false
    }

    // Digits typed on the custom keyboard go into phoneInput. Enter submits exactly as the
    // continue button does.
    binding.numericKeyboard.setTarget(binding.phoneInput)
    binding.numericKeyboard.setOnEnterListener { submitPhoneNumber() }

    // The initial style depends on the current text: empty text uses the body style, and a
    // prefilled number uses the display number style. The watcher below keeps this in sync as the
    // user types.
    binding.phoneInput.setTextStyleFromAttr(if (binding.phoneInput.text.isNullOrEmpty()) DesignR.attr.body_regular_style else DesignR.attr.display_mobile_number_style)
    binding.phoneInput.setOnClickListener {
      binding.numericKeyboard.isVisible = true
      binding.numericKeyboard.requestFocus()
    }

    // The button is only hidden when the feature is off. Its click listener is set either way.
    if (!selfServicePhoneChangeConfiguration.isEnabled()) {
      binding.changePhoneNumberButton.isVisible = false
    }
    binding.changePhoneNumberButton.setOnClickListener {
      presenter.trackingGateway.trackInteraction("sspc_entrypoint", Page("sign_in", AuthAnalyticsConstants.authenticationProductArea))
      flowNavigation.navigate(context, authPathProvider.createPhoneChangePath(false))
    }
    val clickableTermsSpan = createClickableSpans(context) { flowNavigation.navigate(context, webPathProvider.webPath(termsUrl)) }
    val clickablePrivacyPolicySpan = createClickableSpans(context) { flowNavigation.navigate(context, webPathProvider.webPath(privacyUrl)) }
    binding.disclosureText.apply {
      // The "terms_of_service" and "privacy_policy" placeholders in the string are replaced with
      // link text carrying the spans. LinkMovementMethod is what lets those spans receive taps.
      text = context.getString(AuthR.string.provide_phone_number_tos_updated).buildReplacedSpannable(
        StyleStringReplacement("terms_of_service", context.getString(LegalR.string.terms_of_service_link), clickableTermsSpan),
        StyleStringReplacement("privacy_policy", context.getString(LegalR.string.privacy_notice), clickablePrivacyPolicySpan),
      )
      movementMethod = LinkMovementMethod.getInstance()
    }
    binding.phoneInput.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        binding.phoneInput.setTextStyleFromAttr(if (s.isNotEmpty()) DesignR.attr.display_mobile_number_style else DesignR.attr.body_regular_style)
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })

    binding.continueButton.setOnClickListener {
      submitPhoneNumber()
    }

    binding.passkeySigninButton.setOnClickListener {
      presenter.attemptPasskeyLogin()
    }

    // The region spinner lists every entry in Locales.all and starts at the current locale's
    // position. Passing false to setSelection suppresses the selection animation. No listener is
    // installed yet, so this initial selection changes nothing.
    resolvedLocale = localeResolver.getLocale()
    binding.regionSpinner.adapter = LocaleSwitcherAdapter(context, Locales.all.map { Locales.LocaleItem.Flagged(it.flagRes, it.nameRes) })
    binding.regionSpinner.setSelection(Locales.LocaleEntry.forLocale(resolvedLocale).position, false)
    // Touching the spinner installs its selection listener, so only user-initiated choices change
    // the locale.
    binding.regionSpinner.setOnTouchListener { _, _ -> setupRegionPicker(); false }

    resolvedLocale = localeResolver.getLocale()
    val languageEntries = Locales.localesFor(resolvedLocale)

    // When the current region offers zero or one language, the language picker is hidden and never
    // gets a touch listener.
    if (languageEntries.size <= 1) {
      binding.languagePickerWrapper.isVisible = false
    } else {
      binding.languageSpinner.adapter = LocaleSwitcherAdapter(context, languageEntries.map { Locales.LocaleItem.Standard(0, it.nameRes) })

      // The starting language is looked up in the enum for the region's country. resolvedLocale
      // must appear in that enum, because first throws otherwise. Any other country keeps the
      // spinner's default selection.
      when (resolvedLocale.country) {
        Locale.CANADA.country -> {
          binding.languageSpinner.setSelection(Locales.CanadaLocale.entries.first { it.locale == resolvedLocale }.position, false)
        }

        Locale.US.country -> {
          binding.languageSpinner.setSelection(Locales.UsLocale.entries.first { it.locale == resolvedLocale }.position, false)
        }

        Locale.UK.country -> {
          binding.languageSpinner.setSelection(Locales.UkLocale.entries.first { it.locale == resolvedLocale }.position, false)
        }
      }
      binding.languageSpinner.setOnTouchListener { _, _ -> setupLanguagePicker(); false }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()

    // Clearing drops the throttled tracking stream and any pending submission, and leaves the
    // container usable for the next attach. The page is then handed to the leak watcher, which
    // expects it to be collected.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
  }

  fun submitPhoneNumber() {
    if (binding.phoneInput.isValid) {
      // Unless the user picked a language explicitly, the locale is resolved again at submit time.
      if (shouldResolveLocale) {
        resolvedLocale = localeResolver.getLocale()
        localeResolver.matches(resolvedLocale)
      }
      // The raw number is stored on storedUser before either branch runs, so both flows see it.
      val raw = binding.phoneInput.raw as String
      presenter.storedUser.setPhoneNumber(raw)
      // One fixed raw number diverts to a test-account flow. That flow forces the US locale,
      // resets the hostname interceptor, starts a login flow from PreviousFlow and then submits
      // the number through flatMap.
      if (raw == "5555550100") {
        // Test account: start the PF flow directly instead of the phone login
        val locale = Locale.US
        presenter.localeResolver.matches(locale)
        presenter.hostnameInterceptor.reset()
        val flowContext = AuthPfStartFlowContext(Scope.userPortal, "None")
        val flow = presenter.authPfCoordinatorFactory.createLoginFlow(presenter.testAccountAuthPfComplete, flowContext, EntryPoint.GOOGLE_PLAY_TEST_ACCOUNT)
        // The work runs on the IO scheduler and results arrive on the UI scheduler. Loading is
        // shown on subscribe and hidden in doFinally, which runs after success, error or disposal.
        presenter.disposables += flow.start(PfFlowState.PreviousFlow)
          .subscribeOn(presenter.ioScheduler)
          .flatMap { flow.submitPhoneNumber(raw) }
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe { setLoading(true) }
          .doFinally { setLoading(false) }
          .subscribeBy(
            onSuccess = { presenter.pfResultHandler.handle(it) },
            onError = { errorUtils.handleError(it) },
          )
      } else {
        // The normal path sends the raw number to the phone number coordinator. Its result is
        // handled by the same pfResultHandler, and errors go to the same error handler.
        presenter.disposables += presenter.providePhoneNumberCoordinator.submitPhoneNumber(raw)
          .subscribeOn(presenter.ioScheduler)
          .observeOn(presenter.uiScheduler)
          .doOnSubscribe { setLoading(true) }
          .doFinally { setLoading(false) }
          .subscribeBy(
            onSuccess = { presenter.pfResultHandler.handle(it) },
            onError = { errorUtils.handleError(it) },
          )
      }
    } else {
      // Continue stays disabled while the input shakes. It moves 16 pixels along a
      // CycleInterpolator(3f) for 300 ms, which gives three full swings, and the button is enabled
      // again when the animation ends.
      binding.continueButton.isEnabled = false
      binding.phoneInput.animate()
        .translationXBy(16f)
        .setInterpolator(CycleInterpolator(3f))
        .setDuration(300)
        .setListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) = Unit

          override fun onAnimationEnd(animation: Animator) {
            binding.continueButton.isEnabled = true
          }

          override fun onAnimationCancel(animation: Animator) = Unit

          override fun onAnimationRepeat(animation: Animator) = Unit
        })
        .start()
    }
  }

  /**
   * Each touch emits a "region_picker" interaction and installs a one-shot listener. The throttle
   * set up on attach forwards only the first event in each INTERACTION_THROTTLE_MILLIS window to
   * tracking.
   */
  fun setupRegionPicker() {
    binding.regionSpinner.run {
      presenter.interactionSubject.onNext(UserInteractsElement.UiElementName("region_picker"))
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(
          parent: AdapterView<*>,
          view: View?,
          position: Int,
          id: Long,
        ) {
          // The position indexes Locales.all, the same list the adapter was built from.
          val newEntry = Locales.all[position]
          localeResolver.matches(newEntry.locale)
          presenter.hostnameInterceptor.reset()
          // A region change sets the flag back, so the next submit resolves the locale again and
          // drops any earlier explicit language choice.
          shouldResolveLocale = true
          // The listener removes itself after one selection. The next touch installs it again.
          binding.regionSpinner.onItemSelectedListener = null
        }
      }
    }
  }

  fun setupLanguagePicker() {
    binding.languageSpinner.run {
      presenter.interactionSubject.onNext(UserInteractsElement.UiElementName("language_picker"))
      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit

        override fun onItemSelected(
          parent: AdapterView<*>,
          view: View?,
          position: Int,
          id: Long,
        ) {
          // The position indexes localesFor(resolvedLocale), the list the adapter was built from
          // on attach, as long as resolvedLocale's region has not changed since then.
          resolvedLocale = Locales.localesFor(resolvedLocale)[position].locale

          localeResolver.matches(resolvedLocale)
          // Clearing the flag stops submitPhoneNumber from overwriting this explicit choice with a
          // newly resolved locale.
          shouldResolveLocale = false
          binding.languageSpinner.onItemSelectedListener = null
        }
      }
    }
  }
}
