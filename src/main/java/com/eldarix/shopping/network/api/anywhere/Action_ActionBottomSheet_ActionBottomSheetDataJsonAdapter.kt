/*
 * Converts Action.ActionBottomSheet.ActionBottomSheetData to and from JSON with image_url, title,
 * subtitle and actions keys. All four are required and have no defaults, so fromJson needs no mask
 * or reflective constructor: it collects values into locals, then calls the constructor, throwing
 * for any missing key. The actions list goes through an adapter for List<ActionItem> built from a
 * parameterized type, so each element uses whatever adapter Moshi supplies for ActionItem.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

public class Action_ActionBottomSheet_ActionBottomSheetDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Action.ActionBottomSheet.ActionBottomSheetData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("image_url", "title", "subtitle", "actions")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java, "imageUrl", "adapter(...)")

    /**
     * The parameterized type keeps the element type ActionItem, which a raw List class would lose.
     */
    private val listOfActionItemAdapter: JsonAdapter<List<ActionItem>> =
        AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, ActionItem::class.java), "actions", "adapter(...)")

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(68, "GeneratedJsonAdapter(Action.ActionBottomSheet.ActionBottomSheetData)", "toString(...)")

    override fun fromJson(reader: JsonReader): Action.ActionBottomSheet.ActionBottomSheetData {
        reader.beginObject()

        var imageUrl: String? = null
        var title: String? = null
        var subtitle: String? = null
        var actions: List<ActionItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                }

                1 -> {
                    // JSON null for title, as for the other strings, throws unexpectedNull naming
                    // both the property and the JSON key.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }

                3 -> {
                    // Only a JSON null list is rejected here; an empty array passes, and element
                    // checks are left to the list adapter.
                    actions =
                        listOfActionItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "actions",
                            "actions",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Reached only after endObject; absent keys throw missingProperty in argument order, so
        // with both title and actions missing the error names title.
        return Action.ActionBottomSheet.ActionBottomSheetData(
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            actions = actions ?: throw Util.missingProperty("actions", "actions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Action.ActionBottomSheet.ActionBottomSheetData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)

        writer.name("actions")
        // actions is written as a JSON array by the list adapter, and the keys come out in the
        // same order as options.
        listOfActionItemAdapter.toJson(writer, value_.actions)

        writer.endObject()
    }
}
