/*
 * Converts a user portal context's Data to and from JSON with one optional Boolean,
 * hybrid_omnichannel, while Data's own defaults fill the parameters the JSON does not supply.
 * fromJson records in a bitmask which parameters it read. If the key was seen, it calls the
 * ordinary constructor; otherwise it calls the synthetic default-argument constructor through
 * reflection and caches that constructor. toJson writes only the Boolean.
 */
package com.eldarix.network.request

import com.eldarix.auth.network.api.request.IdentityPfContext

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfContext_IdentityPfUserPortalContext_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentityPfContext.IdentityPfUserPortalContext.Data>() {

    // Cached synthetic constructor that fills in default parameter values
    @Volatile
    private var constructorRef: Constructor<IdentityPfContext.IdentityPfUserPortalContext.Data>? = null

    private val options = JsonReader.Options.of("hybrid_omnichannel")

    /**
     * javaObjectType asks for the boxed Boolean adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaObjectType, emptySet(), "hybridOmniChannel"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(IdentityPfContext.IdentityPfUserPortalContext.Data)"

    override fun fromJson(reader: JsonReader): IdentityPfContext.IdentityPfUserPortalContext.Data {
        var hybridOmniChannel: Boolean? = null

        var emptyFields = -1 // a set bit means the parameter was not read and takes its default value

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hybridOmniChannel = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 1, the Boolean parameter's bit; bit 0, for the constructor's
                    // first String parameter, is never cleared because no key feeds it, so -1
                    // becomes -3 (binary ...11111101).
                    emptyFields = emptyFields and 0b10.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only bit 1 cleared means the key was present, and the normal constructor applies the
        // first parameter's default itself, without reflection.
        if (emptyFields == 0b10.inv()) {
            return IdentityPfContext.IdentityPfUserPortalContext.Data(
                hybridOmniChannel = hybridOmniChannel
            )
        }

        val constructor = this.constructorRef
            ?: IdentityPfContext.IdentityPfUserPortalContext.Data::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }

        // The arguments are null for the unread String, the Boolean, the mask that tells the
        // constructor which defaults to apply, and null for the marker slot; with mask -1 the
        // Boolean's default replaces the null passed in.
        return constructor.newInstance(
            null,
            hybridOmniChannel,
            emptyFields,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: IdentityPfContext.IdentityPfUserPortalContext.Data?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hybrid_omnichannel")
        nullableBooleanAdapter.toJson(writer, value_.hybridOmniChannel)
        writer.endObject()
    }
}
