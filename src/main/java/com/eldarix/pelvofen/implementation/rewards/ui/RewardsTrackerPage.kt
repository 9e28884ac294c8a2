/*
 * Shows the card rewards tracker screen as a Compose view that renders the presenter's view model
 * state and hands the user's actions back to the presenter. The presenter is built lazily on first
 * use, attached when the view joins a window and detached when it leaves. In between, this view
 * serves as its RewardsView for toasts, navigation and Plaid relinking. When the upsell experiment
 * is on, a flag saying the user has seen the upsell is kept in the saved instance state, so a
 * recreated page can pass it to the presenter factory.
 */
package com.eldarix.pelvofen.implementation.rewards.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.core.os.bundleOf
import chatbot.ChatbotEnvelopeCallbacks
import chatbot.ChatbotEnvelopeCallbacksView
import com.eldarix.pelvofen.implementation.rewards.CardRewardsViewModel
import com.eldarix.pelvofen.implementation.rewards.RewardsPresenter
import com.eldarix.pelvofen.implementation.rewards.RewardsPresenter.RewardsPresenterFactory
import com.eldarix.pelvofen.implementation.rewards.RewardsPresenter.RewardsView
import com.eldarix.pelvofen.network.userv2.CompleteAccountRelinkingResponse
import navigation3.NavigationHost
import contextutil.extractPlaidParentView
import debitexperiments.AmaUpsellExperiment
import theme.AppTheme
import dialogs.DialogManager
import paths.PageOptions as EnvelopePath
import app.featureflags2.ExperimentRegistry as Experimentation
import app.featureflags2.isEnabled
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.squareup.leakcanary.RefWatcher
import pages.RewardsTrackerContract
import plaid.OnboardingPlaidHelper
import rewardsui.AgreementBottomSheet
import rewardsui.DetailsBottomSheet
import rewardsui.InfoBottomSheet
import rewardsui.RewardsTrackerContent
import app.copy.compose.ArrayDispatcher as ThemeProvider
import tracking.TrackingGateway

/**
 * Compose page for the card rewards tracker, with a modal bottom sheet whose content follows the
 * presenter's bottom sheet mode.
 */
