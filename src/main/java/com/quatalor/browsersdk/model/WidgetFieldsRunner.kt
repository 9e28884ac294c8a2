/*
 * Evaluates a script in the widget's web session that asks for its fields, adding a
 * suppress-fill-view option when the owner requests it.
 */
package com.quatalor.browsersdk.model

import app.autofill.FillrSdk
import java.util.UUID

class WidgetFieldsRunner(val owner: ToolbarAutofillPrompt, val widgetId: String) :
    Runnable {
    override fun run() {
        try {
            // A malformed widgetId throws inside the try, and an unknown id gives null, so nothing
            // is evaluated.
            val session = owner.sessionRegistry.sessions[UUID.fromString(widgetId)]
            session?.evaluateScript(
                "PopWidgetInterface.getFields(" + (if (owner.shouldSuppressFillView()) "'options=suppressFillView'" else "") + ");"
            )
        } catch (e: Exception) {
            // The SDK's error log call does nothing here
            FillrSdk.getInstance().sdkConfig
        }
    }
}
