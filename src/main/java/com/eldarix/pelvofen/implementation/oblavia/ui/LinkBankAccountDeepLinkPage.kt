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
      // Once linked, this page leaves the back stack (FlowHost's go-back step).
      val onLinked: () -> Unit = { restartFlow() }
      // Only the first path from createTabs is pushed. It goes on before the flow starts, so the
      // Debit+ tab stays behind the link flow.
      navigatePath(listOf(homePathProvider.buildHomePath(NavTab.DEBIT_PLUS).first()))
      // The link flow starts last and reports back through onLinked, which holds this page. Neither
      // enabled nor dismissible, as the launcher's defaults give for mask 7.
      linkBankAccountUseCase.showPaywall(false, false, null, this, onLinked)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    refWatcher.watch(this, "Page")
  }

  @Composable
  override fun Content() {
    affirmThemeProvider.dispatch {}
  }
}
