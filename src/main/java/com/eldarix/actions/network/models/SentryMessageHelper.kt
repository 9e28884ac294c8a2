package com.eldarix.actions.network.models

/**
 * Builds the text a generated JSON adapter's toString() returns ("GeneratedJsonAdapter(Name)")
 * in a builder sized to [capacity]; [expression] names the call that asked for it.
 */
object SentryMessageHelper {

    @JvmStatic
    @JvmOverloads
    fun buildWithCapacity(capacity: Int, text: String, expression: String = "toString(...)"): String =
        StringBuilder(capacity).append(text).toString()
}
