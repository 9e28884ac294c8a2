/*
 * Runs the sign-up form for a new account, driven by the navigation path in the context, which
 * must be a CreateNewUserPath or a CreateNewUserV2Path. On attach it picks a submit control by
 * device country and configuration, fills hints and the suffix spinner from the path, builds the
 * clickable agreement text, and registers the fields that must validate. Submitting reads the
 * fields into a CreateUserRequestData, captures a screenshot, signs the disclosure with it, and
 * sends the request through the presenter's coordinator. The page is handed to the presenter and
 * implements onMessage, onSuccess, onCancel and onFailure, which update disclosureUrl, the loading
 * state and canGoBack.
 */
package com.eldarix.auth.implementation.login

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import melbevan.AuthAnalyticsConstants
import com.eldarix.central.R.array as AuthArrays
import com.eldarix.central.R.string as AuthStrings
import com.eldarix.network.models.User
import com.eldarix.auth.network.api.models.User as AuthUser
import com.eldarix.network.request.CreateUserDisclosure
import com.eldarix.network.request.CreateUserRequestData
import com.eldarix.auth.network.api.request.CreateUserV2RequestData
import com.eldarix.network.request.DisclosureType
import com.eldarix.dialogutils.DialogOptions as AffirmDialog
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.central.R.string as CommonStrings
import identityconfig.CreateUserPageConfiguration
import identityconfig.TermsDisclosureConfiguration
import app.auth.contracts.AuthCallback as CreateUserPageView
import app.binding.CreateUserPageBinding
import app.resources4.ResourceIds as DesignIcons
import dialogs.DialogManager
import dialogs.DialogPresenter
import disclosures.signWithScreenshot
import app.network.core.ErrorToastHandler as ErrorUtils
import analytics.events5.AnalyticsEvent2
import app.help.HelpService as FaqPathProvider
import app.web.nav.WebPathProvider
import app.carousel.setErrorRes as animateWithErrorMessage
import navigation3.Dismissible as DismissiblePage
import navigation3.NavigationHost
import navigation3.getKey as pathOf
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.squareup.leakcanary.RefWatcher
import app.locale.LocaleResolver
import app.input2.Locales as SupportedLocales
import app.analytics.LogLevel
import app.onboarding3.OnboardingPathFactory as OnboardingPathProvider
import paths.PageOptions as FlowPath
import app.capture.ScreenshotCapture as ScreenshotManager
import app.capture.StyleStringReplacement as TextLink
import app.capture.buildReplacedSpannable
import app.capture.createClickableSpans as clickActions
import app.capture.hideKeyboard
import app.capture.setSpannableText
import android.widget.EditText
import app.textfield2.BaseTextField
import textfield2.ValidatedEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode

/**
 * Page for creating a new user account.
 */
