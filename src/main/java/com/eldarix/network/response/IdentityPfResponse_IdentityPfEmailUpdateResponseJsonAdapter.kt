/*
 * Converts between IdentityPfEmailUpdateResponse and JSON objects keyed ari, step, data and
 * actions. The nested data and actions objects go to adapters fetched from Moshi at construction.
 * fromJson collects the four fields in any order, skips unknown keys, and records in mask0 whether
 * step was supplied. If it was, the plain constructor runs; otherwise a defaults constructor,
 * found by reflection and cached in constructorRef, lets step take its Kotlin default. toJson
 * writes the four keys in fixed order and rejects a null value.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailUpdateResponse
import com.eldarix.auth.network.response.IdentityPfResponse.IdentityPfEmailUpdateResponse.Actions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_PARAMETER")
class IdentityPfResponse_IdentityPfEmailUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfEmailUpdateResponse>() {
    /**
     * selectName returns a position in this list, 0 to 3, or -1 for an unknown key, and the when
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data",
        "actions")

    /**
     * This one string adapter reads and writes both ari and step.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "ari")

    private val dataAdapter: JsonAdapter<IdentityPfEmailUpdateResponse.Data> =
        moshi.adapter(IdentityPfEmailUpdateResponse.Data::class.java, emptySet(), "data")

    private val actionsAdapter: JsonAdapter<Actions> = moshi.adapter(Actions::class.java,
        emptySet(), "actions")

    @Volatile
    private var constructorRef: Constructor<IdentityPfEmailUpdateResponse>? = null

    override fun fromJson(reader: JsonReader): IdentityPfEmailUpdateResponse {
        var ari: String? = null
        var step: String? = null
        var data: IdentityPfEmailUpdateResponse.Data? = null
        var actions: Actions? = null
        // Starts with every bit set, and only bit 1, for step, is ever cleared, so the value ends
        // as either -1 or 0xfffffffd (-3).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari",
                    reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
                        "step", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                // ari, data and actions have no default, so a null or missing value for any of
                // them throws; only step may be absent.
                3 -> actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions",
                    "actions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, a body with all four keys leaves mask0 at -3 and takes this branch, while
        // omitting step keeps it at -1 and leads to the reflective branch.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IdentityPfEmailUpdateResponse(
                ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
                step = step as String,
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            IdentityPfEmailUpdateResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, IdentityPfEmailUpdateResponse.Data::class.java,
                Actions::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the four properties, then the mask,
            // then null for the marker; because bit 1 is set, the null passed for step is replaced
            // by its default.
            return localConstructor.newInstance(
                ari ?: throw Util.missingProperty("ari", "ari", reader),
                step,
                data ?: throw Util.missingProperty("data_", "data", reader),
                actions ?: throw Util.missingProperty("actions", "actions", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfEmailUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        stringAdapter.toJson(writer, value_.ari)
        writer.name("step")
        stringAdapter.toJson(writer, value_.step)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("IdentityPfResponse.IdentityPfEmailUpdateResponse")
                .append(')')
    }
}
