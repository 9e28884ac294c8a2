/*
 * Converts ActionGardaRoDetailData to and from a JSON object with the single key
 * "activation_state". fromJson walks the object's keys, keeps that key's value, skips every other
 * key, and records in a bitmask whether the key appeared. When the key appeared, it calls the
 * primary constructor. When the key is missing, it calls a cached reflective constructor that
 * takes the mask, so the property gets the default declared by the class. toJson writes the key
 * and its value back inside one object.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads ActionGardaRoDetailData. "activation_state" is optional and nullable.
 */
class Action_ActionGardaRoDetail_ActionGardaRoDetailDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action.ActionGardaRoDetail.ActionGardaRoDetailData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "activation_state"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activationState")

    /**
     * Caches the synthetic constructor, which is looked up lazily and used only when the key is
     * absent. It is volatile so that a lookup made by one thread is visible to the others;
     * concurrent first calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Action.ActionGardaRoDetail.ActionGardaRoDetailData>? = null

    override fun fromJson(reader: JsonReader):
        Action.ActionGardaRoDetail.ActionGardaRoDetailData {
        var activationState: String? = null
        // Each set bit marks a constructor parameter that should take its default. Starting at -1
        // sets every bit until a matching key clears its own.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Clearing bit 0 records that the key was present, even as an explicit JSON null.
                // So {"activation_state":null} gives a null property instead of the class's
                // declared default.
                0 -> {
                    activationState = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The mask 0xfffffffe means the key was read, so the plain constructor has every argument
        // it needs. For example, {"activation_state":"x"} gives -1 and 0xfffffffe = 0xfffffffe and
        // takes this branch, while {} leaves -1 and goes to the else branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return Action.ActionGardaRoDetail.ActionGardaRoDetailData(
                activationState = activationState,
            )
        } else {
            // The synthetic constructor takes the argument, the int mask and a marker passed as
            // null, and it fills each parameter whose bit is set with its default.
            val localConstructor: Constructor<Action.ActionGardaRoDetail.ActionGardaRoDetailData> = this.constructorRef ?:
                Action.ActionGardaRoDetail.ActionGardaRoDetailData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                activationState,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: Action.ActionGardaRoDetail.ActionGardaRoDetailData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activation_state")
        nullableStringAdapter.toJson(writer, value_.activationState)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Action.ActionGardaRoDetail.ActionGardaRoDetailData)"
}
