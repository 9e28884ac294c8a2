/*
 * Reads and writes the nested data object of an Action.ActionGardaRoDetail, whose only JSON field
 * is activation_state. fromJson walks the object once, skips unknown names, and records in a bit
 * mask whether activation_state appeared. toJson always writes that one field. When the field is
 * missing, construction goes through a constructor found by reflection and cached in
 * constructorRef, so the Kotlin default for activationState applies rather than null.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class Action_ActionGardaRoDetail_ActionGardaRoDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action.ActionGardaRoDetail.ActionGardaRoDetailData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activation_state"
    )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "activationState")

    @Volatile
    private var constructorRef: Constructor<Action.ActionGardaRoDetail.ActionGardaRoDetailData>? =
        null

    override fun toString(): String =
        buildString(74) {
            append("GeneratedJsonAdapter(")
            append("Action.ActionGardaRoDetail.ActionGardaRoDetailData")
            append(')')
        }

    override fun fromJson(
        reader: JsonReader
    ): Action.ActionGardaRoDetail.ActionGardaRoDetailData {
        var activationState: String? = null
        // Each cleared bit marks a defaulted constructor parameter that was read from JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 for any other key. That
            // key is skipped along with its value, so unknown fields do not fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activationState = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // The mask starts at -1, and clearing bit 0 gives -2. That means the field was read, so
        // the plain constructor receives it even if its JSON value was null.
        return if (mask == -2) {
            Action.ActionGardaRoDetail.ActionGardaRoDetailData(
                activationState = activationState
            )
        } else {
            // The cached constructor takes the field, the mask and a marker. Bit 0 still set tells
            // it to use activationState's declared default, and the value passed for that
            // parameter is ignored.
            val localConstructor: Constructor<Action.ActionGardaRoDetail.ActionGardaRoDetailData> =
                this.constructorRef ?: Action.ActionGardaRoDetail.ActionGardaRoDetailData::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                activationState,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Action.ActionGardaRoDetail.ActionGardaRoDetailData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activation_state")
        nullableStringAdapter.toJson(writer, value_.activationState)
        writer.endObject()
    }
}
