package com.eldarix.pelvofen.implementation.oblavia.ui

import com.squareup.leakcanary.RefWatcher
import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import alerts.PaywallLauncher
import app.compose.BaseComposeView
import app.copy.compose.ArrayDispatcher
import app.telretix.TabsPathFactory
import app.tabs.NavTab
import app.ui.FlowHost
import app.ui.screen.LinkBankAccountCallback
import ui.screen.ScreenComposableHolder
import navigation3.NavigationHost

/**
 * Entry page for the link bank account deeplink: puts the Debit+ home path on the back stack
 * and then starts the link bank account flow.
 */
class LinkBankAccountDeepLinkPage(
    context: Context,
    attrs: AttributeSet?,
    private val affirmThemeProvider: ArrayDispatcher,
    override val flowNavigation: NavigationHost,
    private val refWatcher: RefWatcher,
    private val linkBankAccountUseCase: PaywallLauncher,
    private val homePathProvider: TabsPathFactory
) : BaseComposeView(context, attrs),
  FlowHost {

  override fun onAttachedToWindow() {
      super.onAttachedToWindow()
      val onLinked = LinkBankAccountCallback(this, 0)
      // Only the first path from createTabs is pushed. It goes on before the flow starts, so the
      // Debit+ tab stays behind the link flow.
      navigatePath(listOf(homePathProvider.createTabs(NavTab.DEBIT_PLUS).first()))
      // The link flow starts last and reports back through onLinked, which holds this page.
      PaywallLauncher.PaywallDefaults.showPaywallDefault(linkBankAccountUseCase, false, this, onLinked, 7)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch(
      values = ScreenComposableHolder.screenComposable
    )
  }
}
