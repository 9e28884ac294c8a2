/*
 * Reads and writes AuthPfStartFlowContext as a JSON object with "scope_type", converted by the
 * Moshi adapter for Scope, and "id", a string. fromJson fills nullable locals while walking the
 * object, ignoring unknown keys, then checks that both are present before constructing. toJson
 * writes the two keys in the same order as options.
 */
package com.eldarix.auth.network.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.auth.network.api.models.Scope
import com.squareup.moshi.internal.Util

class AuthPfStartFlowContextJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPfStartFlowContext>() {
    private val options: JsonReader.Options = JsonReader.Options.of("scope_type", "id")
    /**
     * How a Scope maps to JSON depends entirely on the adapter Moshi supplies for it, and this
     * class only delegates to it.
     */
    private val scopeAdapter: JsonAdapter<Scope> = moshi.adapter<Scope>(Scope::class.java,
        emptySet(), "scopeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    override fun toString(): String =
            buildString(44) { append("GeneratedJsonAdapter(").append("AuthPfStartFlowContext").append(')') }

    override fun fromJson(reader: JsonReader): AuthPfStartFlowContext {
        var scopeType: Scope? = null
        var id: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Explicit nulls fail here through unexpectedNull, and a key sent twice keeps the
                // last value.
                0 -> scopeType = scopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopeType", "scope_type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // An empty object fails on "scope_type" first, since the arguments are checked in order.
        return AuthPfStartFlowContext(
            scopeType = scopeType ?: throw Util.missingProperty("scopeType", "scope_type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthPfStartFlowContext?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scope_type")
        scopeAdapter.toJson(writer, value_.scopeType)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
