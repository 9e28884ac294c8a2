package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent

/**
 * The UI client of one chat configuration: [a] builds the intent that opens the chat screen
 * ([MessagingInappActivity]) for it. Clients come from [Factory.b].
 */
class UIClient internal constructor(internal val configuration: UIConfiguration) {

    /** The intent that starts [MessagingInappActivity] with this client's configuration. */
    fun a(context: Context): Intent =
        Intent(context, MessagingInappActivity::class.java).putExtra("configuration", configuration)

    /** Holds the last client made, and hands it out again while the configuration is the same. */
    class Factory private constructor() {

        private var client: UIClient? = null

        /** Callers synchronize on this holder. */
        internal fun getUiClient(configuration: UIConfiguration): UIClient =
            client?.takeIf { it.configuration == configuration } ?: UIClient(configuration).also { client = it }

        companion object {
            @JvmField
            val b = Factory()
        }
    }
}
