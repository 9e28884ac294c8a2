/*
 * Reads its category from the navigation key stored in the view's context, not from a presenter.
 * It draws that category in Compose inside the theme dispatcher's block. When it is detached, it
 * clears the page's disposables and only then hands the view to the leak watcher.
 */
package com.eldarix.feed.merchantCategoryDetails

import analytics.CombinedAnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottomsheet.DialogCallbacks
import app.compose.BaseComposeView
import app.copy.compose.ArrayDispatcher
import app.merchant.category.PageDisposables
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.LoadingView
import coil.compose.AsyncImage
import com.eldarix.central.R
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey
import theme.LocalColors
import theme.LocalTypography

/**
 * Shows the merchant category its path names: the category's icon and title, with a close link
 * that leaves the page. It loads nothing; the page's disposables are cleared when it leaves the
 * window.
 */
class MerchantCategoryDetailsPage(
  context: Context,
  attrs: AttributeSet?,
  private val refWatcher: RefWatcher,
  private val pageDisposables: PageDisposables,
  private val affirmThemeProvider: ArrayDispatcher,
  override val flowNavigation: NavigationHost,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
) : BaseComposeView(context, attrs), ErrorHost, FlowHost, LoadingView {

  /**
   * Resolved on first read, not during construction, from the key that getKey finds in the
   * context. NONE skips locking, so the first read must not race with another thread.
   */
  private val path: MerchantCategoryDetailsPath by lazy(LazyThreadSafetyMode.NONE) { context.getKey() }

  @Composable
  override fun Content() {
    // The path never changes after it is read, so every recomposition shows the same category.
    val category = path.category
    // The column is built inside the dispatch block, so LocalColors and LocalTypography are read
    // from within whatever that block provides.
    affirmThemeProvider.dispatch {
      Column(
        modifier = Modifier.fillMaxSize().background(LocalColors.current.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // Aligned to the end edge, overriding the column's centering. A tap dismisses the page
        // through the navigation host using this view's context.
        Text(
          stringResource(R.string.cancel),
          modifier = Modifier.align(Alignment.End).clickable { flowNavigation.dismiss(context) },
        )
        // An empty URL skips the image entirely, so no blank 64dp gap sits above the title.
        if (category.iconUrl.isNotEmpty()) {
          // A null content description lets accessibility services skip the icon; the title below
          // carries the meaning.
          AsyncImage(model = category.iconUrl, contentDescription = null, modifier = Modifier.size(64.dp))
        }
        Text(category.title, style = LocalTypography.current.headlineMedium)
      }
    }
  }

  /**
   * This page draws no loading state, so calls leave it unchanged.
   */
  override fun setLoading(isLoading: Boolean) {
  }

  override fun onDetachedFromWindow() {
    // Cleared before the leak watch, so pending subscriptions release their hold on the page
    // first.
    pageDisposables.disposables.clear()
    refWatcher.watch(this, "Page")
    // The superclass call runs last, after this page's own teardown.
    super.onDetachedFromWindow()
  }
}
