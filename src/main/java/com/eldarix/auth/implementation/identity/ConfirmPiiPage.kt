/*
 * Shows a form for confirming personal details and sends the confirmed values through a presenter.
 * When the page is attached, it works out required and optional field sets from the navigation
 * path's data. It then registers error messages for the required inputs, reveals the matching
 * layouts, fills hints and text from server copy, and finally hands itself to the presenter.
 * Submitting validates every registered input, builds a request body from the entered values, and
 * sends it through the coordinator off the main thread, with loading shown while it runs. The path
 * must be an IdentityPfConfirmPiiPath, otherwise the lazy presenter and field sets throw;
 * detaching disposes the presenter's subscriptions.
 */
package com.eldarix.auth.implementation.identity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.binding.ConfirmPiiPageBinding
import app.capture.setClickableResourceText
import app.carousel.setErrorRes
import app.copy.render.CopyRenderer
import app.featureflags2.ExperimentRegistry
import app.identity.ui.LinkSpannableView
import app.identity.ui.SpinnerOpener
import app.melbevan.R
import app.network.core.ErrorToastHandler
import app.onboarding.state.PfResult
import app.textfield2.BaseTextField
import app.web.nav.WebPathProvider
import com.eldarix.auth.implementation.IdentityPfConfirmPiiPath
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmPiiPresenterFactory
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmPiiView
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmedPiiField
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmedPiiField.confirmed_dob
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmedPiiField.confirmed_name
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmedPiiField.confirmed_ssn
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.ConfirmedPiiField.previous_name
import com.eldarix.auth.implementation.identity.ConfirmPiiPresenter.CoordinatorDataHolder
import com.eldarix.auth.network.api.request.IdentityPfSubmitPiiConfirmationRequestBody
import com.eldarix.auth.network.models.ConfirmPiiData
import com.eldarix.auth.network.response.IdentityPfResponse
import com.eldarix.network.response.findCopy
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode.NONE
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import paths.PageOptions
import navigation3.getKey as getPathOptions
import identityconfig.ErrorConfiguration as SsnConfiguration
import text.TextJoiner
import textfield2.ValidatedEditText

