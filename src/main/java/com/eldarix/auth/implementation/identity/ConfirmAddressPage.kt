/*
 * Lets the user confirm or pick an address from an IdentityPfSelectAddressPath or an
 * IdentityPfConfirmAddressPath. With exactly one address, the page shows it as the title with a
 * confirm button and an edit button. Otherwise it builds a radio list of every address, plus a
 * "none" option, with dividers between the rows. Choices go to a presenter built lazily from the
 * path's coordinator. A picked address goes to submitAddress, and "none" or the edit button goes
 * to confirmEditAddress. The presenter gets this page on attach and has its subscriptions cleared
 * on detach.
 */
package com.eldarix.auth.implementation.identity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.ConfirmAddressPageBinding
import com.eldarix.auth.implementation.IdentityPfConfirmAddressPath
import com.eldarix.auth.implementation.IdentityPfSelectAddressPath
import com.eldarix.network.response.findCopy
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.network.models.Address
import com.eldarix.ui.widget.RadioButtonWithValue
import app.core.DimensionUtils
import app.network.core.ErrorToastHandler as ErrorUtils
import analytics.events5.AnalyticsEvent2
import navigation3.getKey as pathFrom
import navigation3.NavigationHost
import paths.PageOptions
import com.squareup.leakcanary.RefWatcher
import app.capture.getThemeColor
import app.capture.setTextStyleFromAttr
import kotlin.LazyThreadSafetyMode

