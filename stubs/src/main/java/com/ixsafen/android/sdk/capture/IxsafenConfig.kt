// Part of the document-capture SDK stand-in (see Ixsafen.kt): what a capture is started with.
package com.ixsafen.android.sdk.capture

import android.content.Context
import com.ixsafen.android.sdk.capture.analytics.IxsafenAnalyticsEventListener
import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import java.util.Locale

class IxsafenConfig private constructor(
  val locale: Locale?,
  val analyticsEventListener: IxsafenAnalyticsEventListener?,
  val flowSteps: List<FlowStep>,
  val sdkToken: String?,
  val exitWhenSentToBackground: Boolean,
) {
  class Builder internal constructor(private val context: Context) {
    private var locale: Locale? = null
    private var listener: IxsafenAnalyticsEventListener? = null
    private var steps: List<FlowStep> = FlowStep.entries
    private var token: String? = null
    private var exitInBackground = false

    fun withLocale(locale: Locale?) = apply { this.locale = locale }

    fun withAnalyticsEventListener(listener: IxsafenAnalyticsEventListener) = apply { this.listener = listener }

    fun withCustomFlow(steps: Array<FlowStep>) = apply { this.steps = steps.toList() }

    fun withSDKToken(token: String) = apply { this.token = token }

    fun exitWhenSentToBackground() = apply { exitInBackground = true }

    fun build() = IxsafenConfig(locale, listener, steps, token, exitInBackground)
  }

  companion object {
    @JvmStatic
    fun builder(context: Context) = Builder(context)
  }
}
