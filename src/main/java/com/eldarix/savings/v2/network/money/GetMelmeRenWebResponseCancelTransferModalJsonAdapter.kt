/*
 * Converts the cancel-transfer modal between JSON and GetMelmeRenWebResponseCancelTransferModal,
 * with four required fields: title, description, cta1 and cta2. fromJson collects the fields in
 * any order and throws if any one is null or missing. toJson writes them back in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetMelmeRenWebResponseCancelTransferModalJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetMelmeRenWebResponseCancelTransferModal>() {
  /**
   * selectName returns each name's index here, and the when branches 0 to 3 in fromJson rely on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta1",
      "cta2")

  /**
   * Used for both title and description.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * One adapter instance serves both cta1 and cta2.
   */
  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> =
      MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "cta1", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(72,
      "GeneratedJsonAdapter(GetMelmeRenWebResponseCancelTransferModal)", "toString(...)")

  /**
   * Locals stay null until their key appears, and a later duplicate key replaces an earlier value.
   */
  public override fun fromJson(reader: JsonReader): GetMelmeRenWebResponseCancelTransferModal {
    var title: String? = null
    var description: String? = null
    var cta1: SymeDorCTA? = null
    var cta2: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails immediately with unexpectedNull, which is distinct from a
        // missing key.
        0 -> title = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("description", "description", reader)
        2 -> cta1 = symeDorCTAAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cta1", "cta1", reader)
        3 -> cta2 = symeDorCTAAdapter.fromJson(reader) ?:
          throw Util.unexpectedNull("cta2", "cta2", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, the input {"title":"a","description":"b","cta1":{...}} throws missingProperty
    // for cta2 here.
    return GetMelmeRenWebResponseCancelTransferModal(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description",
          reader),
      cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
      cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  /**
   * Writes the four keys in declaration order, using the same names that fromJson accepts.
   */
  public override fun toJson(writer: JsonWriter,
      `value_`: GetMelmeRenWebResponseCancelTransferModal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta1")
    symeDorCTAAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    symeDorCTAAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
