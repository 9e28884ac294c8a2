/*
 * Reads and writes DialogAction as a JSON object that holds a single data key, whose value goes
 * through the DialogActionData adapter. fromJson loops over the object, keeps only data and skips
 * every other key. It then requires data to have been present and non-null before it builds the
 * result, and toJson writes just that one key.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DialogActionJsonAdapter(moshi: Moshi) : JsonAdapter<DialogAction>() {
    @Volatile
    private var constructorRef: Constructor<DialogAction>? = null
    /**
     * Only data is matched, so selectName yields 0 for it and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dialogActionDataAdapter: JsonAdapter<DialogActionData> = MoshiAdapterLookup.adapterFor(moshi, DialogActionData::class.java, "data", "adapter(...)")

    override fun toString(): String {
        // 34 is the length of the string GeneratedJsonAdapter(DialogAction).
        return SentryMessageHelper.buildWithCapacity(34, "GeneratedJsonAdapter(DialogAction)", "toString(...)")
    }

    override fun fromJson(reader: JsonReader): DialogAction {
        reader.beginObject()
        var data: DialogActionData? = null
        while (reader.hasNext()) {

            val index = reader.selectName(this.options)
            when (index) {
                0 -> {
                    data = this.dialogActionDataAdapter.fromJson(reader)
                    if (data == null) {
                        // A data key that is present but null fails at once; the property is
                        // reported as data_, with data as its JSON name.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Every other key is skipped together with its value, so the other constructor
                    // parameter can never be set from JSON.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        } else {
            // The other constructor parameter keeps its default value.
            return DialogAction(data = data)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DialogAction?) {
        if (value_ == null) {
            // A null DialogAction is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            this.dialogActionDataAdapter.toJson(writer, value_.data)
            writer.endObject()
        }
    }
}
