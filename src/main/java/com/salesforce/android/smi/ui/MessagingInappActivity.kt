/*
 * Shows the messaging UI inside an activity. onCreate reads a UIConfiguration from the launching
 * intent's "configuration" extra and builds the screen content from it with MessagingUi.get. The
 * content gets finish so it can close the activity itself. If the extra is missing or has the
 * wrong type, the activity finishes at once.
 */
package com.salesforce.android.smi.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

internal class MessagingInappActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uiConfiguration = intent.getUIConfigurationFromIntent()
        if (uiConfiguration != null) {
            val builder = MessagingUi.get(uiConfiguration)
            setContent {
                builder.Content(::finish)
            }
        } else {
            finish()
        }
    }
}

internal fun Intent.getUIConfigurationFromIntent(): UIConfiguration? {
    // On API 34 and later the typed getParcelableExtra is used. Older levels use the deprecated
    // untyped call with a safe cast, so an extra of another type yields null rather than throwing.
    val serializableExtra = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        getParcelableExtra("configuration", UIConfiguration::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra<Parcelable>("configuration") as? UIConfiguration
    }
    return serializableExtra
}
