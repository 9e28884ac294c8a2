/*
 * Adds Moshi polymorphic factory helpers: a fixed fallback value for unknown labels, and
 * registering subtypes from a map.
 */
package com.eldarix.sharedutils.network

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

fun <T> PolymorphicJsonAdapterFactory<T>.withFallbackAdapter(defaultValue: T) = withFallbackJsonAdapter(FallbackAdapter(defaultValue))

fun <T> PolymorphicJsonAdapterFactory<T>.withSubtypes(mapping: Map<String, Class<out T>>): PolymorphicJsonAdapterFactory<T> {
    var result = this
    // Each returned factory feeds the next call.
    mapping.forEach { (label, subtype) ->
        result = result.withSubtype(subtype, label)
    }
    return result
}