internal class RewardsTrackerPage(
  context: Context,
  val attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  private val affirmThemeProvider: ThemeProvider,
  private val presenterFactory: RewardsPresenterFactory,
  override val trackingGateway: TrackingGateway,
  override val dialogManager: DialogManager,
  override val flowNavigation: NavigationHost,
  private val onboardingPlaidHelper: OnboardingPlaidHelper,
  private val experimentation: Experimentation,
) : AbstractComposeView(context, attrs),
  RewardsTrackerContract,
  RewardsView,
  ChatbotEnvelopeCallbacksView,
  ChatbotEnvelopeCallbacks {

  /**
   * The presenter is created on first access, whether from attach, Content or a save. The factory
   * gets whatever hasSeenAmaUpsell holds at that moment, so a restore that runs later never
   * reaches it. NONE skips locking, so all access must stay on one thread.
   */
  private val presenter: RewardsPresenter
      by lazy(LazyThreadSafetyMode.NONE) {
        presenterFactory.create(hasSeenAmaUpsell)
      }

  // Restored from the saved state before the presenter is first created.
  private var hasSeenAmaUpsell: Boolean? = null

  /**
   * This is Compose state, so a new top inset from onInsetsChanged recomposes Content. The value
   * is in pixels and is converted to dp during composition.
   */
  private val topOffset = mutableIntStateOf(0)

  init {
    // Without this, the framework skips this view's onSaveInstanceState and
    // onRestoreInstanceState, and the upsell flag would not survive recreation.
    isSaveEnabled = true
  }

  override fun onInsetsChanged(top: Int, bottom: Int, isFullScreen: Boolean) {
    // Only the top inset is kept; the bottom inset and isFullScreen are ignored.
    topOffset.intValue = top
  }

  @OptIn(ExperimentalMaterialApi::class)
  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      // Reading the state inside composition makes this block recompose when the view model's
      // state changes.
      val state = presenter.viewModel.state
      // For example, a 48 px inset at density 2.0 becomes 24 dp.
      val topOffsetDp = with(LocalDensity.current) { topOffset.intValue.toDp() }

      // The sheet starts hidden. The same state object goes to the sheet bodies and to the main
      // content, so any of them can show or hide the sheet.
      val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false,
      )

      val scrimColor = AppTheme.colors.scrim
      val sheetBackgroundColor = AppTheme.colors.surface
      val sheetShape = RoundedCornerShape(
        topStart = AppTheme.dimens.cornerRadius,
        topEnd = AppTheme.dimens.cornerRadius,
      )

      // The sheet body is picked from state.bottomSheetMode, so the presenter changes what the
      // sheet shows by changing that mode.
      ModalBottomSheetLayout(
        sheetContent = {
          when (state.bottomSheetMode) {
            is CardRewardsViewModel.BottomSheetMode.Details -> {
              DetailsBottomSheet(state.details, sheetState)
            }

            is CardRewardsViewModel.BottomSheetMode.Agreement -> {
              // The agreement sheet's action asks the presenter to open a fixed cardholder
              // agreement address.
              AgreementBottomSheet(sheetState) {
                presenter.openUrl(
                  "https://www.card-issuer.example/api/legal/v1/disclosures/static_disclosures/en_us/debit_visa_cardholder_and_account_agreement"
                )
              }
            }

            is CardRewardsViewModel.BottomSheetMode.Info -> {
              InfoBottomSheet(sheetState)
            }
          }
        },
        sheetState = sheetState,
        sheetShape = sheetShape,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor,
      ) {
        // The leading arguments are positional, so they must follow the parameter order of
        // RewardsTrackerContent. Back goes through goBack on this view; every other callback goes
        // to the presenter.
        RewardsTrackerContent(
          state.title,
          state.subtitle,
          state.description,
          state.caption,
          state.footer,
          state.isLoading,
          sheetState,
          state.rewardsActivity,
          state.infoItems,
          state.termsCopy,
          state.progressCard,
          ::goBack,
          presenter::creditsCtaClicked,
          presenter::onTermsClicked,
          presenter::onInfoListExpanded,
          presenter::onProgressCardSeeMoreClicked,
          presenter::onNextActionClicked,
          presenter::onNextActionSeen,
          presenter::availableCreditsInfoClicked,
          presenter::onTieredRewardsTrackerSeen,
          presenter::onUseCreditsCtaSeen,
          topOffsetDp,
          onAvailableCreditsExpanded = presenter::onAvailableCreditsExpanded,
          availableCredits = state.availableCredits,
          onRewardsActivitySeeAllClicked = presenter::onRewardsActivitySeeAllClicked,
          onOnePercentInfoSeen = presenter::onOnePercentInfoSeen,
          onUseMyCreditsClicked = presenter::onUseMyCreditsClicked,
          onRefresh = presenter::refreshPage,
        )
      }
    }
  }

  override fun showToast(message: String) {
    // A duration of 0 is the short toast length.
    Toast.makeText(context, message, 0).show()
  }

  override fun openPlaidRelinking(
    successCallback: Function0<Unit>,
    errorCallback: Function0<Unit>,
    closeCallback: Function0<Unit>,
    errorWithReasonCallback: Function1<CompleteAccountRelinkingResponse.FailureReason, Unit>,
    usePlaidUpdateMode: Boolean,
    plaidAccountId: String?,
    plaidItemId: String?,
  ) {
    // The parent view is taken from the context. The callbacks, mode and Plaid ids are passed
    // through unchanged.
    onboardingPlaidHelper.open(
      context.extractPlaidParentView(),
      successCallback,
      errorCallback,
      closeCallback,
      errorWithReasonCallback,
      usePlaidUpdateMode,
      plaidAccountId,
      plaidItemId,
    )
  }

  override fun navigate(path: EnvelopePath) {
    flowNavigation.navigateTo(
      context,
      path,
    )
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // This may be the presenter's first access, so a restored flag must already be set by now to
    // reach the factory.
    presenter.attach(this)
  }

  override fun onDetachedFromWindow() {
    // Detaching first lets the presenter drop its reference to this view before the leak watcher
    // starts expecting the page to be collected.
    presenter.detach()
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }

  override fun onRestoreInstanceState(state: Parcelable?) {
    when (state) {
      is Bundle -> {
        // getBoolean returns false when the key is absent.
        hasSeenAmaUpsell = state.getBoolean("user_has_seen_ama_upsell")
        // On API 33 and above the typed getParcelable is used, and if it throws, the deprecated
        // untyped call is tried instead.
        val superState: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
          try {
            state.getParcelable("superState", Parcelable::class.java)
          } catch (e: Exception) {
            @Suppress("DEPRECATION")
            state.getParcelable<Parcelable>("superState")
          }
        } else {
          @Suppress("DEPRECATION")
          state.getParcelable<Parcelable>("superState")
        }
        super.onRestoreInstanceState(superState)
      }

      else -> {
        // Any state that is not a Bundle goes straight to the superclass, and hasSeenAmaUpsell
        // stays null.
        super.onRestoreInstanceState(state)
      }
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    // These keys must match the ones read in onRestoreInstanceState. Asking the presenter for the
    // flag creates the presenter if nothing has accessed it yet.
    return if (experimentation.isEnabled(AmaUpsellExperiment)) {
      bundleOf(
        "superState" to super.onSaveInstanceState(),
        "user_has_seen_ama_upsell" to presenter.userHasSeenAmaUpsell(),
      )
    } else {
      super.onSaveInstanceState()
    }
  }

  companion object
}