@SuppressLint("ViewConstructor")
internal class CreateUserPage(
    context: Context,
    attrs: AttributeSet?,
    val flowNavigation: NavigationHost,
    private val errorUtils: ErrorUtils,
    private val locale: Locale,
    private val dialogManager: DialogManager,
    private val onboardingPathProvider: OnboardingPathProvider,
    private val presenterFactory: CreateUserPresenter.Factory,
    val privacyUrl: String,
    private val termsUrl: String,
    private val eSignUrl: String,
    private val accountDisclosureUrl: String,
    private val termsDisclosureConfiguration: TermsDisclosureConfiguration,
    private val createUserPageConfiguration: CreateUserPageConfiguration,
    private val refWatcher: RefWatcher,
    val webPathProvider: WebPathProvider,
    private val faqPathProvider: FaqPathProvider,
    private val screenshotManager: ScreenshotManager,
    localeResolver: LocaleResolver,
) : LoadingLayout(context, attrs), CreateUserPageView, DismissiblePage {
    /**
     * Link sent as the signed disclosure in submitForm; showAgreements sets it to termsUrl on
     * attach, and onMessage replaces it. While it is null, the request carries no disclosure.
     */
    var disclosureUrl: String? = null

    /**
     * Flipped to false by onCancel and back to true by onSuccess; isDismissible reads it to decide
     * between a toast and restarting the flow.
     */
    var canGoBack = true
    /**
     * Resolved once at construction, so later locale changes do not alter which country branch the
     * page takes.
     */
    private val deviceLocale: Locale = localeResolver.getLocale()

    /**
     * Created on first access without synchronization, so it must only be touched on the UI
     * thread; bind needs the child views to already exist, which holds by the time
     * onAttachedToWindow runs.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        CreateUserPageBinding.bind(this)
    }

    /**
     * Chooses the coordinator data variant from the path type on first use; any other path type
     * throws here, so the page only works inside the two create-user paths.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(
            when (val path = pathOf(context)) {
                is CreateNewUserPath -> CreateUserPresenter.CreateUserCoordinatorData.CreateNewUserCoordinatorData(path.flowCoordinator, path.createNewUserData)
                is CreateNewUserV2Path -> CreateUserPresenter.CreateUserCoordinatorData.CreateNewUserV2CoordinatorData(path.flowCoordinator, path.createNewUserData)
                else -> error("Unexpected path $path")
            },
        )
    }

    /**
     * Maps each field to the error string shown when it fails; LinkedHashMap keeps insertion
     * order, so errors animate in the order fields were registered. Re-registering the same field
     * replaces its entry instead of adding a second one.
     */
    private val fieldErrors = LinkedHashMap<EditText, Int>()

    /**
     * A getter rather than a stored value, so every read re-reads the path in the context; returns
     * null for any other path type.
     */
    private val regZTosLink: String?
        get() {
            val currentPath: FlowPath = pathOf(context)

            return when (currentPath) {
                is CreateNewUserPath -> currentPath.createNewUserData.data.regulationZTosLink
                is CreateNewUserV2Path -> currentPath.createNewUserData.data.regulationZTosLink
                else -> null
            }
        }

    /**
     * Builds the suffix choices and appends the "no suffix" entry last, then selects it. With a
     * resource array of 4 suffixes, the adapter holds 5 items and selection index 4 is the
     * no-suffix entry, which leaves the suffix field empty.
     */
    private fun setUpSpinner(currentPath: FlowPath) {
        val createUser = context.getString(AuthStrings.create_user_no_suffix)

        // V2 paths take suffixes from the server-supplied field data; other paths fall back to the
        // bundled suffix_array resource.
        val items: List<CharSequence> = if (currentPath is CreateNewUserV2Path) {
            currentPath.createNewUserData.data.fields.name.suffix.values
        } else {
            context.resources.getTextArray(AuthArrays.suffix_array).toMutableList()
        }
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, items)
        adapter.add(createUser)
        binding.suffixSpinner.isVerticalScrollBarEnabled = false
        binding.suffixSpinner.adapter = adapter
        binding.suffixSpinner.setSelection(adapter.count - 1)
        binding.suffixSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The "no suffix" item clears the suffix field
                if (adapter.getItem(position)!!.toString().contentEquals(createUser)) {
                    binding.suffixEditText.setText(null)
                } else {
                    binding.suffixEditText.setText(adapter.getItem(position))
                }
            }

            override fun onNothingSelected(view: AdapterView<*>?) {
                binding.suffixEditText.setText(null)
            }
        }
        // Tapping the text field opens the spinner dropdown, so the suffix can only be set through
        // the spinner's choices.
        binding.suffixEditText.setOnClickListener {
            binding.suffixSpinner.performClick()
        }
    }

    /**
     * Only V2 paths change the layout: hints come from the path's field data, SSN entry is hidden,
     * and the agreement text is shown only when showDisclosures is true. Other paths keep the
     * layout's defaults.
     */
    private fun setupUi(currentPath: FlowPath) {
        if (currentPath is CreateNewUserV2Path) {
            val fields = currentPath.createNewUserData.data.fields
            binding.firstNameLayout.hint = fields.name.first
            binding.lastNameLayout.hint = fields.name.last
            binding.emailLayout.hint = fields.email
            binding.birthDateLayout.hint = fields.dob
            // Clearing the inner hint leaves only the layout hint set just above.
            binding.birthDateEditText.hint = null
            binding.ssnLayout.visibility = View.GONE
            binding.agreementDisclosure.visibility = if (fields.showDisclosures) View.VISIBLE else View.GONE
        }
    }

    /**
     * Called with a fetched disclosure link; it rebuilds the agreement text with that link and
     * keeps it for submission.
     */
    override fun onMessage(disclosureUrl: String) {
        this.disclosureUrl = disclosureUrl
        showAgreements(disclosureUrl, eSignUrl)
    }

    /**
     * Always reports true. When going back is blocked it only shows a toast; otherwise it restarts
     * the create-user flow through the presenter.
     */
    override fun isDismissible(): Boolean {
        if (!canGoBack) {
            Toast.makeText(context, CommonStrings.cannot_go_back_msg, Toast.LENGTH_SHORT).show()
            return true
        }
        presenter.startCreateUser()
        return true
    }

    override fun onSuccess() {
        canGoBack = true
        setLoading(false)
    }

    /**
     * Blocks back navigation and shows the loading state until onSuccess undoes both.
     */
    override fun onCancel() {
        canGoBack = false
        setLoading(true)
    }

    /**
     * Click handler for the OK button of the notice dialog; it adds no action of its own.
     */
    class EmptyOptionClickListener : AffirmDialog.OptionClickListener {
        override fun onOptionClick(dialog: Dialog, optionView: View) {
            // Intentional No-op
        }
    }

    /**
     * Checks every registered field without stopping at the first failure, so each invalid field
     * animates its own error. Each key must be a ValidatedEditText or a BaseTextField; any other
     * EditText makes the cast throw.
     */
    private fun validateFields(): Boolean {
        var allFieldsAreValid = true
        fieldErrors.forEach { (field, errorId) ->
            if (!((field as? ValidatedEditText)?.isValid() ?: (field as BaseTextField<*>).isValid)) {
                field.animateWithErrorMessage(errorId)
                allFieldsAreValid = false
            }
        }

        return allFieldsAreValid
    }

    /**
     * Only US and Canada country codes lead anywhere; for any other device country this method
     * does nothing.
     */
    fun validateForCountry() {
        when (deviceLocale.country) {
            SupportedLocales.Region.UNITED_STATES.locale.country -> {
                if (validateFields()) {
                    submitForm()
                }
            }
            SupportedLocales.Region.CANADA.locale.country -> {
                // In the Canadian branch the terms checkbox must be checked. Its blank error is
                // shown before validateFields runs, and validateFields is evaluated first in the
                // condition, so field errors still appear when the box is unchecked.
                val isChecked = binding.termsCheckbox.checkedState.value
                if (!isChecked) {
                    binding.termsCheckbox.showBlankError()
                }

                if (validateFields() && isChecked) {
                    submitForm()
                }
            }
        }
    }

    /**
     * Builds the agreement paragraph with four tappable links. When the terms disclosure is
     * optional, it also shows the Canadian consent and marketing blocks and uses the Canadian
     * agreement text; otherwise it uses the reg_z agreement text.
     */
    private fun showAgreements(regZUrl: String, eSignLink: String) {
        // Stores the given link as the one to sign, which is why calling this from
        // onAttachedToWindow with termsUrl gives disclosureUrl a default before any fetch
        // completes.
        disclosureUrl = regZUrl
        val regZaragraph = if (termsDisclosureConfiguration.isOptional()) {
            binding.caDisclosureLayout.visibility = View.VISIBLE
            val emptyOptionClickListener = EmptyOptionClickListener()
            val quebecTxt = context.getString(AuthStrings.create_account_consent_ca)
            val quebecLink = context.getString(AuthStrings.notice_for_quebec)

            // Each TextLink pairs a key with its display text and a click action;
            // buildReplacedSpannable combines them with the paragraph string.
            val quebecLinkSpan = TextLink(
                "notice_for_quebec",
                quebecLink,
                clickActions(context) {
                    // Opens a dialog titled with the notice text; its only button is OK and uses
                    // the no-op listener.
                    val noticeDialog = AffirmDialog.BuilderFactory.create(context, dialogManager)
                    noticeDialog.setTitleResource(AuthStrings.notice_for_quebec)
                    DialogPresenter.show(
                        noticeDialog,
                        arrayOf(
                            AffirmDialog.DialogOption(
                                android.R.string.ok,
                                null,
                                AffirmDialog.DialogOption.OptionType.POSITIVE,
                                null,
                                emptyOptionClickListener,
                                true,
                            ),
                        ),
                    )
                },
            )

            binding.caAgreement.setSpannableText(
                buildReplacedSpannable(
                    quebecTxt,
                    *arrayOf(quebecLinkSpan),
                ),
            )

            val regZCaText = context.getString(AuthStrings.marketing_disclosure_ca)
            val privacyLink = context.getString(CommonStrings.privacy_notice)
            val privacyLinkSpan = TextLink(
                "privacy_policy",
                privacyLink,
                clickActions(context) {
                    flowNavigation.navigateTo(context, webPathProvider.webPath(privacyUrl))
                },
            )

            val contactSupport = context.getString(AuthStrings.contact_support)
            val links = TextLink(
                "contact_support",
                contactSupport,
                clickActions(context) {
                    flowNavigation.navigateTo(context, faqPathProvider.contactSupportPath())
                },
            )

            binding.caMarketingDisclosure.setSpannableText(
                buildReplacedSpannable(
                    regZCaText,
                    *arrayOf(privacyLinkSpan, links),
                ),
            )

            // The last expression of the branch becomes the agreement paragraph used below.
            context.getString(AuthStrings.create_account_agreement_ca)
        } else {
            context.getString(AuthStrings.create_account_agreement_reg_z)
        }
        val createAccountAgreementTerms = context.getString(AuthStrings.create_account_agreement_terms)
        val privacyNotice = context.getString(CommonStrings.privacy_notice)
        val eSignDisclosure = context.getString(AuthStrings.e_sign_disclosure)
        val createAccountDisclosure = context.getString(AuthStrings.create_account_disclosure)
        val termsLink =
            TextLink(
                "terms_of_service",
                createAccountAgreementTerms,
                clickActions(context) {
                    flowNavigation.navigateTo(context, webPathProvider.webPath(termsUrl))
                },
            )
        val privacyLink =
            TextLink(
                "privacy_policy",
                privacyNotice,
                clickActions(context) {
                    flowNavigation.navigateTo(context, webPathProvider.webPath(privacyUrl))
                },
            )
        val eSignLinkSpan =
            TextLink(
                "e_sign_disclosure",
                eSignDisclosure,
                clickActions(context) {
                    flowNavigation.navigateTo(context, webPathProvider.webPath(eSignLink))
                },
            )
        // The link target is chosen when the link is tapped, not when it is built, because
        // regZTosLink re-reads the path on each access.
        val accountDisclosureLinkSpan =
            TextLink(
                "account_disclosure",
                createAccountDisclosure,
                clickActions(context) {
                    // The Regulation Z terms link from the current path wins over the default account disclosure
                    val linkURL = if (regZTosLink.isNullOrEmpty()) accountDisclosureUrl else regZTosLink!!
                    flowNavigation.navigateTo(context, webPathProvider.webPath(linkURL))
                },
            )

        binding.agreementDisclosure.setSpannableText(
            buildReplacedSpannable(
                regZaragraph,
                *arrayOf(
                    termsLink,
                    privacyLink,
                    eSignLinkSpan,
                    accountDisclosureLinkSpan,
                ),
            ),
        )
    }

    /**
     * The email is checked before anything else and returns early, so an invalid email never hides
     * the keyboard or shows loading. The other fields are not re-validated here.
     */
    private fun submitForm() {
        if (!binding.emailEditText.isValidEmail()) {
            binding.emailEditText.animateWithErrorMessage(CommonStrings.invalid_email_error)
            return
        }
        hideKeyboard(context)
        setLoading(true)

        val firstName = binding.firstNameEditText.raw
        val lastName = binding.lastNameEditText.raw
        val suffix = binding.suffixEditText.text.toString()
        val emailText = binding.emailEditText.raw
        val ssnText = binding.ssnEditText.raw

        // The birth date field holds a Date; it is formatted with the pattern from the
        // birthday_date resource in the injected locale, not the device locale.
        val dateFormat = context.resources.getString(CommonStrings.birthday_date)
        val simpleDataFormat = SimpleDateFormat(dateFormat, locale)
        val birthDate = simpleDataFormat.format(binding.birthDateEditText.raw!! as Date)
        val disclosureLink = disclosureUrl
        // The disclosure exists only when a link is known; its link is the value of disclosureUrl
        // at submit time.
        val disclosure = if (disclosureLink == null) {
            null
        } else {
            CreateUserDisclosure(
                "evidence",
                DisclosureType.tos,
                disclosureLink,
            )
        }

        // Create generic User Request data
        val name = User.Name(
            first = firstName,
            last = lastName,
            suffix = suffix,
        )

        // The phone number comes from the navigation path, not from the form; any other path type
        // throws.
        val currentPath = pathOf(context)
        val phoneNumber = when (currentPath) {
            is CreateNewUserPath -> currentPath.createNewUserData.data.phoneNumber
            is CreateNewUserV2Path -> currentPath.createNewUserData.data.phoneNumber
            else -> error("Unexpected path $currentPath")
        }

        val requestData =
            CreateUserRequestData(
                birthDate,
                disclosure,
                emailText,
                name,
                phoneNumber,
                ssnText,
            )

        // Runs once a screenshot is available. The marketing opt-in is read at that moment, and
        // the screenshot bytes are used to sign the disclosure before the request is sent.
        val capturedFunction: (screenshot: ByteArray) -> Unit = { screenshot: ByteArray ->
            val isSubscribedToEmail = binding.marketingCheckbox.checkedState.value
            presenter.trackingGateway.track(AnalyticsEvent2.SIGNUP_SUBMIT)

            when (val data = presenter.coordinatorData) {
                is CreateUserPresenter.CreateUserCoordinatorData.CreateNewUserCoordinatorData -> {
                    // The V1 branch requires a disclosure and uses the full request including SSN
                    // and the marketing opt-in.
                    val createUserDisclosureData = requestData.disclosure!!.signWithScreenshot(screenshot)
                    val coordinator = data.pfCoordinator
                    coordinator.trackAction("sign_up")
                    // Gets the device session first, then creates the user with it; the work runs
                    // on the I/O scheduler and results arrive on the UI scheduler. The disposable
                    // goes into the presenter's container, so clearing it on detach stops an
                    // in-flight request.
                    presenter.disposables += coordinator.deviceIdentityManager.value
                        .flatMap { session ->
                            coordinator.createUser(session, requestData, createUserDisclosureData, isSubscribedToEmail)
                        }
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .doOnSubscribe { presenter.onCreateUserSubscribed() }
                        .doFinally { presenter.onCreateUserFinished() }
                        .subscribeBy(
                            onSuccess = { presenter.onCreateUserSuccess(it) },
                            onError = { errorUtils.handleError(it) },
                        )
                }

                is CreateUserPresenter.CreateUserCoordinatorData.CreateNewUserV2CoordinatorData -> {
                    // The V2 request reuses the V1 values but carries no SSN and no marketing
                    // opt-in, and its disclosure is signed only when one exists.
                    val createNewUserV2RequestData = CreateUserV2RequestData(requestData.birthDate, requestData.disclosure, requestData.email, AuthUser.Name(first = firstName, last = lastName, suffix = suffix), requestData.phoneNumber)
                    val disclosureData = createNewUserV2RequestData.disclosure?.signWithScreenshot(screenshot)
                    val coordinator = data.pfCoordinator
                    coordinator.trackAction("sign_up_v2")
                    presenter.disposables += coordinator.deviceIdentityManager.value
                        .flatMap { session ->
                            coordinator.createUserV2(session, createNewUserV2RequestData, disclosureData)
                        }
                        .subscribeOn(presenter.ioScheduler)
                        .observeOn(presenter.uiScheduler)
                        .doOnSubscribe { presenter.onCreateUserSubscribed() }
                        .doFinally { presenter.onCreateUserFinished() }
                        .subscribeBy(
                            onSuccess = { presenter.onCreateUserV2Success(it) },
                            onError = { errorUtils.handleError(it) },
                        )
                }
            }
        }

        // On capture failure only an analytics event at error level is recorded; no request is
        // sent.
        val capturedFailureHandler = { throwable: Throwable ->
            presenter.trackingGateway.trackEvent(
                AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR,
                AuthAnalyticsConstants.authenticationProductArea,
                throwable,
                logLevel = LogLevel.ERROR,
            )
        }

        screenshotManager.captureScreenshot(
            context,
            capturedFunction,
            capturedFailureHandler,
        )
    }

    /**
     * Wires the page on each attach. US devices submit through validateForCountry with a login
     * link in the subheader. Otherwise, a valid page configuration shows a submit button that
     * calls submitForm directly and skips field validation, and anything else uses the nav bar
     * action.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (deviceLocale.country == Locale.US.country) {
            val titleText = context.getString(AuthStrings.create_account_subtitle_us)
            val alreadyHaveAccount = context.getString(AuthStrings.already_have_account)
            val loginLink =
                TextLink(
                    "already_have_account",
                    alreadyHaveAccount,
                    clickActions(context) { presenter.startCreateUser() },
                )
            binding.navBar.setActionVisible(false)
            binding.submitButton.visibility = View.VISIBLE
            binding.submitButton.setOnClickListener {
                validateForCountry()
            }
            binding.subHeader.setSpannableText(
                buildReplacedSpannable(
                    titleText,
                    *arrayOf(loginLink),
                ),
            )
            binding.submitButton.text = context.getString(AuthStrings.confirm_ssn_create_account)
        } else if (createUserPageConfiguration.isValid()) {
            binding.navBar.setActionVisible(false)
            binding.submitButton.visibility = View.VISIBLE
            binding.submitButton.setOnClickListener {
                submitForm()
            }
        } else {
            binding.submitButton.visibility = View.GONE
            binding.navBar.setActionVisible(true)
            binding.navBar.setOnActionClick {
                submitForm()
            }
        }

        binding.navBar.setOnNavigationClick {
            presenter.startCreateUser()
        }
        // Hints and the spinner depend on the path type, so they are set here from the current
        // path.
        val currentPath = pathOf(context)
        setupUi(currentPath)
        setUpSpinner(currentPath)

        val isUS = (deviceLocale.country == Locale.US.country)
        if (isUS) {
            // SSN validation is registered only for US devices on V1 paths; V2 paths hide the SSN
            // field in setupUi.
            if (currentPath !is CreateNewUserV2Path) {
                fieldErrors[binding.ssnEditText] =
                    AuthStrings.create_account_last_4_ssn_error
            }
        } else {
            binding.ssnLayout.visibility = View.GONE
        }
        // Builds the default agreement text with termsUrl, which also becomes the initial
        // disclosure link.
        showAgreements(termsUrl, eSignUrl)
        // These four are registered on every attach after the optional SSN entry, so with SSN
        // present validation runs SSN, first name, last name, email, then birth date.
        fieldErrors[binding.firstNameEditText] = AuthStrings.create_account_first_name_error
        fieldErrors[binding.lastNameEditText] = AuthStrings.create_account_last_name_error
        fieldErrors[binding.emailEditText] = CommonStrings.invalid_email_error
        fieldErrors[binding.birthDateEditText] = AuthStrings.create_account_dob_error

        // The page is handed to the presenter before any disclosure fetch starts.
        presenter.page = this
        // A link is fetched only when the disclosure configuration is hidden; for V2 paths the
        // server field data must also allow disclosures.
        if (presenter.disclosureConfiguration.isHidden()) {
            when (val data = presenter.coordinatorData) {
                is CreateUserPresenter.CreateUserCoordinatorData.CreateNewUserCoordinatorData -> {
                    presenter.fetchDisclosureLink()
                }
                is CreateUserPresenter.CreateUserCoordinatorData.CreateNewUserV2CoordinatorData -> {
                    if (data.createNewUser.data.fields.showDisclosures) {
                        presenter.fetchDisclosureLink()
                    }
                }
            }
        }
    }

    /**
     * Clears the presenter's subscriptions so pending create-user and fetch work stops when the
     * page leaves the window, then asks LeakCanary to watch this view for retention.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.disposables.clear()
        refWatcher.watch(this, "Page")
    }

    /**
     * Shows an error dialog that cannot be cancelled, so Retry, which refetches the disclosure
     * link, is the action it offers.
     */
    override fun onFailure(e: Throwable) {
        val options = AffirmDialog.BuilderFactory.create(context, dialogManager)

        options.setTitleResource(CommonStrings.unknown_error_message)
        options.setIllustration(
            DesignIcons.icon_warning,
            DesignIcons.icon_content_critical_theme,
        )
        options.isCancelable = false

        val retryOption = AffirmDialog.DialogOption(
            CommonStrings.retry,
            null,
            AffirmDialog.DialogOption.OptionType.POSITIVE,
            null,
            object : AffirmDialog.OptionClickListener {
                override fun onOptionClick(dialog: Dialog, optionView: View) {
                    presenter.fetchDisclosureLink()
                }
            },
            true,
        )

        DialogPresenter.show(options, arrayOf(retryOption))
    }
}
