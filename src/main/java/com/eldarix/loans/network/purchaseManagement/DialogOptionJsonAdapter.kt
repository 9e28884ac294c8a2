/*
 * Converts DialogOption to and from a JSON object with the keys action, text and type, each of
 * them required and non-null. fromJson collects the keys in any order into local variables. It
 * fails at once on an explicit null and after the loop on a missing key, then builds the option.
 * toJson writes the three keys in a fixed order through adapters fetched once in the constructor.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DialogOptionJsonAdapter(moshi: Moshi) : JsonAdapter<DialogOption>() {
    /**
     * The case numbers in fromJson follow this order: action is 0, text is 1 and type is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "text", "type")
    private val actionAdapter: JsonAdapter<Action> = MoshiAdapterLookup.adapterFor(moshi, Action::class.java, "action", "adapter(...)")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "text", "adapter(...)")
    /**
     * Decodes the enum DialogType from the type key; which strings it accepts is decided by this
     * adapter.
     */
    private val dialogTypeAdapter: JsonAdapter<DialogType> = MoshiAdapterLookup.adapterFor(moshi, DialogType::class.java, "type", "adapter(...)")

    override fun toString(): String {
        // 34 is the length of the string GeneratedJsonAdapter(DialogOption).
        return SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(DialogOption)", "toString(...)")

    }

    override fun fromJson(reader: JsonReader): DialogOption {
        reader.beginObject()
        var action: Action? = null
        var text: AffirmCopy? = null
        var type: DialogType? = null
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, because each branch simply overwrites the
            // local variable.
            when (reader.selectName(this.options)) {

                0 -> {
                    action = this.actionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                1 -> {
                    text = this.affirmCopyAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                2 -> {
                    type = this.dialogTypeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                -1 -> {
                    // Unrecognised keys, such as extra fields sent by the server, are skipped
                    // along with their values so that parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The checks run in the order action, text, type, so an empty object {} fails with an
        // error naming action.
        if (action == null) {
            throw Util.missingProperty("action", "action", reader)
        } else if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        } else {
            return DialogOption(action, text, type)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DialogOption?) {
        if (value_ == null) {
            // Null is rejected here; wrapping the adapter with nullSafe makes it write JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            writer.beginObject()
            writer.name("action")
            this.actionAdapter.toJson(writer, value_.action)
            writer.name("text")
            this.affirmCopyAdapter.toJson(writer, value_.text)
            writer.name("type")
            this.dialogTypeAdapter.toJson(writer, value_.type)
            writer.endObject()
        }
    }
}
