package com.eldarix.central

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.webkit.WebSettings
import androidx.webkit.WebSettingsCompat
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities

// The host's stand-ins for what a device has, which StartTest's tests and the run command (run/AppRunner) both use.

/**
 * This host's WebView has no WebView APK, whose settings a device's androidx.webkit sets dark mode
 * on (the envelope sets it where the framework reports the feature): it takes the setting.
 */
@Implements(WebSettingsCompat::class)
class WebViewApkSettings {
  companion object {
    @JvmStatic
    @Implementation
    fun setAlgorithmicDarkeningAllowed(settings: WebSettings, allow: Boolean) = Unit
  }
}

/**
 * A device's network is validated (its internet access checked); this host's default network is not,
 * so the app's start waits its whole connectivity wait before the feature-flag SDK starts, and the
 * SDK then never learns of a user who signs in. Under this shadow the network is validated.
 */
@Implements(ConnectivityManager::class)
class ValidatedNetwork : ShadowConnectivityManager() {
  @Implementation
  override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? = network?.let {
    (super.getNetworkCapabilities(it) ?: ShadowNetworkCapabilities.newInstance()).also { caps ->
      shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
  }
}
