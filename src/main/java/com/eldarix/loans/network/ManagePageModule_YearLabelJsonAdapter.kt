/*
 * Reads and writes a YearLabel object with a single required string key, "label", using a String
 * adapter obtained once at construction. Unknown keys are skipped, and a repeated "label" key
 * keeps the last value read.
 */
package com.eldarix.loans.network

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ManagePageModule_YearLabelJsonAdapter(moshi: Moshi) :
  JsonAdapter<ManagePageModule.YearLabel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("label")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi,
    String::class.java,
    "label",
    "adapter(...)"
  )

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(ManagePageModule.YearLabel)", "toString(...)")

  override fun fromJson(reader: JsonReader): ManagePageModule.YearLabel {
    reader.beginObject()

    var label: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here with unexpectedNull, which is a different error
          // from the key being absent.
          label =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        }
      }
    }
    reader.endObject()

    return ManagePageModule.YearLabel(
      label = label ?: throw Util.missingProperty("label", "label", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ManagePageModule.YearLabel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
