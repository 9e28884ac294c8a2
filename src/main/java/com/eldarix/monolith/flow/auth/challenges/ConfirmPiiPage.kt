/*
 * Shows a form that asks the user to confirm their name, previous name, date of birth and SSN, for
 * either of two path types. When the view attaches to a window, it resolves the current path and
 * works out which fields that path needs. It then registers validation messages for those fields,
 * sets up the nav bar, shows the needed sections and fills in the text, and only then attaches a
 * presenter built from arguments specific to that path. A submit click validates every registered
 * field and, only if all of them pass, packs the values into ConfirmPiiData for the presenter. The
 * path, presenter, needed fields and binding are lazy values without synchronization, so they are
 * meant to be read on the UI thread.
 */
package com.eldarix.monolith.flow.auth.challenges

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.eldarix.monolith.flow.identitypf.IdentityPfConfirmPiiPath
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.ConfirmPiiData
import auth.AddressDialogs
import auth.AuthCoordinator
import authpage.AuthPageCallbacks
import authflow.AuthFlow
import app.network.core.ErrorToastHandler as ErrorUtils
import common.FontLoader
import databinding.ConfirmPiiBinding
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import fields.FieldKey
import paths.FlowPath
import resources.ArrayRes
import com.eldarix.central.R.string as StringRes
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import tracking.TrackingGateway
import util.HtmlTextUtil
import util.LazyWrapper
import validation.ValidationUtil
import app.web.nav.WebPathProvider
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class ConfirmPiiPage(
  context: Context,
  attrs: AttributeSet?,
  private val presenterFactory: PresenterContract.PresenterFactory,
  private val authCoordinator: AuthCoordinator,
  override val flowNavigation: NavigationHost,
  override val experimentation: Experimentation,
  override val errorUtils: ErrorUtils,
  private val trackingGateway: TrackingGateway,
  private val locale: Locale,
  override val dialogManager: DialogManager,
  override val backstackProvider: BackstackProvider,
  override val challengeUrl: String,
  override val signInUrl: String,
  override val slingshotFaqsUrl: String,
  val privacyUrl: String,
  private val refWatcher: com.squareup.leakcanary.RefWatcher,
  private val webPathProvider: WebPathProvider
) : LoadingLayout(context, attrs),
  PresenterContract.PageView,
  AuthPageCallbacks {

  override val authFlow: AuthFlow
    get() {
      // The path is resolved again on each read rather than taken from the cached path, and it is
      // cast to ConfirmPiiPath, so any other path type fails the cast here.
      val currentPath = PathResolver.resolve(context) as ConfirmPiiPath
      return currentPath.authFlow
    }

  /**
   * Both suffix spinners share one adapter whose last entry is the "no suffix" text. With three
   * suffix values, the count is 4 and position 3 is the default.
   */
  private fun setUpSuffixSpinners(suffixList: List<CharSequence>) {
    val noSuffixText = context.getString(StringRes.create_user_no_suffix)
    val suffixAdapter = ArrayAdapter(
      context,
      android.R.layout.simple_spinner_dropdown_item,
      suffixList
    )

    // Appending this entry last is what makes count - 1 select "no suffix" by default.
    suffixAdapter.add(noSuffixText)

    // Map spinners to custom spinner anchor text views.
    val spinnerMap = mapOf(
      binding.confirmPiiSuffixSpinner to binding.confirmPiiSuffix,
      binding.confirmPiiPreviousSuffixSpinner to binding.confirmPiiPreviousSuffix
    )

    (spinnerMap).forEach { (spinner, customSpinnerAnchor) ->
      spinner.apply {
        isVerticalScrollBarEnabled = false
        adapter = suffixAdapter
        // Setup the spinner's default selection.
        setSelection(suffixAdapter.count - 1)

        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
          override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
          ) {
            // The items are CharSequences, which may be spanned, so they are compared by content
            // against the plain String.
            val selectedValue = suffixAdapter.getItem(position)!!.toString()
            if (selectedValue.contentEquals(noSuffixText)) {
              // Clearing the anchor makes choosing "no suffix" reach submitConfirmation as blank
              // text, which is then turned into null.
              customSpinnerAnchor.text = null
            } else {
              suffixAdapter.getItem(position)
                  .let { customSpinnerAnchor.text = it }
            }
          }

          override fun onNothingSelected(view: AdapterView<*>?) {
            customSpinnerAnchor.text = null
          }
        }

        // Configure its custom spinner anchor text views.
        customSpinnerAnchor.setOnClickListener {
          // The anchor text view is what the user sees and taps, and the spinner only supplies the
          // dropdown.
          openSpinnerOnClick(spinner, it)
        }
      }
    }
  }

  private fun openSpinnerOnClick(spinner: Spinner, view: View) {
    spinner.performClick()
  }

  private val path: FlowPath by lazy(LazyThreadSafetyMode.NONE) {
    PathResolver.resolve(context)
  }
  /**
   * The presenter arguments depend on the path type. ConfirmPiiPath passes the coordinator, update
   * URL and flow, IdentityPfConfirmPiiPath passes its own coordinator, and any other path throws
   * on first access.
   */
  private val presenter: PresenterContract by lazy(LazyThreadSafetyMode.NONE) {
    presenterFactory.create(
      LazyWrapper.wrap(
        path.let { flowPath ->
          when (flowPath) {
            is ConfirmPiiPath -> {
              PresenterContract.PresenterArgs.ConfirmPiiArgs(
                authCoordinator = authCoordinator,
                updateUrl = flowPath.updateUrl,
                authFlow = flowPath.authFlow
              )
            }

            is IdentityPfConfirmPiiPath -> {
              PresenterContract.PresenterArgs.IdentityPfArgs(
                pfCoordinator = flowPath.pfCoordinator
              )
            }

            else -> {
              throw IllegalArgumentException("Unexpected path $flowPath")
            }
          }
        }
      )
    )
  }

  /**
   * The identity path takes the title, body, hints, suffix values and button text from the path
   * data and shows the privacy disclaimer. Every other path gets its suffix list from a local
   * array resource.
   */
  private fun setupUi(path: FlowPath) {
    when (path) {
      is IdentityPfConfirmPiiPath -> {
        binding.confirmPiiNav.setNavTitle(path.data.header)
        binding.confirmPiiBody.text = HtmlTextUtil.toSpanned(path.data.body)
        path.data.fields.let {
          // Name fields.
          it.name?.let { name ->
            binding.confirmPiiFirstNameLayout.hint = name.first
            binding.confirmPiiLastNameLayout.hint = name.last
            binding.confirmPiiSuffixLayout.hint = name.suffix.placeholder
            setUpSuffixSpinners(name.suffix.values)
          }

          // SSN field.
          it.ssn?.let { binding.confirmPiiFullSsnLayout.hint = it }
          // DOB field.
          it.dob?.let {
            // The hint is cleared on the field itself so that it is carried only by the
            // surrounding layout.
            binding.confirmPiiDob.hint = null
            binding.confirmPiiDobLayout.hint = it
          }
        }
        setupPrivacyDisclaimer()
        binding.confirmPiiSubmit.text = path.data.cta
      }

      else -> {
        val suffixArray = context.resources.getTextArray(ArrayRes.suffix_array)
        setUpSuffixSpinners(suffixArray.toList())
      }
    }
  }

  override fun handleError(t: Throwable) = errorUtils.handle(t)

  private val neededFields: Set<PresenterContract.NeededField> by lazy(LazyThreadSafetyMode.NONE) {
    // For ConfirmPiiPath, showName adds both the confirmed and the previous name. With showName =
    // true, showDob = false and showSsn = true, the set is {confirmed_name, previous_name,
    // confirmed_ssn}.
    val set: Set<PresenterContract.NeededField> = when (val flowPath = path) {
      is ConfirmPiiPath -> {
        listOfNotNull(
          if (flowPath.showName) PresenterContract.NeededField.confirmed_name else null,
          if (flowPath.showName) PresenterContract.NeededField.previous_name else null,
          if (flowPath.showDob) PresenterContract.NeededField.confirmed_dob else null,
          if (flowPath.showSsn) PresenterContract.NeededField.confirmed_ssn else null
        ).toSet()
      }

      is IdentityPfConfirmPiiPath -> {
        // The identity path never asks for a previous name, and it adds dob or ssn only when its
        // label text is non-empty.
        listOfNotNull(
          if (flowPath.data.fields.name != null) PresenterContract.NeededField.confirmed_name else null,
          if (!flowPath.data.fields.dob.isNullOrEmpty()) PresenterContract.NeededField.confirmed_dob else null,
          if (!flowPath.data.fields.ssn.isNullOrEmpty()) PresenterContract.NeededField.confirmed_ssn else null
        ).toSet()
      }

      else -> {
        throw IllegalArgumentException("Unexpected path $flowPath")
      }
    }
    return@lazy LazyWrapper.wrap(set)
  }

  /**
   * Only the needed fields get an error message, so validateFields checks only those. The middle
   * and previous names are never registered, so they are never validated, and re-registering on a
   * later attach just overwrites the same keys.
   */
  fun addFieldErrorMessages() {
    val firstName = binding.confirmPiiFirstName
    val lastName = binding.confirmPiiLastName
    val dob = binding.confirmPiiDob
    val ssn = binding.confirmPiiFullSsn

    if (neededFields.contains(PresenterContract.NeededField.confirmed_name)) {
      fieldErrorMessages[firstName] = StringRes.create_account_first_name_error
      fieldErrorMessages[lastName] = StringRes.create_account_last_name_error
    }

    if (neededFields.contains(PresenterContract.NeededField.confirmed_dob)) {
      fieldErrorMessages[dob] = StringRes.create_account_dob_error
    }

    if (neededFields.contains(PresenterContract.NeededField.confirmed_ssn)) {
      fieldErrorMessages[ssn] = StringRes.additional_info_ssn_error
    }
  }

  /**
   * This only makes sections visible and never hides them, so sections that are not needed keep
   * whatever visibility the layout gives them.
   */
  fun showNeededFields() {
    if (neededFields.contains(PresenterContract.NeededField.confirmed_name)) {
      binding.confirmPiiNameContainer.visibility = View.VISIBLE
    }
    if (neededFields.contains(PresenterContract.NeededField.previous_name)) {
      binding.confirmPiiPreviousNameContainer.visibility = View.VISIBLE
    }
    if (neededFields.contains(PresenterContract.NeededField.confirmed_dob)) {
      binding.confirmPiiDobLayout.visibility = View.VISIBLE
    }
    if (neededFields.contains(PresenterContract.NeededField.confirmed_ssn)) {
      binding.confirmPiiFullSsnLayout.visibility = View.VISIBLE
    }
  }

  fun setupPrivacyDisclaimer() {
    // Tapping the tagged link calls presenter.openPrivacy, and the first use here creates the lazy
    // presenter before it is attached.
    FontLoader.setClickableLink(
        textView = binding.confirmPiiPrivacyAndSecurityDisclaimer,
        fullTextRes = StringRes.confirm_pii_privacy_and_security_disclaimer,
        linkTag = "privacy_policy",
        stringRes = StringRes.privacy_policy,
        clickListener = { presenter.openPrivacy() }
    )
    binding.confirmPiiPrivacyAndSecurityDisclaimer.visibility = View.VISIBLE
  }

  fun configureNavBar(path: FlowPath) {
    // ConfirmPiiPath gets the shared nav bar setup, the identity path hides the action view, and
    // any other path throws.
    LazyWrapper.wrap(
      when (path) {
        is ConfirmPiiPath -> AddressDialogs.setupNavBar(
            binding.confirmPiiNav,
            "ConfirmPiiPage",
            dialogManager,
            path,
            trackingGateway,
            flowNavigation,
            authCoordinator
        )

        is IdentityPfConfirmPiiPath -> {
          binding.confirmPiiNav.setShowActionView(false)
        }

        else -> {
          throw IllegalArgumentException("Unexpected path $path")
        }
      }
    )
  }

  /**
   * Each value stays null unless its section is in neededFields, so hidden fields are sent as
   * null.
   */
  fun submitConfirmation() {
    var first: String? = null
    var middle: String? = null
    var last: String? = null
    var prevFirst: String? = null
    var suffix: String? = null
    var previousSuffix: String? = null
    var dob: String? = null
    var ssn: String? = null

    if (neededFields.contains(PresenterContract.NeededField.confirmed_name)) {
      first = binding.confirmPiiFirstName.raw
      last = binding.confirmPiiLastName.raw
      middle = binding.confirmPiiMiddleName.raw
      prevFirst = binding.confirmPiiPreviousFirstName.raw
      // When "no suffix" was chosen, the anchor holds no text, so toString gives "" and this
      // becomes null. previousSuffix maps only empty text to null, not blank text.
      suffix = binding.confirmPiiSuffix.text.toString().let { it.ifBlank { null } }
      previousSuffix = binding.confirmPiiPreviousSuffix.text.toString().let { it.ifEmpty { null } }
    }

    if (neededFields.contains(PresenterContract.NeededField.confirmed_ssn)) {
      ssn = binding.confirmPiiFullSsn.raw
    }

    // The date pattern comes from a string resource and is applied in the injected locale.
    val birthdayFormat = SimpleDateFormat(
        context.resources.getString(StringRes.birthday_date),
        locale
    )
    if (neededFields.contains(PresenterContract.NeededField.confirmed_dob)) {
      // The !! expects a date to be present; the click handler runs validation before this.
      dob = birthdayFormat.format(binding.confirmPiiDob.raw!!)
    }

    // The arguments are positional, in the order first, last, suffix, middle, prevFirst,
    // previousSuffix, dob, ssn, which is not the order of the declarations above.
    presenter.submit(
        ConfirmPiiData(
            first,
            last,
            suffix,
            middle,
            prevFirst,
            previousSuffix,
            dob,
            ssn
        )
    )
  }

  /**
   * Traverses through all of the [fieldErrorMessages]. For every field that is not valid, its
   * error message is shown on the field.
   */
  fun validateFields(): Boolean {

    // Every field is checked without stopping at the first failure, so all the errors show at
    // once. An empty map returns true.
    var allValid = true

    for ((field, error) in fieldErrorMessages) {
      if (!field.isValid()) {
        allValid = false
        ValidationUtil.showError(field, error)
      }
    }
    return allValid
  }

  /** Error message resources of the input fields to validate on the [ConfirmPiiPage].*/
  private val fieldErrorMessages = mutableMapOf<FieldKey<*>, Int>()

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // In edit mode, setup stops here, so a layout preview never resolves a path or builds a
    // presenter.
    if (isInEditMode) {
      return
    }

    binding.confirmPiiSubmit.setOnClickListener {
      if (validateFields()) {
        submitConfirmation()
      }
    }

    // The error messages must be registered before any submit click reaches validateFields.
    addFieldErrorMessages()

    // This is the first read of path, so an unexpected path type fails here.
    configureNavBar(path)

    showNeededFields()

    // Set up the UI components of the flow page.
    setupUi(path)

    // The presenter is attached last, so the view is fully set up before the presenter can call
    // back into it.
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // The detached view is handed to the leak watcher before the presenter lets go of it.
    refWatcher.watch(this, "Page")
    presenter.detach()
  }

  override fun onLearnMoreClicked() {
    // This opens the privacy URL as a web path directly, without going through the presenter.
    flowNavigation.navigate(
        context,
        webPathProvider.webPath(privacyUrl)
    )
  }

  /**
   * The binding is made over this view's own children and is first read in onAttachedToWindow.
   */
  private val binding: ConfirmPiiBinding by lazy(LazyThreadSafetyMode.NONE) {
    ConfirmPiiBinding.bind(this)
  }
}
