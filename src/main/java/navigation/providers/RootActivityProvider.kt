package navigation.providers

import android.app.Activity
import analytics.CombinedAnalyticsTracker
import app.welrito.MagicMomentMapperImpl
import app.input2.LocaleProvider
import app.ixsafen.flow.IxsafenSdkLauncher
import dagger.internal.Provider

public class RootActivityProvider(
  private val dependencies: Provider<*>,
  private val featureId: Int,
): Provider<Any> {
  /**
   * featureId 0 gives the page tracking listener, 1 the magic moment mapper, and any other id the
   * Ixsafen launcher for the activity.
   */
  public override fun `get`(): Any = when(featureId) {
    0 -> PageTrackingListener((dependencies as Provider<*>).get() as CombinedAnalyticsTracker)
    1 -> MagicMomentMapperImpl((dependencies as Provider<*>).get() as LocaleProvider)
    else -> IxsafenSdkLauncher(dependencies.get() as Activity)
  }
}
