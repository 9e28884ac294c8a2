/*
 * Converts ActionModuleDetailsData to and from a JSON object with the keys "module_id" and
 * "layout". fromJson skips unknown keys and requires module_id to be a non-null string. It tracks
 * in a bitmask whether layout appeared. When layout was seen, it calls the primary constructor.
 * Otherwise a cached reflective constructor receives the mask, so layout takes its declared
 * default. toJson writes both keys in the same fixed order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionModuleDetails_ActionModuleDetailsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action.ActionModuleDetails.ActionModuleDetailsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
    "module_id",
    "layout"
    )

    /**
     * Serves module_id, which must be a non-null string in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "moduleId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "layout")

    /**
     * Holds the lazily looked-up synthetic constructor, which is needed only when "layout" is
     * absent. It is volatile so other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<Action.ActionModuleDetails.ActionModuleDetailsData>? = null

    override fun fromJson(reader: JsonReader):
        Action.ActionModuleDetails.ActionModuleDetailsData {
        var moduleId: String? = null
        var layout: String? = null
        // Only bit 1 is ever cleared, and it belongs to layout. module_id has no bit because both
        // constructor paths pass it explicitly and never let it default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails at once with unexpectedNull. A missing key is detected
                // only after the whole object is read, through missingProperty. A repeated key
                // overwrites the earlier value.
                0 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId", "module_id", reader)
                1 -> {
                    layout = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"module_id":"m","layout":null} clears bit 1, giving mask0 = 0xfffffffd, so
        // the plain constructor runs with layout = null. {"module_id":"m"} keeps -1 and takes the
        // else branch, where layout is defaulted.
        if (mask0 == 0xfffffffd.toInt()) {
            return Action.ActionModuleDetails.ActionModuleDetailsData(
                moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                layout = layout
            )
        } else {
            // The parameter types must match the synthetic constructor exactly: two strings, then
            // the int mask, then the default-constructor marker, which is passed as null.
            val localConstructor: Constructor<Action.ActionModuleDetails.ActionModuleDetailsData> = this.constructorRef ?:
                Action.ActionModuleDetails.ActionModuleDetailsData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
                layout,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionModuleDetails.ActionModuleDetailsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("module_id")
        stringAdapter.toJson(writer, value_.moduleId)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Action.ActionModuleDetails.ActionModuleDetailsData)"
}
