// Stand-in for the document-capture SDK (its client, config and results) that the identity check's
// ixsafen step starts: the capture here is the user picking a photo of their identity document with
// the system's picker; the SDK's own camera screens are not part of this build.
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

interface Ixsafen {
  /** Opens the capture (a picker for the document's photo) for [requestCode]'s result. */
  fun startActivityForResult(activity: Activity, requestCode: Int, config: IxsafenConfig)

  /** Turns the capture's activity result into one call of [listener]. */
  fun handleActivityResult(resultCode: Int, data: Intent?, listener: IxsafenResultListener)

  interface IxsafenResultListener {
    fun userCompleted(captures: Captures)

    fun userExited(exitCode: ExitCode)

    fun onError(exception: IxsafenException)
  }
}

/** Makes the capture client for a context. */
class IxsafenFactory private constructor(context: Context) {
  val client: Ixsafen = PickerClient()

  companion object {
    @JvmStatic
    fun create(context: Context): IxsafenFactory = IxsafenFactory(context)
  }

  private class PickerClient : Ixsafen {
    private var config: IxsafenConfig? = null

    override fun startActivityForResult(activity: Activity, requestCode: Int, config: IxsafenConfig) {
      this.config = config
      config.analyticsEventListener?.onEvent(
        com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEvent("capture_started", mapOf("steps" to config.flowSteps.map { it.name })),
      )
      activity.startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), requestCode)
    }

    override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
      val document = data?.data
      when {
        resultCode != Activity.RESULT_OK -> listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
        document == null -> listener.onError(IxsafenException("the capture gave no document"))
        config?.sdkToken.isNullOrEmpty() -> listener.onError(IxsafenException("no SDK token"))
        else -> listener.userCompleted(Captures(document))
      }
    }
  }
}

enum class ExitCode {
  USER_LEFT_ACTIVITY,
  USER_CONSENT_DENIED,
  CAMERA_PERMISSION_DENIED,
}
