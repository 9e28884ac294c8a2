/*
 * Reads and writes ResultFormResponseFormat as a JSON object whose single required key, result, is
 * handled by a FormResult adapter looked up once from the Moshi instance at construction. fromJson
 * accepts the key anywhere in the object and skips every other key. It also treats an explicit
 * null value differently from an absent key. toJson emits only that one key.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
    /**
     * Only index 0 is defined, so every other key yields -1 and is skipped, and a repeated
     * "result" key overwrites the earlier value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val formResultAdapter: JsonAdapter<FormResult> = MoshiAdapterLookup.adapterFor(
        moshi,
        FormResult::class.java,
        "result",
        "moshi.adapter(FormResult\u2026    emptySet(), \"result\")"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(65, "GeneratedJsonAdapter(FormResponseFormat.ResultFormResponseFormat)", """toString(...)""")

    override fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
      var result: FormResult? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            result = formResultAdapter.fromJson(reader)
          // An explicit {"result": null} is rejected here, before the rest of the object is read.
          if (result == null) {
            throw Util.unexpectedNull("result", "result", reader)
          }
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
        }
      }
      reader.endObject()
      // For an empty object {} the loop never runs and result stays null, so missingProperty is
      // thrown after endObject.
      if (result == null) {
        throw Util.missingProperty("result", "result", reader)
      }
      return FormResponseFormat.ResultFormResponseFormat(
      result = result!!
      )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
      // A null value cannot be written directly, so callers that need nullable values must use a
      // nullSafe-wrapped adapter.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("result")
      formResultAdapter.toJson(writer, value_.result)
      writer.endObject()
    }
}
