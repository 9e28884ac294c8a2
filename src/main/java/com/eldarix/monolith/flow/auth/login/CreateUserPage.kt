/*
 * A sign-up page view that collects name, suffix, email, date of birth and, on the older path, the
 * last four SSN digits, checks them, and passes a CreateUserRequestData to a presenter. The
 * presenter is built lazily from the FlowPath resolved from the context, which must be
 * CreateNewUserPath or CreateNewUserV2Path. The V2 path also supplies hints and suffix choices,
 * and hides the SSN field. Attaching to the window wires the navigation bar, configures the UI,
 * registers field errors and then attaches the presenter; detaching releases it. The Ui callbacks
 * toggle loading and back handling, show the disclosure links and errors, and forward navigation.
 */
package com.eldarix.monolith.flow.auth.login

import authpage.AuthPageCallbacks
import auth.buildAgreementText
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.eldarix.dialogutils.DialogOptions as DialogBuilder
import com.eldarix.navigation.UpdateType
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.User
import com.eldarix.network.request.CreateUserDisclosure
import com.eldarix.network.request.CreateUserRequestData
import com.eldarix.network.request.DisclosureType
import paths.FlowPath
import presenters.CreateUserPresenter
import com.squareup.leakcanary.RefWatcher as ReferenceWatcher
import app.network.core.ErrorToastHandler as ErrorUtils
import utils.clickableSpan
import utils.deviceIdentifier
import utils.hideKeyboard
import utils.setLinkText
import fields.FieldKey
import java.text.SimpleDateFormat
import java.util.Locale
import res.R
import flow.BackstackAware
import navigation.BackstackProvider
import navigation3.NavigationHost
import flow.PathResolver
import app.web.nav.WebPathProvider
import authflow.AuthFlow
import authflow.AuthFlowConfig
import validation.showError
import dialogs.DialogManager
import app.featureflags2.ExperimentRegistry as Experimentation
import bindings.CreateUserBinding

