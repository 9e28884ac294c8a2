package com.eldarix.actions.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Looks up the [JsonAdapter] that a generated JSON adapter delegates one property to: the
 * adapter [Moshi] holds for [type] with no qualifier annotations, [fieldName] naming the property
 * in Moshi's error messages. A missing adapter fails with [adapterResolverName], the expression
 * that asked for it, in the message.
 */
object MoshiAdapterLookup {

    @JvmStatic
    @JvmOverloads
    fun <T> adapterFor(moshi: Moshi, type: Type?, fieldName: String, adapterResolverName: String = "adapter(...)"): JsonAdapter<T> =
        moshi.adapter<T>(requireNotNull(type) { "type of $fieldName" }, emptySet(), fieldName)
            ?: throw NullPointerException("$adapterResolverName must not be null")

    /** The same for a class, whose adapter's type follows from the class when nothing else names it. */
    @JvmStatic
    @JvmOverloads
    fun <T> adapterFor(moshi: Moshi, type: Class<out T>?, fieldName: String, adapterResolverName: String = "adapter(...)"): JsonAdapter<T> =
        adapterFor(moshi, type as Type?, fieldName, adapterResolverName)
}
