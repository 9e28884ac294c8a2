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

    @JvmStatic
    @JvmOverloads
    fun build(capacity: Int, text: String, expression: String = "toString(...)"): String =
        buildWithCapacity(capacity, text, expression)

    @JvmStatic
    fun buildString(capacity: Int, text: String, expression: String): String = buildWithCapacity(capacity, text, expression)

    @JvmStatic
    fun sizedString(capacity: Int, text: String, expression: String): String = buildWithCapacity(capacity, text, expression)

    @JvmStatic
    fun toSizedString(capacity: Int, text: String, expression: String): String = buildWithCapacity(capacity, text, expression)

    @JvmStatic
    fun withCapacity(capacity: Int, text: String, expression: String): String = buildWithCapacity(capacity, text, expression)

    @JvmStatic
    fun intrinsicGeneratedJsonAdapterName(capacity: Int, text: String, expression: String): String =
        buildWithCapacity(capacity, text, expression)

    @JvmStatic
    fun getAnnotation(capacity: Int, text: String, expression: String): String = buildWithCapacity(capacity, text, expression)
}
