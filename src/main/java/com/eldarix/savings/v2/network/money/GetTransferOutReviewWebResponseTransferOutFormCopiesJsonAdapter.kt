/*
 * Converts the transfer-out form copies between JSON objects and the data class through Moshi.
 * fromJson accepts the six keys in any order, matches each one by its index in options, hands the
 * value to a child adapter, and builds the object only after the JSON object closes. The nested
 * CopyItem and rows values go through adapters taken from the Moshi instance at construction. An
 * explicit null or a missing key throws, and unknown keys are skipped. toJson writes all six keys
 * in a fixed order.
 */
package com.eldarix.savings.v2.network.money

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetTransferOutReviewWebResponseTransferOutFormCopiesJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTransferOutReviewWebResponseTransferOutFormCopies>() {
  /**
   * selectName returns a position in this list, from 0 for "title" to 5 for "cta2", and the when
   * branches in fromJson depend on that order, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "balance_subtitle",
      "rows", "disclosure", "cta1", "cta2")

  /**
   * A single String adapter serves title, cta1 and cta2.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by balance_subtitle and disclosure, since both have the CopyItem type.
   */
  private val copyItemAdapter: JsonAdapter<CopyItem> = moshi.adapter(CopyItem::class.java,
      emptySet(), "balanceSubtitle")

  private val getTransferOutReviewWebResponseTransferOutFormCopiesRowsAdapter:
      JsonAdapter<GetTransferOutReviewWebResponseTransferOutFormCopiesRows> =
          moshi.adapter(GetTransferOutReviewWebResponseTransferOutFormCopiesRows::class.java,
          emptySet(), "rows")

  override fun toString(): String =
      "GeneratedJsonAdapter(GetTransferOutReviewWebResponseTransferOutFormCopies)"

  override fun fromJson(reader: JsonReader): GetTransferOutReviewWebResponseTransferOutFormCopies {
    // Each local stays null until its key is read, and a null left after the loop means the key
    // never appeared; a repeated key overwrites the earlier value.
    var title: String? = null
    var balanceSubtitle: CopyItem? = null
    var rows: GetTransferOutReviewWebResponseTransferOutFormCopiesRows? = null
    var disclosure: CopyItem? = null
    var cta1: String? = null
    var cta2: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, the key "disclosure" yields 3 and "cta2" yields 5, while any name not in
      // options yields -1.
      when (reader.selectName(options)) {
        // A JSON null for a present key throws unexpectedNull, which reports both the Kotlin name
        // and the JSON name.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> balanceSubtitle = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "balanceSubtitle", "balance_subtitle", reader)
        2 -> rows = getTransferOutReviewWebResponseTransferOutFormCopiesRowsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rows", "rows", reader)
        3 -> disclosure = copyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
            "disclosure", reader)
        4 -> cta1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta1", "cta1",
            reader)
        5 -> cta2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta2", "cta2",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value has to be skipped too, or the reader would take it for the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace before the object is built.
    reader.endObject()
    // A property that is still null here means its key was absent, and missingProperty throws.
    return GetTransferOutReviewWebResponseTransferOutFormCopies(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        balanceSubtitle = balanceSubtitle ?: throw Util.missingProperty("balanceSubtitle",
            "balance_subtitle", reader),
        rows = rows ?: throw Util.missingProperty("rows", "rows", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        cta1 = cta1 ?: throw Util.missingProperty("cta1", "cta1", reader),
        cta2 = cta2 ?: throw Util.missingProperty("cta2", "cta2", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: GetTransferOutReviewWebResponseTransferOutFormCopies?) {
    // A null value throws; callers that need to write null must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("balance_subtitle")
    copyItemAdapter.toJson(writer, value_.balanceSubtitle)
    writer.name("rows")
    getTransferOutReviewWebResponseTransferOutFormCopiesRowsAdapter.toJson(writer, value_.rows)
    writer.name("disclosure")
    copyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("cta1")
    stringAdapter.toJson(writer, value_.cta1)
    writer.name("cta2")
    stringAdapter.toJson(writer, value_.cta2)
    writer.endObject()
  }
}
