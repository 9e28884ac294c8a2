package com.salesforce.android.smi.ui

import android.content.Context
import android.content.Intent

/**
 * The UI client of one chat configuration: [a] builds the intent that opens the chat screen
 * ([MessagingInappActivity]) for it. Clients come from [a_2.b].
 */
class b_2 internal constructor(internal val configuration: UIConfiguration) {

    /** The intent that starts [MessagingInappActivity] with this client's configuration. */
    fun a(context: Context): Intent =
        Intent(context, MessagingInappActivity::class.java).putExtra("configuration", configuration)

    /** Holds the last client made, and hands it out again while the configuration is the same. */
    class a_2 private constructor() {

        private var client: b_2? = null

        /** Callers synchronize on this holder. */
        internal fun getUiClient(configuration: UIConfiguration): b_2 =
            client?.takeIf { it.configuration == configuration } ?: b_2(configuration).also { client = it }

        companion object {
            @JvmField
            val b = a_2()
        }
    }
}
