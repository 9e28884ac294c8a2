/*
 * Base Compose-hosted view for the location permission pages. Subclasses supply content(), which
 * Content() draws. They also get helpers that open this app's system settings page or a web URL
 * through the flow navigation. On detach, the view is handed to LeakCanary's RefWatcher before the
 * parent's detach runs.
 */
package app.geolocation.permission

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import analytics.CombinedAnalyticsTracker
import app.bottomsheet.DialogCallbacks
import com.squareup.leakcanary.RefWatcher
import navigation3.NavigationHost
import navigation3.getKey as currentPath
import app.ui.ErrorHost
import app.ui.FlowHost
import app.ui.LoadingView
import app.compose.BaseComposeView
import app.web.nav.WebPathProvider

@SuppressLint("ViewConstructor")
public abstract class GeoLocationPermissionBaseView(
  context: Context,
  attrs: AttributeSet?,
  override val dialogManager: DialogCallbacks,
  override val trackingGateway: CombinedAnalyticsTracker,
  override val flowNavigation: NavigationHost,
  public val webPathProvider: WebPathProvider,
  public val refWatcher: RefWatcher,
) : BaseComposeView(context, attrs), FlowHost, ErrorHost, LoadingView {

  /** Opens this app's page in the system settings, where location access is changed. */
  public fun openAppSettings() {
    // The current navigation key must be a GeoLocationPermissionSeekPath; otherwise this cast
    // throws ClassCastException and settings never open.
    currentPath(context) as GeoLocationPermissionSeekPath
    context.startActivity(
      Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
    )
  }

  public fun openWebUrl(url: String) {
    // The web path provider turns the URL into a navigation path, which is then pushed on the flow
    // navigation.
    flowNavigation.navigateTo(context, webPathProvider.webPath(url))
  }

  override fun setLoading(isLoading: Boolean) {
  }

  /** The page's own content, drawn inside this view. */
  @Composable
  public abstract fun content()

  @Composable
  override fun Content() {
    content()
  }

  override fun onDetachedFromWindow() {
    // Registers this view with LeakCanary, so it is reported if the view is still reachable after
    // detaching.
    refWatcher.watch(this, "Page")
    super.onDetachedFromWindow()
  }
}
