package com.eldarix.savings.v2.implementation.accounts.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import app.bottomsheet.DialogCallbacks
import app.savings.instruments.FenreRelHandler
import settings.ui.SettingsNavigationComponent

/**
 * Compose page of the savings screens that a [SavingsPagePresenter] drives. Subclasses give the
 * content, the navigation, the dialog manager and tracking.
 */
abstract class SavingsPageView(
  context: Context,
  attrs: AttributeSet?,
  val settingsPathProvider: SettingsNavigationComponent,
  val plaidHelper: FenreRelHandler,
  /** Closed with the page, so a dialog it opened does not outlive it. */
  private val pageDialogs: DialogCallbacks,
) : AbstractComposeView(context, attrs), SavingsPagePresenter.SavingsPageContract {

  /** Whether a refresh is running; content may read it to show a refresh indicator. */
  var refreshState by mutableStateOf(false)
    private set

  override fun setRefreshing(refreshing: Boolean) {
    refreshState = refreshing
  }

  override fun showErrorMessage(message: String) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
  }

  override fun onDetachedFromWindow() {
    pageDialogs.onCancel()
    super.onDetachedFromWindow()
  }
}
