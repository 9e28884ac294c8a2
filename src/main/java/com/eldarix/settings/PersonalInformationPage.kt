/*
 * Settings screen that shows the user's personal details and wires each row to its edit flow. On
 * attach it hands itself to the presenter, asks it to load the user, and then shows, hides or
 * enables the income, email, phone, mailing and billing rows according to feature flags. bindUser,
 * setIsFetchingUser and handleError are the view callbacks it implements. On detach the
 * presenter's disposables are cleared and the page goes to the leak watcher.
 */
package com.eldarix.settings

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.capture.ContextUtils
import com.eldarix.navigation.ui.widget.LoadingLayout
import com.eldarix.settings.PersonalInformationPresenter.PersonalInformationView
import databinding.PersonalInformationPageBinding
import designsystem.R as DesignR
import app.bottomsheet.DialogCallbacks
import app.network.core.ErrorToastHandler
import app.featureflags2.ExperimentRegistry
import app.ui.ErrorHost
import app.ui.FlowHost
import kotlin.LazyThreadSafetyMode
import com.squareup.leakcanary.RefWatcher as LeakWatcher
import settings.ui.BillingAddressClickListener
import settings.ui.PersonalIncomeClickListener
import settings.ui.PhoneChangeClickListener
import navigation3.NavigationHost
import feature.flags2.FeatureFlags
import resources.R
import analytics.events5.AnalyticsEvent2
import navigation3.NavigationMode
import app.copy.compose.ArrayDispatcher
import app.user2.User2

class PersonalInformationPage(
  context: Context,
  attrs: AttributeSet,
  private val errorUtils: ErrorToastHandler,
  override val flowNavigation: NavigationHost,
  internal val presenter: PersonalInformationPresenter,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  private val refWatcher: LeakWatcher,
  private val profileConfiguration: FeatureFlags,
  private val affirmThemeProvider: ArrayDispatcher,
  private val experimentation: ExperimentRegistry,
) : LoadingLayout(context, attrs), PersonalInformationView, FlowHost, ErrorHost {
  /**
   * Deferred to first use because bind looks up child views, which exist only after the layout is
   * inflated into this view; NONE skips locking, so only the UI thread may touch it.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    PersonalInformationPageBinding.bind(this)
  }

  /**
   * Descriptions read "label, role, value", where value is whatever the matching text view holds
   * when this runs; the income row has no value part.
   */
  override fun bindUser(user: User2) {
    binding.userHeader.bindUser(user)
    binding.navBar.contentDescription =
      "${resources.getString(R.string.personal_information)}, ${resources.getString(
          R.string.accessibility_role_header,
        )}"

    binding.emailContainer.contentDescription =
      "${resources.getString(R.string.edit_email_address)}, ${resources.getString(
          R.string.accessibility_role_button,
        )}, ${binding.emailDescription.text}"
    binding.phoneContainer.contentDescription =
      "${resources.getString(R.string.profile_phone)}, ${resources.getString(
          R.string.accessibility_role_button,
        )}, ${binding.phoneNumber.text}"
    binding.billingAddressContainer.contentDescription =
      "${resources.getString(R.string.billing_address)}, ${resources.getString(
          R.string.accessibility_role_button,
        )}, ${binding.billingDescription.text}"
    binding.mailingAddressContainer.contentDescription =
      "${resources.getString(R.string.mailing_address)}, ${resources.getString(
          R.string.accessibility_role_button,
        )}, ${binding.mailingDescription.text}"
    binding.personalIncomeContainer.contentDescription =
      "${resources.getString(R.string.reported_income)}, ${resources.getString(
          R.string.accessibility_role_button,
        )}"
  }

  override fun handleError(error: Throwable) {
    errorUtils.handleError(error)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    // The layout editor preview runs none of the presenter or flag setup.
    if (isInEditMode) {
      return
    }

    // The page is set before loading; the click handlers below also navigate through
    // presenter.page.
    presenter.page = this
    presenter.loadUserInformation()

    val config = profileConfiguration

    // Legacy flow off removes the income row and divider; only when it is on does the row get a
    // listener.
    if (!config.isLegacyFlowEnabled()) {
      binding.personalIncomeDivider.visibility = View.GONE
      binding.personalIncomeContainer.visibility = View.GONE
    } else {
      binding.personalIncomeContainer.setOnClickListener(
        PersonalIncomeClickListener(this),
      )
    }

    // Shown here unconditionally, then hidden again below when the rewards flag is off.
    binding.billingAddressSection.visibility = View.VISIBLE

    presenter.trackingGateway.trackImpression("billing_address_settings_option")

    // Promo on makes the email row clickable; promo off leaves it without a listener and hides the
    // phone number container instead.
    if (config.isPromoEnabled()) {
      binding.emailContainer.setOnClickListener {
        with(presenter) {
          this.page.navigateWithUpdate(
              settingsPathProvider.emailVerificationPath(),
              NavigationMode.APPEND
          )

          trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_PERSONAL_EDIT_EMAIL_TAPPED)
        }
      }
    } else {
      binding.phoneNumberContainer.visibility = View.GONE
    }

    // Without the experiment the phone row stays visible but unclickable; only its divider is
    // hidden.
    if (config.isExperimentOn()) {
      binding.phoneContainer.setOnClickListener(PhoneChangeClickListener(this))
    } else {
      binding.phoneNumberDivider.visibility = View.GONE
    }

    binding.mailingAddressDivider.visibility = View.GONE
    // Rewards on makes both the mailing and billing rows clickable; off hides the mailing row and
    // the whole billing section.
    if (config.isRewardsEnabled()) {
      binding.apply {
        mailingAddressContainer.setOnClickListener {
          with(presenter) {
            // The user is loaded again once the envelope reports the new address.
            this.page.navigateWithUpdate(
                settingsPathProvider.mailingAddressPath { refresh() },
                NavigationMode.APPEND
            )

            trackingGateway.logEvent(AnalyticsEvent2.IA_PROFILE_PERSONAL_MAILING_ADDRESS_TAPPED)
          }
        }
        billingAddressContainer.setOnClickListener(BillingAddressClickListener(this@PersonalInformationPage))
      }
    } else {
      binding.apply {
        mailingAddressContainer.visibility = View.GONE
        billingAddressSection.visibility = View.GONE
      }
    }

    binding.refreshContainer.setColorSchemeColors(
      ContextUtils.getThemeColor(
        DesignR.attr.components_color_content_interactive_default,
        context,
      ),
    )
    // The spinner started by a pull is stopped by setIsFetchingUser(false).
    binding.refreshContainer.setOnRefreshListener { presenter.refresh() }
    binding.addressMigrationContainer.setContent {
      affirmThemeProvider.dispatch {
        PersonalInfoBannerContent(this@PersonalInformationPage)()
      }
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Clears work the presenter started for this page before the leak watcher is told to watch it.
    presenter.disposables.clear()
    refWatcher.watch(this, "Page")
  }

  /**
   * Only false is acted on, hiding the loading state and refresh spinner; true changes nothing
   * here.
   */
  override fun setIsFetchingUser(fetchingUser: Boolean) {
    if (!fetchingUser) {
      setLoading(false)
      binding.refreshContainer.isRefreshing = false
    }
  }
}
