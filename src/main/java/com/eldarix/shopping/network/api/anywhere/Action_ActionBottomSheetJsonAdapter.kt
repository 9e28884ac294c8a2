/*
 * Converts Action.ActionBottomSheet to and from JSON objects holding a type string and a nested
 * bottom_sheet_action object, handing the nested object to a separately resolved adapter. fromJson
 * keeps a one-bit mask for whether type was read, because type has a default while the nested data
 * is required; toJson writes both keys.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Action_ActionBottomSheetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Action.ActionBottomSheet>() {
    /**
     * Index 0 is type and 1 is bottom_sheet_action, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "bottom_sheet_action")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "type", "adapter(...)")

    private val actionBottomSheetDataAdapter: JsonAdapter<Action.ActionBottomSheet.ActionBottomSheetData> =
        MoshiAdapterLookup.adapterFor(moshi, Action.ActionBottomSheet.ActionBottomSheetData::class.java, "data", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<Action.ActionBottomSheet>? = null

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(46, "GeneratedJsonAdapter(Action.ActionBottomSheet)", "toString(...)")

    override fun fromJson(reader: JsonReader): Action.ActionBottomSheet {
        reader.beginObject()

        var type: String? = null
        var data: Action.ActionBottomSheet.ActionBottomSheetData? = null
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // -2 is -1 with bit 0, the index of type, cleared.
                    mask = mask and -2
                }

                1 -> {
                    // The property is reported as data_ in errors; JSON null throws here, and an
                    // absent key throws missingProperty after the loop.
                    data =
                        actionBottomSheetDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "bottom_sheet_action", reader)
                }
            }
        }
        reader.endObject()
        // mask is -2 only when type was read, so the cast succeeds; with no type key mask stays -1
        // and the defaults constructor below fills in type.
        if (mask == -2) {
            // All parameters with defaults are provided, evaluate the constructor directly.
            return Action.ActionBottomSheet(
                type = type as String,
                data = data ?: throw Util.missingProperty("data_", "bottom_sheet_action", reader)
            )
        }

        // Reflectively invoke the synthetic defaults constructor, which interprets mask bits.
        val localConstructor: Constructor<Action.ActionBottomSheet> = this.constructorRef ?:
            Action.ActionBottomSheet::class.java.getDeclaredConstructor(String::class.java, Action.ActionBottomSheet.ActionBottomSheetData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // type may be null here; bit 0, still set in mask, makes the constructor ignore it and use
        // the default.
        return localConstructor.newInstance(
            type,
            data ?: throw Util.missingProperty("data_", "bottom_sheet_action", reader),
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionBottomSheet?) {
        if (value_ == null) {
            // A null value is refused; wrapping the adapter with nullSafe writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("bottom_sheet_action")
        actionBottomSheetDataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
