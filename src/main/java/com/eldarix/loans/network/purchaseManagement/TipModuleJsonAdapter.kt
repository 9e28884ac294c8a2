/*
 * Converts TipModule to and from a JSON object with the keys name and data. fromJson walks the
 * object once, matching each key by its index in options and handing the value to the adapter for
 * its type, while toJson writes both keys in a fixed order. Both properties must be present and
 * non-null when reading, so a partial object fails rather than producing a half-built TipModule.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class TipModuleJsonAdapter(moshi: Moshi) : JsonAdapter<TipModule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  /**
   * Both adapters are fetched once, when the adapter is built, and reused for every read and
   * write.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "name", "adapter(...)")

  private val tipDataAdapter: JsonAdapter<TipData> =
      MoshiAdapterLookup.adapterFor(moshi, TipData::class.java, "data", "adapter(...)")

  override fun fromJson(reader: JsonReader): TipModule {
    var name: String? = null
    var data: TipData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name fails here at once rather than at the missing-key check; a repeated
        // key just overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> data = tipDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Keys not in options are skipped, both the name and the value, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught here: for {"name":"a"}, name is set but data is still null, so
    // construction throws missingProperty for data.
    return TipModule(
      name =
          name ?: throw Util.missingProperty("name", "name", reader),
      data =
          data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TipModule?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("data")
    tipDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(31, "GeneratedJsonAdapter(TipModule)", "toString(...)")}
