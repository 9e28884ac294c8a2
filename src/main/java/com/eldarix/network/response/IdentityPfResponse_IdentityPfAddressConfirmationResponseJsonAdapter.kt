/*
 * Converts an IdentityPfResponse.IdentityPfAddressConfirmationResponse to and from a JSON object
 * with the keys ari, step, data and actions. The two strings use a shared String adapter, while
 * the nested data and actions objects go through adapters that the Moshi instance supplies for
 * those types. fromJson keeps a bit mask of which constructor defaults are still needed. If step
 * was read, it calls the constructor directly. Otherwise it looks up a constructor that takes the
 * mask, caches it in constructorRef and reuses it on later decodes.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfAddressConfirmationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse>() {
    /**
     * The order here sets the index that selectName returns: 0 ari, 1 step, 2 data, 3 actions, and
     * -1 for any other name. Reordering these strings means reordering the when branches in
     * fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "data", "actions")

    /**
     * This one adapter reads and writes both ari and step; "ari" is only the property name passed
     * with the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ari")

    private val dataAdapter:
        JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data> =
        moshi.adapter(
            IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data::class.java,
            emptySet(),
            "data"
        )

    private val actionsAdapter:
        JsonAdapter<IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions> =
        moshi.adapter(
            IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions::class.java,
            emptySet(),
            "actions"
        )

    @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.IdentityPfAddressConfirmationResponse>? =
        null

    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfAddressConfirmationResponse)"

    override fun toJson(
        writer: JsonWriter,
        value_: IdentityPfResponse.IdentityPfAddressConfirmationResponse?
    ) {
        // A null response is rejected rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All four keys are written on every call, in the same order as the options list.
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

    override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfAddressConfirmationResponse {
        var ari: String? = null
        var step: String? = null

        var data: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data? = null

        var actions: IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions? = null
        reader.beginObject()
        // Starting at -1 sets every bit, so every defaultable parameter counts as still needing
        // its default. Bit 1 (0x2) belongs to step, the only bit this method clears.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for ari fails here with unexpectedNull instead of being stored. A
                // repeated key overwrites the earlier value.
                0 -> {
                    // ari
                    ari =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "ari", "ari", reader
                            )
                }

                1 -> {
                    // step
                    step =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "step", "step", reader
                            )
                    // step was read, so clear its default bit
                    mask0 = mask0 and 0x2.inv()
                }

                2 ->
                    // data_
                    data =
                        dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "data_", "data", reader
                            )

                3 ->
                    // actions
                    actions =
                        actionsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "actions", "actions", reader
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()
        // Reading step clears bit 1: -1 and not 0x2 gives -3. So -3 means step arrived and no
        // default is needed. If step was absent, mask0 stays -1 and the else branch passes a null
        // step with the mask, and the mask-taking constructor fills in step's default. In both
        // branches, a missing ari, data or actions throws missingProperty.
        if (mask0 == -3) {
            // Here step is non-null, because its bit is cleared only after a non-null read. The
            // trailing null in the else branch fills the marker parameter that the mask-taking
            // constructor declares.
            @Suppress("UNCHECKED_CAST")
            return IdentityPfResponse.IdentityPfAddressConfirmationResponse(
                ari = ari ?: throw Util.missingProperty(
                    "ari", "ari", reader
                ),
                step = step as String,
                data = data ?: throw Util.missingProperty(
                    "data_", "data", reader
                ),
                actions = actions ?: throw Util.missingProperty(
                    "actions", "actions", reader
                )
            )
        } else {
            // A default is still needed, so go through the synthetic constructor that takes the mask
            @Suppress("UNCHECKED_CAST")
            return (constructorRef ?: IdentityPfResponse.IdentityPfAddressConfirmationResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                IdentityPfResponse.IdentityPfAddressConfirmationResponse.Data::class.java,
                IdentityPfResponse.IdentityPfAddressConfirmationResponse.Actions::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }).newInstance(
                ari ?: throw Util.missingProperty(
                    "ari", "ari", reader
                ),
                step,
                data ?: throw Util.missingProperty(
                    "data_", "data", reader
                ),
                actions ?: throw Util.missingProperty(
                    "actions", "actions", reader
                ),
                mask0,
                null
            )
        }
    }
}
