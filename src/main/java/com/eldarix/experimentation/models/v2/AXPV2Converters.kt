/*
 * Converts string maps and AXPV2Context values to and from JSON with a private Moshi instance;
 * context calls look up Moshi's adapter, which the JsonClass annotation resolves to the generated
 * AXPV2ContextJsonAdapter.
 */
package com.eldarix.experimentation.models.v2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

class AXPV2Converters {
    private val moshi = Moshi.Builder().build()
    private val mapType: ParameterizedType = Types.newParameterizedType(
        Map::class.java,
        String::class.java,
        String::class.java
    )
    private val jsonAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(mapType)
    fun fromMap(map: Map<String, String>): String? {
        return jsonAdapter.toJson(map)
    }

    fun fromString(value: String): Map<String, String>? {
        return jsonAdapter.fromJson(value)
    }

    fun contextToString(context: AXPV2Context): String {
        return moshi.adapter(AXPV2Context::class.java).toJson(context)
    }

    fun stringToContext(context: String): AXPV2Context {
        // The !! turns a JSON literal null into a NullPointerException; malformed text fails
        // inside fromJson instead.
        return moshi.adapter(AXPV2Context::class.java).fromJson(context)!!
    }

}
