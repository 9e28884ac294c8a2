/*
 * A Compose view that shows the active card from the presenter's state and passes user actions
 * back to the presenter. A caller hands it installment info and a close callback through
 * showInstallmentInfo, which stores the callback and asks the presenter to load. The view attaches
 * itself to the presenter when it is added to a window. Content redraws from presenter.cardState
 * and draws no card while that value is null.
 */
package com.eldarix.browser.implementation.bottomsheet.activecard

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import card.ActiveCard
import com.eldarix.guarantee.api.models.InstallmentInfo
import navigation3.NavigationHost
import app.copy.compose.ArrayDispatcher as AffirmThemeProvider
import vcn.VcnApiHelper

internal class BrowserActiveAffirmCardBottomSheet(
  context: Context,
  attrs: AttributeSet,
  private val affirmThemeProvider: AffirmThemeProvider,
  private val presenter: BrowserActiveAffirmCardPresenter,
  flowNavigation: NavigationHost,
) : AbstractComposeView(context, attrs),
  BrowserActiveAffirmCardPresenter.View {

  override val flowNavigation: NavigationHost = flowNavigation

  private var bottomSheetCloseCallback: (() -> Unit)? = null

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {
      presenter.cardState.value?.let {
        // The close lambda reads bottomSheetCloseCallback only when it is invoked, so a callback
        // set later still applies. If none was set, closing does nothing from here.
        ActiveCard(
          cardInfo = it,
          onCardDetailsShowing = presenter::onCardNumberVisibilityChange,
          onCardDetailsCopied = presenter::onCardNumberCopiedVisibilityChanged,
          onAddCardToWallet = presenter::addCardToWallet,
          onCardAddedToWallet = presenter::addedToWallet,
          onBottomSheetCloseCallback = { bottomSheetCloseCallback?.invoke() },
        )
      }
    }
  }

  /**
   * The presenter supplies the helper, and the view starts it with its own context.
   */
  override fun handleVcnApiHelper(vcnApiHelper: VcnApiHelper) {
    vcnApiHelper.start(context)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // Runs after the superclass setup on every window attach.
    presenter.attachView(this)
  }

  fun showInstallmentInfo(
    installmentInfo: InstallmentInfo,
    isCardInWallet: Boolean,
    onBottomSheetCloseCallback: () -> Unit
  ) {
    // The callback is stored before loading so that it is in place by the time the card shows.
    bottomSheetCloseCallback = onBottomSheetCloseCallback
    presenter.loadInstallmentInfo(installmentInfo, isCardInWallet)
  }

}
