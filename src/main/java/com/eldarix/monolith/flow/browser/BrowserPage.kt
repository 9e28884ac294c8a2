package com.eldarix.monolith.flow.browser

import android.content.Context
import android.webkit.URLUtil
import androidx.core.view.isGone
import contextutils.contextDrawable
import io.reactivex.disposables.Disposable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import resourceids.ColorIds.icon_lock

class BrowserPage(
    context: Context,
    private val binding: BrowserPageBinding
) {

  /**
   * afterChange runs only on assignment, so the initial value never touches the progress view.
   * Assigning true hides the progress view and false shows it.
   */
  class VisibilityProperty(initialValue: Boolean = true, private val page: BrowserPage) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Boolean,
        newValue: Boolean
    ) {
      page.binding.progressView.isGone = newValue
    }
  }

  class LockIconProperty(initialValue: String?, private val context: Context, private val page: BrowserPage) : ObservableProperty<String?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: String?,
        newValue: String?
    ) {
      // Only https URLs get the lock drawable; any other value clears the start drawable.
      val isHttps = URLUtil.isHttpsUrl(newValue)

      page.binding.urlView.setCompoundDrawablesWithIntrinsicBounds(
          if (isHttps) {
            context.contextDrawable(icon_lock)
          } else {
            null
          },
          null,
          null,
          null)

      // The lock icon is updated before onUrlChanged sees the new URL.
      page.onUrlChanged(newValue)
    }
  }

  class DisposeOnChange(initialValue: Disposable? = null) : ObservableProperty<Disposable?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Disposable?,
        newValue: Disposable?
    ) {
      // The previous value is disposed on every assignment, including null. Reassigning the same
      // instance disposes it.
      oldValue?.dispose()
    }
  }

  val modalShownCallback: () -> Unit = this::onModalShown

  private var loaded: Boolean by VisibilityProperty(page = this)
  private var url: String? by LockIconProperty(null, context = context, page = this)
  private var redirectCheckDisposable: Disposable? by DisposeOnChange()

  private fun onUrlChanged(toUrl: String?) {
  }

  fun onModalShown() {
  }
}
