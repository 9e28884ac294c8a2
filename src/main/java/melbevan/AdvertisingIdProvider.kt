package melbevan

import android.app.Application
import app.auth.contracts.ValueProvider
import com.google.android.gms.ads.identifier.AdvertisingIdClient

/** Tries getting the advertising id if there is google play services on the device. Else, returns an empty string */
class AdvertisingIdProvider(private val context: Application) : ValueProvider {
  /**
   * Any throwable, and any null info or id, yields an empty string instead of an exception.
   */
  override fun getToken(): String = try {
    AdvertisingIdClient.getAdvertisingIdInfo(context)?.id.orEmpty()
  } catch (t: Throwable) {
    ""
  }
}
