/*
 * Converts DetailsTab to and from JSON, passing the name to an enum adapter and the nested data
 * object to DetailsTabData's adapter. Both keys are required. fromJson collects them in any order
 * and skips unrecognised keys. After closing the object it throws if either key is absent.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

/**
 * The [com.squareup.moshi.JsonAdapter] for [DetailsTab].
 */
public class DetailsTabJsonAdapter(moshi: Moshi) : JsonAdapter<DetailsTab>() {
  /**
   * selectName returns 0 for name and 1 for data, and the when branches below rely on those
   * indices, so this order must stay in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "data")

  private val nameAdapter: JsonAdapter<DetailsTab.Name> =
          MoshiAdapterLookup.adapterFor(moshi, DetailsTab.Name::class.java, "name", "adapter(...)")

  private val detailsTabDataAdapter: JsonAdapter<DetailsTabData> =
          MoshiAdapterLookup.adapterFor(moshi, DetailsTabData::class.java, "data", "adapter(...)")

  /**
   * 32 is the label's length: 21 for GeneratedJsonAdapter and its parenthesis, 10 for DetailsTab,
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(32,
      "GeneratedJsonAdapter(DetailsTab)", "toString(...)")

  public override fun fromJson(reader: JsonReader): DetailsTab {
    var name: DetailsTab.Name? = null
    // The local is data_ while the JSON key is data; both names go into the error messages, so a
    // failure identifies the property and the key.
    var data_: DetailsTabData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Which strings are accepted as a name is decided by nameAdapter; a JSON null name throws
        // here.
        0 ->
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 ->
            data_ = detailsTabDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before construction, which leaves the reader positioned after it for
    // whatever reads next.
    reader.endObject()
    return DetailsTab(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Writes name before data, in the same order as the properties.
   */
  public override fun toJson(writer: JsonWriter, value_: DetailsTab?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("data")
    detailsTabDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
