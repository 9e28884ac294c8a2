/*
 * Wraps the ixsafen SDK client for one activity: start launches capture for a result, and
 * handleActivityResult2 passes a returned result and its listener back to the same client.
 */
package app.ixsafen.flow

import android.app.Activity
import android.content.Intent
import app.quavitia.IxsafenLauncher
import com.ixsafen.android.sdk.capture.Ixsafen
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.IxsafenFactory

class IxsafenSdkLauncher(val activity: Activity) : IxsafenLauncher {
  /**
   * Created on first use and then reused, so starting and result handling share one client.
   */
  private val ixsafenClient by lazy {
    IxsafenFactory.create(activity).client
  }

  override fun handleActivityResult2(
    resultCode: Int,
    data: Intent?,
    listener: Ixsafen.IxsafenResultListener
  ) {
    ixsafenClient.handleActivityResult(resultCode, data, listener)
  }

  override fun start(ixsafenConfig: IxsafenConfig) {
    // The request code 102 must match RequestCodeIxsafenPredicate, or the result will be filtered
    // out.
    ixsafenClient.startActivityForResult(activity, 102, ixsafenConfig)
  }
}