@SuppressLint("ViewConstructor")
internal class CreateUserPage(
    context: Context,
    attrs: AttributeSet?,
    override val flowNavigation: NavigationHost,
    override val experimentation: Experimentation,
    override val errorUtils: ErrorUtils,
    private val locale: Locale,
    override val dialogManager: DialogManager,
    override val backstackProvider: BackstackProvider,
    private val presenterFactory: CreateUserPresenter.Factory,
    override val challengeUrl: String,
    override val signInUrl: String,
    val slingshotFaqsUrl: String,
    private val privacyUrl: String,
    private val refWatcher: ReferenceWatcher,
    private val webPathProvider: WebPathProvider
) : LoadingLayout(context, attrs),
    CreateUserPresenter.Ui,
    BackstackAware,
    AuthPageCallbacks {

  /**
   * Binds on first use against this layout's own views, so it must not be read before the layout
   * is inflated.
   */
  private val binding: CreateUserBinding by lazy(LazyThreadSafetyMode.NONE) {
    CreateUserBinding.bind(this)
  }

  private val presenter: CreateUserPresenter by lazy(LazyThreadSafetyMode.NONE) {
    // Any other path type throws IllegalStateException the first time the presenter is used, for
    // example in onAttachedToWindow or onBackPressed.
    when (val path = PathResolver.resolve<FlowPath>(context)) {
      is CreateNewUserPath -> CreateUserPresenter.Args.Path(
          flowCoordinator = path.flowCoordinator,
          createNewUserData = path.createNewUserData
      )
      is CreateNewUserV2Path -> CreateUserPresenter.Args.PathV2(
          flowCoordinator = path.flowCoordinator,
          createNewUserData = path.createNewUserData
      )
      else -> error("invalid path for CreateUserPage")
    }.let(presenterFactory::create)
  }

  override val authFlow: AuthFlow
    get() = AuthFlowConfig.CREATE_ACCOUNT

  /**
   * Set to false by disableBack while loading is shown, so back presses only show a toast until
   * enableBack runs.
   */
  private var backEnabled: Boolean = true

  /** Used to perform validation for fields based on registered errors  */
  private val fieldErrors = mutableMapOf<FieldKey<*>, Int>()

  private fun setUpSpinner(path: FlowPath) {
    val optionalSuffixTxt = context.getString(R.string.create_user_no_suffix)

    // V2 takes its suffix choices from the server data; the older path reads them from a resource
    // array.
    val choices = if (path is CreateNewUserV2Path) {
      path.createNewUserData.data.fields.name.suffix.values
    } else {
      context.resources.getTextArray(R.array.suffix_array).toMutableList()
    }

    val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, choices)
    // The no-suffix entry is appended last so the setSelection below picks it by default; with
    // four suffixes, count is 5 and the initial selection is index 4.
    adapter.add(optionalSuffixTxt)

    with(binding.suffixSpinner) {
      isVerticalScrollBarEnabled = false

      setAdapter(adapter)
      setSelection(adapter.count - 1)

      onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
          // Items are compared as strings because resource arrays yield CharSequence items;
          // picking the no-suffix entry clears the field instead of copying its label.
          if (adapter.getItem(position)!!.toString().contentEquals(optionalSuffixTxt)) {
            binding.suffixField.text = null
          } else {
            binding.suffixField.text = adapter.getItem(position)
          }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
          binding.suffixField.text = null
        }
      }
    }

    // Tapping the read-only suffix field opens the spinner's dropdown.
    binding.suffixField.setOnClickListener {
      binding.suffixSpinner.performClick()
    }
  }

  private fun setupUi(path: FlowPath) {
    if (path is CreateNewUserV2Path) {
      with(path.createNewUserData.data.fields) {
        binding.firstNameInputLayout.hint = name.first
        binding.lastNameInputLayout.hint = name.last
        binding.emailInputLayout.hint = email
        binding.dobInputLayout.hint = dob
        // Clears the inner hint so only the layout's label shows the server-provided text.
        binding.dobEditText.hint = null

        // The hidden SSN field is also left out of registerFieldErrors for V2, so it is never
        // validated there.
        binding.ssnLast4InputLayout.visibility = View.GONE
        binding.agreementDisclosure.visibility = if (showDisclosures) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * Order matters: a blocked back press is consumed with a toast, then the presenter may consume
   * it, and only then does the flow navigate back.
   */
  override fun onBackPressed(): Boolean {
    when {
      !backEnabled -> {
        Toast.makeText(context, R.string.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
        return true
      }
      presenter.handleBack() -> return true
      else -> return flowNavigation.goBack(context)
    }
  }

  private var disclosureUrl: String? = null

  override fun showDisclosure(disclosureUrl: String) {
    // Stored so that submitForm attaches a disclosure record; while it stays null, no disclosure
    // is sent.
    this.disclosureUrl = disclosureUrl

    val eSignDisclosure = context.getString(R.string.create_account_agreement)
    val agreementTapTarget = context.getString(R.string.create_account_agreement_terms)
    val privacyTapTarget = context.getString(R.string.privacy_policy)
    val slingshotFaqsTapTarget = context.getString(R.string.e_sign_disclosure)

    val spannable = buildAgreementText(
        eSignDisclosure,
        agreementTapTarget,
        privacyTapTarget,
        slingshotFaqsTapTarget,
        context.clickableSpan {
          // The agreement span and the e-sign span both open disclosureUrl; only the middle span
          // opens privacyUrl.
          flowNavigation.push(
              context,
              webPathProvider.webPath(disclosureUrl)
          )
        },
        context.clickableSpan {
          flowNavigation.push(
              context,
              webPathProvider.webPath(privacyUrl)
          )
        },
        context.clickableSpan {
          flowNavigation.push(
              context,
              webPathProvider.webPath(disclosureUrl)
          )
        }
    )

    binding.agreementDisclosure.setLinkText(spannable)
  }

  override fun enableBack() {
    backEnabled = true
    // Re-enabling back also hides the loading state, while disableBack shows it.
    setLoading(false)
  }

  override fun disableBack() {
    backEnabled = false
    setLoading(true)
  }

  override fun showUnknownError(e: Throwable) {
    // The dialog cannot be cancelled, so the user can only leave it through the retry option,
    // which calls presenter.retry.
    DialogBuilder.builder(context, dialogManager)
        .message(R.string.unknown_error_message)
        .icon(R.attr.icon_warning, R.attr.icon_destructive_theme)
        .cancelable(false)
        .addOption(
            DialogBuilder.Option.create(
                R.string.retry,
                DialogBuilder.Option.Position.POSITIVE
            ).setClickListener(object : DialogBuilder.OptionClickListener {
              override fun onClick(
                  dialog: DialogInterface,
                  optionView: View
              ) {
                presenter.retry()
              }
            }).build()
        )
        .build()
        .show()
  }

  private fun submitForm() {
    // The email is checked again here, and the method returns before the keyboard is hidden or
    // loading is shown.
    if (!binding.emailEditText.isInputValid()) {
      binding.emailEditText.showError(R.string.invalid_email_error)
      return
    }

    context.hideKeyboard()
    setLoading(true)

    val firstName = binding.firstNameEditText.getRaw()
    val lastName = binding.lastNameEditText.getRaw()
    val suffix = binding.suffixField.text.toString()
    val email = binding.emailEditText.getRaw()
    val last4ssn = binding.ssnLast4EditText.getRaw()
    val birthdayFormat = context.resources.getString(R.string.birthday_date)
    // getRaw is forced non-null; validateFields checks the date field before this runs. The format
    // pattern comes from a string resource and uses the injected locale.
    val birthday = SimpleDateFormat(birthdayFormat, locale).format(binding.dobEditText.getRaw()!!)
    val deviceIdentifier = context.deviceIdentifier()

    // A disclosure is sent only if showDisclosure has run on this page.
    val disclosure = disclosureUrl?.let {
      CreateUserDisclosure(
          "evidence",
          DisclosureType.tos,
          it
      )
    }

    val name = User.Name(firstName, lastName, suffix)
    // Both path types build the same request, with the phone number taken from the path's data.
    val requestParams = when (val path = PathResolver.resolve<FlowPath>(context)) {
      is CreateNewUserPath -> CreateUserRequestData(
          dob = birthday,
          disclosure = disclosure,
          email = email,
          name = name,
          phoneNumber = path.createNewUserData.data.phoneNumber,
          ssnLast4 = last4ssn
      )
      is CreateNewUserV2Path -> CreateUserRequestData(
          dob = birthday,
          disclosure = disclosure,
          email = email,
          name = name,
          phoneNumber = path.createNewUserData.data.phoneNumber,
          ssnLast4 = last4ssn
      )
      else -> error("Unexpected path $path")
    }

    presenter.createUser(deviceIdentifier, requestParams)
  }

  /** Checks every registered field and shows the error of each invalid one. */
  private fun validateFields(): Boolean {
    // The loop does not stop at the first failure, so every invalid field shows its error at once.
    var allValid = true
    for ((field, errorRes) in fieldErrors) {
      if (!field.isValid()) {
        allValid = false
        field.showError(errorRes)
      }
    }
    return allValid
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // A submit tap proceeds only when all registered fields pass validation.
    binding.navigationBar.setOnActionClick {
      if (validateFields()) submitForm()
    }
    binding.navigationBar.setOnNavigationClick {
      onBackPressed()
    }

    val path = PathResolver.resolve<FlowPath>(context)
    setupUi(path)
    setUpSpinner(path)
    // Fields are registered before the presenter attaches, so they are ready before any callback
    // arrives.
    registerFieldErrors(path)

    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    presenter.detach()
    // Hands the page to the leak watcher once the presenter no longer holds it.
    refWatcher.watch(this, "Page")
  }

  override fun navigate(path: FlowPath, updateType: UpdateType) {
    flowNavigation.navigate(context, path, updateType)
  }

  private fun registerFieldErrors(path: FlowPath) {
    fieldErrors[binding.firstNameEditText] = R.string.create_account_first_name_error
    fieldErrors[binding.lastNameEditText] = R.string.create_account_last_name_error
    fieldErrors[binding.emailEditText] = R.string.invalid_email_error
    fieldErrors[binding.dobEditText] = R.string.create_account_dob_error

    // Only the older path collects the SSN digits, so only it requires them.
    if (path !is CreateNewUserV2Path) {
      fieldErrors[binding.ssnLast4EditText] = R.string.create_account_last_4_ssn_error
    }
  }
}