@SuppressLint("ViewConstructor")
class ConfirmAddressPage(
  context: Context,
  attributeSet: AttributeSet?,
  val flowNavigation: NavigationHost,
  val errorUtils: ErrorUtils,
  val presenterFactory: ConfirmAddressPresenter.ConfirmAddressPresenterFactory,
  private val refWatcher: RefWatcher
) :
  LoadingLayout(context, attributeSet) {

  /**
   * Created on first access, at the end of onAttachedToWindow; createPresenter reads the path from
   * the context again.
   */
  private val presenter: ConfirmAddressPresenter by lazy(LazyThreadSafetyMode.NONE) {
    createPresenter(context)
  }
  private val binding: ConfirmAddressPageBinding by lazy(LazyThreadSafetyMode.NONE) { ConfirmAddressPageBinding.bind(this) }

  /**
   * These theme attributes are resolved to a style and a colour only when each radio button is
   * built.
   */
  private val bodyTextStyle = design.R.attr.body_regular_style
  private val grayTextColor = design.R.attr.gray90
  /**
   * The same margin is used for radio rows and for dividers, so the separators line up with the
   * text.
   */
  private val horizontalMargin = context.resources.getDimensionPixelSize(
      design.R.dimen.screen_horizontal_margin)
  private val radioPadding = context.resources.getDimensionPixelSize(melbevan.R.dimen.radiobutton_padding)

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (isInEditMode) return
    val path = pathFrom(context)

    // Both supported path types carry possibleAddresses; any other path throws before any view
    // changes.
    val addresses = when (path) {
      is IdentityPfSelectAddressPath ->
        path.data.possibleAddresses
      is IdentityPfConfirmAddressPath ->
        path.data.possibleAddresses
      else ->
        throw RuntimeException("Unsupported path: $path")
    }

    // Only a single address uses the button layout. An empty list goes to the else branch, so the
    // radio group then holds only the "none" option.
    if (addresses.size == 1) {
      val address = addresses.first()
      binding.buttonLayout.visibility = View.VISIBLE
      binding.contentLayout.visibility = View.GONE

      binding.tertiaryButton.setOnClickListener { onNoneClicked() }
      binding.button.setOnClickListener { selectAddress(address) }
      binding.titleText.text = formatAddress(address)
      binding.navBar.setNavTitle(null as String?)
      binding.navBar.setShowActionView(false)
    } else {

      binding.buttonLayout.visibility = View.GONE
      binding.contentLayout.visibility = View.VISIBLE
      binding.secondaryButton.setOnClickListener { onRadioChecked(addresses) }

      // Only the list mode tracks a rejection when the navigation button is tapped.
      binding.navBar.setOnNavigationClick {
        rejectAddress(this)
      }

      // The rows are rebuilt from scratch on each attach, so reattaching does not duplicate them.
      binding.radioGroup.removeAllViews()
      addresses.forEachIndexed { index, address ->
        binding.radioGroup.addView(createRadioButton(formatAddress(address), index.toString()))
        binding.radioGroup.addView(createDivider(false))
      }
      // The sentinel "none-key" marks the extra option, and onRadioChecked checks for it before
      // parsing an index; this option's divider starts at the left edge.
      binding.radioGroup.addView(createRadioButton(context.getString(melbevan.R.string.confirm_address_none_of_the_options), "none-key"))
      binding.radioGroup.addView(createDivider(true))
    }
    // setupUi runs after the mode-specific setup, so the copy it sets replaces any text or title
    // set above.
    setupUi(path = path)
    // This first access creates the presenter, which then holds this page.
    presenter.page = this

  }

  /**
   * Clears the presenter's subscriptions, then hands the page to LeakCanary to check that it is
   * collected.
   */
  override fun onDetachedFromWindow() {
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  private fun createDivider(isLast: Boolean): View {
    val dividerWidth = DimensionUtils.intToPx(1, context)
    return View(context).apply {
      layoutParams = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        dividerWidth
      ).also {
        val left = if (isLast) 0 else horizontalMargin
        it.setMargins(left, radioPadding, 0, radioPadding)
      }
      setBackgroundColor(getThemeColor(design.R.attr.gray30, context))
    }
  }

  /**
   * Creates a full-width row that carries id as its value; text with a newline, which
   * formatAddress always produces, is aligned to the top.
   */
  private fun createRadioButton(text: String, id: String): RadioButtonWithValue {
    return RadioButtonWithValue(context, id)
      .apply {
        setTextStyleFromAttr(bodyTextStyle)
        if (text.contains("\n")) {
          gravity = Gravity.TOP
        }
        setText(text)
        setPadding(
          DimensionUtils.intToPx(
            16,
            context
          ), 0, 0, 0
        )
        setTextColor(getThemeColor(grayTextColor, context))
        layoutParams = LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
          setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
      }
  }

  /**
   * Both path types take the title from "header"; a select path labels the list's submit button,
   * and a confirm path hides the description and labels the main and edit buttons.
   */
  private fun setupUi(path: PageOptions) {

    if (path is IdentityPfSelectAddressPath) {
      binding.navBar.setNavTitle(path.data.flowCopy.findCopy("header"))
      binding.secondaryButton.text = path.data.flowCopy.findCopy(
        "submit_cta"
      )
    } else if (path is IdentityPfConfirmAddressPath) {
      binding.navBar.setNavTitle(path.data.flowCopy.findCopy("header"))

      binding.descriptionText.visibility = View.GONE
      binding.button.text = path.data.flowCopy.findCopy("submit_cta")
      binding.tertiaryButton.text = path.data.flowCopy.findCopy("edit_cta")
    }
  }

  fun selectAddress(address: Address) {
    presenter.submitAddress(address)
  }

  /**
   * With nothing checked, checkedRadioButtonId is -1, findViewById returns null and the tap does
   * nothing.
   */
  fun onRadioChecked(addresses: List<Address>) {
    (findViewById<View>(binding.radioGroup.checkedRadioButtonId) as? RadioButtonWithValue)?.run {
      if (value == "none-key") {
        presenter.confirmEditAddress()
      } else {
        // Any value other than the sentinel is an index set in onAttachedToWindow, so it matches
        // the row order of addresses.
        val index = value.toInt()
        presenter.submitAddress(address = addresses[index])
      }
    }
  }

  fun onNoneClicked() {
    presenter.confirmEditAddress()
  }

  /**
   * Reaches the presenter and its page through the argument, records a rejection event, then calls
   * canGoBack on the navigation host with that page's context.
   */
  private fun rejectAddress(page: ConfirmAddressPage) {
    val presenter = page.presenter
    presenter.trackingGateway.trackEvent(AnalyticsEvent2.CONFIRM_ADDRESS_REJECTED)
    val presenterPage = presenter.page
    presenterPage.flowNavigation.canGoBack(presenterPage.context)
  }

  /**
   * Each supported path supplies its pfCoordinator; any other path throws, as in
   * onAttachedToWindow.
   */
  private fun createPresenter(
    context: Context
  ): ConfirmAddressPresenter {
    val pfCoordinator = when (val path = pathFrom(context)) {
      is IdentityPfSelectAddressPath -> {
        path.pfCoordinator
      }
      is IdentityPfConfirmAddressPath -> {
        path.pfCoordinator
      }
      else -> throw RuntimeException("Unsupported path: $path")
    }

    val presenter = presenterFactory.create(
      coordinatorData = ConfirmAddressPresenter.CoordinatorData.ConfirmAddressCoordinatorData(
        confirmAddressCoordinator = pfCoordinator
      )
    )
    return presenter
  }

  companion object {
    /**
     * trimMargin drops the leading margins and the trailing blank line, giving line1, then "city,
     * state", then zipcode. For example, line1 L1, city C, state S, zipcode Z and line2 L2 give
     * four lines: L1, "C, S", Z and L2. Without line2 only the first three lines appear.
     */
    internal fun formatAddress(address: Address) = """${address.line1}
        |${address.city}, ${address.state}
        |${address.zipcode}
    """.trimMargin() + if (address.line2 != null) {
      "\n${address.line2}"
    } else {
      ""
    }
  }
}