class ConfirmPiiPage(
    context: Context,
    attrs: AttributeSet?,
    private val presenterFactory: ConfirmPiiPresenterFactory,
    val flowNavigation: NavigationHost,
    val experimentation: ExperimentRegistry,
    val errorUtils: ErrorToastHandler,
    private val locale: Locale,
    val privacyUrl: String,
    private val refWatcher: RefWatcher,
    internal val webPathProvider: WebPathProvider,
    private val affirmCopyParser: CopyRenderer,
    private val ssnConfiguration: SsnConfiguration
) : LoadingLayout(context, attrs), ConfirmPiiView {
  /**
   * Built on first access, which may happen in onAttachedToWindow, onDetachedFromWindow or a
   * click; NONE means no synchronization, so first access must come from a single thread.
   */
  private val presenter: ConfirmPiiPresenter by lazy(NONE) {
    createPresenter(this)
  }

  /**
   * Keys are exactly the inputs validated on submit, and each value is the error string resource
   * shown when that input fails; an empty map means submit always proceeds.
   */
  private val errorMessages: LinkedHashMap<EditText, Int> = LinkedHashMap()

  /**
   * Holds SSN only when SSN data exists and the configuration says it is not retryable; such a
   * field is shown but never validated.
   */
  private val optionalFields: Set<ConfirmedPiiField> by lazy(NONE) {
    computeOptionalFields(this)
  }
  /**
   * Fields the user must fill in; the same SSN condition with retryable true puts SSN here instead
   * of in the optional set.
   */
  private val requiredFields: Set<ConfirmedPiiField>  by lazy(NONE) {
    computeConfirmedFields(this)
  }
  private val path: PageOptions by lazy(NONE) {
    context.getPathOptions()
  }
  private val binding: ConfirmPiiPageBinding by lazy(NONE) {
    ConfirmPiiPageBinding.bind(this)
  }

  /**
   * Both spinners share one adapter, so the no-suffix label is appended once at the end. For items
   * ["Jr", "Sr"] the adapter holds ["Jr", "Sr", label], and each spinner starts on index 2, which
   * leaves its text field empty.
   */
  private fun setUpSuffixSpinners(items: List<CharSequence>) {
    val noSuffixLabel = context.getString(R.string.create_user_no_suffix)
    val suffixAdapter = ArrayAdapter<CharSequence>(context, android.R.layout.simple_spinner_dropdown_item, items)
    suffixAdapter.add(noSuffixLabel)
    listOf(
      binding.stateSpinner to binding.emailEditText,
      binding.countrySpinner to binding.phoneEditText
    ).forEach { (suffixSpinner, editText) ->
      with(suffixSpinner) {
        isVerticalScrollBarEnabled = false
        adapter = suffixAdapter
        setSelection(suffixAdapter.count - 1)
        onItemSelectedListener = SuffixSelectionListener(
            editText, suffixAdapter, noSuffixLabel)
      }
      // Tapping the read-only text field opens its spinner, so the field acts as the spinner's
      // visible value.
      editText.setOnClickListener(SpinnerOpener(suffixSpinner))
    }
  }

  /**
   * Fills labels from the path's server copy; any other path type only gets suffix spinners built
   * from the local resource array.
   */
  private fun setupUi(path: PageOptions) {
    if (path is IdentityPfConfirmPiiPath) {
      with(path.data) {
        val copy = flowCopy
        with(binding) {
          with(navBar) {
            setNavTitle(copy.findCopy("header"))
          }
          titleText.text = copy.findCopy("body")

          with(firstNameLayout) {
            hint = if (requiredFields.contains(confirmed_name)) {
              TextJoiner.join(copy.findCopy("name_first_placeholder"), "")
            } else {
              copy.findCopy("name_first_placeholder")
            }
          }
          with(addressLayout) {
            hint = if (requiredFields.contains(confirmed_name)) {
              TextJoiner.join(copy.findCopy("name_last_placeholder"), "")
            } else {
              copy.findCopy("name_last_placeholder")
            }
          }

          // Suffix spinners are configured only when the server sends a name section, using its
          // placeholder and its value list.
          fields.name?.run {
            emailLayout.hint = suffix.placeholder
            setUpSuffixSpinners(suffix.values)
          }
          // Clearing the inner hint leaves only the layout label visible; a required field gets "
          // *", so "Date of birth" becomes "Date of birth *".
          copy.findCopy("dob_placeholder")?.also { placeholder ->
            birthDateEditText.hint = null
            birthDateLayout.hint = if (requiredFields.contains(confirmed_dob)) {
              placeholder + " *"
            } else {
              placeholder
            }
          }

          copy.findCopy("ssn_placeholder")?.also { placeholder ->
            lastFourLayout.hint = if (requiredFields.contains(confirmed_ssn)) {
              placeholder + " *"
            } else {
              placeholder
            }
          }

          // Server privacy copy is rendered as links into this page; without it, the local
          // disclaimer gets a clickable privacy_policy span that opens privacyUrl. Either way the
          // disclaimer ends up visible.
          flowCopy.findCopy("privacy_policy")?.let { copyStr ->
            affirmCopyParser.bindTo(LinkSpannableView(this@ConfirmPiiPage), AffirmCopy.AffirmMark(copyStr))
            confirmPiiPrivacyAndSecurityDisclaimer.isVisible = true
          } ?: run {
            confirmPiiPrivacyAndSecurityDisclaimer.setClickableResourceText(
                R.string.confirm_pii_privacy_and_security_disclaimer,
                "privacy_policy",
                app.resources.R.string.privacy_notice
            ) { onPrivacyClicked(this@ConfirmPiiPage) }
            confirmPiiPrivacyAndSecurityDisclaimer.isVisible = true
          }

          submitButton.text = copy.findCopy("cta")
        }
      }
    } else {
      context.resources.getTextArray(R.array.suffix_array).toList()
        .let { suffixes ->
          setUpSuffixSpinners(suffixes)
        }
    }
  }

  /**
   * Order matters: error keys and visibility depend on the lazy field sets, and the presenter
   * receives the page only after the UI is filled in. Edit mode (layout preview) skips everything,
   * because the path and presenter are unavailable there.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) {
      return
    }

    binding.submitButton.setOnClickListener { submitConfirmation(this) }

    // A required name registers two inputs: the first-name field and the field bound as
    // addressEditText, which gets the last-name error. Re-attaching overwrites the same keys
    // instead of duplicating them.
    if (requiredFields.contains(confirmed_name)) {
      errorMessages[binding.firstNameEditText] = app.melbevan.R.string.create_account_first_name_error
      errorMessages[binding.addressEditText] = app.melbevan.R.string.create_account_last_name_error
    }
    if (requiredFields.contains(confirmed_dob)) {
      errorMessages[binding.birthDateEditText] = app.melbevan.R.string.create_account_dob_error
    }
    if (requiredFields.contains(confirmed_ssn)) {
      // The SSN error message comes from the configuration rather than a fixed resource.
      errorMessages[binding.lastFourEditText] = ssnConfiguration.errorCode()
    }

    val path = path
    when (path) {
      is IdentityPfConfirmPiiPath -> {
        binding.navBar.setShowActionView(false)
      }
      else -> throw IllegalArgumentException("Unexpected path $path")
    }

    // Visibility uses the union of both sets, so an optional SSN still shows its input.
    with(optionalFields.plus(requiredFields)) {
      if (contains(confirmed_name)) {
        binding.addressContainer.isVisible = true
      }

      if (contains(previous_name)) {
        binding.formContainer.isVisible = true
      }

      if (contains(confirmed_dob)) {
        binding.birthDateLayout.isVisible = true
      }

      if (contains(confirmed_ssn)) {
        binding.lastFourLayout.isVisible = true
      }
    }

    setupUi(path)
    with(presenter) {
      page = this@ConfirmPiiPage
    }
  }

  /**
   * Asks the leak watcher to track the detached page and cancels any in-flight submission. If the
   * presenter was never used, this call creates it.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    with(presenter) {
      refWatcher.watch(this@ConfirmPiiPage, "Page")
      disposables.dispose()
    }
  }

  companion object {
    fun onPrivacyClicked(page: ConfirmPiiPage){
      with(page.presenter) {
        onPrivacyLinkClicked(page.privacyUrl)
      }
    }

    fun onDisclaimerClicked(page: ConfirmPiiPage, url: String) {
      with(page.presenter) {
        onPrivacyLinkClicked(url)
      }
    }

    /**
     * Example: name absent, dob "x", ssn "x", not retryable gives {confirmed_dob}; the same data
     * with retryable gives {confirmed_dob, confirmed_ssn}.
     */
    fun computeConfirmedFields(page: ConfirmPiiPage): Set<ConfirmedPiiField> {
      val path = page.path
      when (path) {
        is IdentityPfConfirmPiiPath -> with(path.data) {
          return listOfNotNull(
              if (fields.name != null) ConfirmedPiiField.confirmed_name else null,
              if (!fields.dob.isNullOrEmpty()) ConfirmedPiiField.confirmed_dob else null,
              if (fields.ssn.isNullOrEmpty().not() && page.ssnConfiguration.isRetryable()) {
                ConfirmedPiiField.confirmed_ssn
              } else {
                null
              }
          ).toSet()
        }
        else -> throw IllegalArgumentException("Unexpected path $path")
      }
    }

    fun computeOptionalFields(page: ConfirmPiiPage): Set<ConfirmedPiiField> {
      val path = page.path
      when (path) {
        is IdentityPfConfirmPiiPath -> with(path.data) {
          return listOfNotNull(
              if (fields.ssn.isNullOrEmpty().not() && !page.ssnConfiguration.isRetryable()) {
                ConfirmedPiiField.confirmed_ssn
              } else {
                null
              }
          ).toSet()
        }
        else -> throw IllegalArgumentException("Unexpected path $path")
      }
    }

    /**
     * The fold visits every key without stopping early, so all invalid inputs show their errors at
     * once; the result is true only if every one is valid.
     */
    fun submitConfirmation(page: ConfirmPiiPage) {
      with(page.errorMessages) {
        keys.fold(true) { acc, textField ->
          if (!((textField as? ValidatedEditText)?.isValid() ?: (textField as BaseTextField<*>).isValid)) {
            textField.setErrorRes(getValue(textField))
            false
          } else {
            acc
          }
        }
      }.let { shouldSubmit ->
        if (shouldSubmit) {
          val firstName: String?
          val lastName: String?
          val suffix: String?
          val addr1: String?
          val zipcode: String?
          val phone: String?
          if (page.requiredFields.contains(ConfirmedPiiField.confirmed_name)) {
            firstName = page.binding.firstNameEditText.raw
            lastName = page.binding.addressEditText.raw
            addr1 = page.binding.cityEditText.raw
            zipcode = page.binding.zipEditText.raw
            val suffixText = page.binding.emailEditText.text.toString()
            // A blank suffix, including the cleared no-suffix choice, becomes null; phone becomes
            // null only when exactly empty.
            suffix = if (suffixText.isBlank()) {
              null
            } else {
              suffixText
            }
            val phoneText = page.binding.phoneEditText.text.toString()
            phone = if (phoneText.isEmpty()) {
              null
            } else {
              phoneText
            }
          } else {
            firstName = null
            lastName = null
            suffix = null
            addr1 = null
            zipcode = null
            phone = null
          }

          // SSN is read whenever its field is shown, whether optional or required; a blank entry
          // is sent as null.
          val ssn = with(page) {
            if (optionalFields.plus(requiredFields).contains(confirmed_ssn)) {
              with(binding) {
                if (lastFourEditText.raw.isBlank()) {
                  null
                } else {
                  lastFourEditText.raw
                }
              }
            } else {
              null
            }
          }
          val dobPattern =
            page.context.resources.getString(app.resources.R.string.birthday_date)
          // The date pattern comes from a resource and is formatted with the injected locale. The
          // !! relies on the validation above having confirmed that the birth date is set.
          val dobFormat = SimpleDateFormat(dobPattern, page.locale)
          val dob = if (page.requiredFields.contains(confirmed_dob)) {
            dobFormat.format(with(page.binding) { birthDateEditText.raw!! })
          } else {
            null
          }
          val data = ConfirmPiiData(firstName, lastName, suffix, addr1, zipcode, phone, dob, ssn)
          with(page.presenter) {
            val coordinator = coordinatorData.confirmPiiCoordinator
            // Looks up the stored confirmation response by key; the cast throws if the entry is
            // missing or has another type.
            val response = coordinator.responses["IdentityPfPiiConfirmationResponse"]
                as IdentityPfResponse.IdentityPfPiiConfirmationResponse
            // A name is only sent when both first and last name are present
            val name = if (!data.firstName.isNullOrEmpty() && !data.lastName.isNullOrEmpty()) {
              IdentityPfSubmitPiiConfirmationRequestBody.Name(data.firstName!!, data.lastName!!, data.suffix)
            } else {
              null
            }
            val body = IdentityPfSubmitPiiConfirmationRequestBody(name, data.ssn, data.dob)
            coordinator.trackStep("submit_pii_confirmation")
            // The work runs on the I/O scheduler and results arrive on the UI scheduler. Loading
            // is switched on at subscription and always cleared at the end, including on error,
            // and only success is passed to the result handler.
            val single: Single<PfResult> = coordinator.submit(response.actions.submitPiiConfirmation, body)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(ConfirmPiiLoadingConsumer<Any>(this))
                .doFinally { this.page.setLoading(false) }
            // Kept in the presenter's disposables so detaching the page cancels the request.
            disposables += single.subscribeBy(onSuccess = { r: PfResult -> this.pfResultHandler.handle(r) })
          }
        }
      }
    }

    fun bindingOf(page: ConfirmPiiPage): ConfirmPiiPageBinding = page.binding

    /**
     * Builds the presenter around the path's coordinator; any other path type throws.
     */
    fun createPresenter(page: ConfirmPiiPage): ConfirmPiiPresenter {
      val path = page.path
      return when (path) {
        is IdentityPfConfirmPiiPath -> page.presenterFactory.create(
            CoordinatorDataHolder.IdentityPfCoordinatorData(path.pfCoordinator))
        else -> throw IllegalArgumentException("Unexpected path $path")
      }
    }

    const val NO_FLAGS = 0
  }

  /**
   * Copies the selected suffix into its paired text field; choosing the no-suffix label clears the
   * field, so submit reads it as blank.
   */
  class SuffixSelectionListener(
      private val textView: TextView,
      private val adapter: ArrayAdapter<CharSequence>,
      private val noSuffixLabel: String
  ) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?,
        position: Int, id: Long) {
      // Compares the item's string form with the label, so a server value with the same text also
      // clears the field.
      adapter.getItem(position)!!.toString().contentEquals(noSuffixLabel).let { isNoSuffix ->
        if (isNoSuffix) {
          textView.text = null
        } else {
          textView.text = adapter.getItem(position)
        }
      }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
      textView.text = null
    }
  }
}
