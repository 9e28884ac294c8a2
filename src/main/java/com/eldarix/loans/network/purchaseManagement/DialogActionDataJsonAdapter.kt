/*
 * Converts DialogActionData to and from a JSON object with the keys dialogName, icon, title,
 * message and options. fromJson walks the object once and stores each recognised key in a local
 * variable. After endObject it checks the required fields and builds the value, while toJson
 * writes all five keys in a fixed order. Nested values go through adapters fetched once in the
 * constructor, and the single AffirmCopy adapter serves both title and message.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

/**
 * The field adapters are resolved once, at construction, and reused for every read and write, so
 * one instance can serve any number of calls.
 */
public class DialogActionDataJsonAdapter(moshi: Moshi) : JsonAdapter<DialogActionData>() {
    /**
     * The position of each name in this list is the case number that selectName returns in
     * fromJson, so message is 3. Reordering or inserting a name here has to be matched in the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dialogName", "icon", "title", "message", "options")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "dialogName", "adapter(...)")
    /**
     * Icon is the only field that is not null-checked after reading, so a missing or null icon
     * yields a DialogActionData whose icon is null.
     */
    private val nullableIconAdapter: JsonAdapter<Icon> = MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "icon", "adapter(...)")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")
    /**
     * Built as the parameterized type List<DialogOption>, so each element of the array is decoded
     * through the DialogOption adapter.
     */
    private val listOfDialogOptionAdapter: JsonAdapter<List<DialogOption>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, DialogOption::class.java), "options", "adapter(...)")

    override fun toString(): String {
        // 38 is the length of the label string: 20 for GeneratedJsonAdapter, 16 for
        // DialogActionData and 2 for the parentheses.
        return SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(DialogActionData)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): DialogActionData {
        reader.beginObject()
        // The locals start as null so that the checks after the loop can tell a missing key from a
        // present one. A key repeated in the input simply overwrites the earlier value.
        var dialogName: String? = null
        var icon: Icon? = null
        var title: AffirmCopy? = null
        var message: AffirmCopy? = null
        var options: List<DialogOption>? = null
        while (reader.hasNext()) {
            // this.options refers to the key table, while the local named options holds the
            // decoded list.
            when (reader.selectName(this.options)) {
                0 -> {
                    dialogName = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails here at once, whereas an
                    // absent key is only caught after the loop.
                    if (dialogName == null) {
                        throw Util.unexpectedNull("dialogName", "dialogName", reader)
                    }
                }
                1 -> {
                    icon = this.nullableIconAdapter.fromJson(reader)
                }
                2 -> {
                    title = this.affirmCopyAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    message = this.affirmCopyAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                4 -> {
                    options = this.listOfDialogOptionAdapter.fromJson(reader)
                    if (options == null) {
                        // The property is reported as options_ on the Kotlin side, with options as
                        // its JSON name.
                        throw Util.unexpectedNull("options_", "options", reader)
                    }
                }
                -1 -> {
                    // Unknown keys give -1. Both the name and its whole value, nested or not, are
                    // skipped so that the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The fields are checked in this order, so an object that lacks both dialogName and title
        // reports only dialogName.
        if (dialogName == null) {
            throw Util.missingProperty("dialogName", "dialogName", reader)
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        } else if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        } else if (options == null) {
            throw Util.missingProperty("options_", "options", reader)
        } else {
            return DialogActionData(dialogName, icon, title, message, options)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DialogActionData?) {
        if (value_ == null) {
            // A null DialogActionData is refused here; callers that need null output go through
            // the wrapper the message names.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // The keys are written in the same order as the options table, although fromJson
            // accepts them in any order.
            writer.beginObject()
            writer.name("dialogName")
            this.stringAdapter.toJson(writer, value_.dialogName)
            writer.name("icon")
            this.nullableIconAdapter.toJson(writer, value_.icon)
            writer.name("title")
            this.affirmCopyAdapter.toJson(writer, value_.title)
            writer.name("message")
            this.affirmCopyAdapter.toJson(writer, value_.message)
            writer.name("options")
            this.listOfDialogOptionAdapter.toJson(writer, value_.options)
            writer.endObject()
        }
    }
}
