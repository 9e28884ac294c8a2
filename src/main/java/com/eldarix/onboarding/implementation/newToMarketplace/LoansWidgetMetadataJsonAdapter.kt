/*
 * Converts LoansWidgetMetadata to and from a JSON object with the keys numberOfLoans and
 * dueAmount. Reading matches keys against a precomputed options table, sends both integers through
 * one shared Int adapter, and builds the object only after the closing brace. Writing emits both
 * keys in a fixed order.
 */
package com.eldarix.onboarding.implementation.newToMarketplace

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class LoansWidgetMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<LoansWidgetMetadata>() {
  /**
   * selectName returns the index in this list: 0 for numberOfLoans and 1 for dueAmount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfLoans", "dueAmount")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "numberOfLoans")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("LoansWidgetMetadata").append(')')
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LoansWidgetMetadata {
      var numberOfLoans: Int? = null
      var dueAmount: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // Unknown keys give -1 and are skipped with their values, so extra fields don't fail
          // parsing. A repeated key overwrites the earlier value.
          when (reader.selectName(options)) {
              0 -> numberOfLoans = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfLoans",
                  "numberOfLoans", reader)
              1 -> dueAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueAmount", "dueAmount",
                  reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Missing keys fail only here, once the whole object is read. An explicit JSON null has
      // already thrown inside the loop.
      return LoansWidgetMetadata(
          numberOfLoans = numberOfLoans ?: throw Util.missingProperty("numberOfLoans", "numberOfLoans", reader),
          dueAmount = dueAmount ?: throw Util.missingProperty("dueAmount", "dueAmount", reader)
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LoansWidgetMetadata?) {
      // Nullable values must go through a nullSafe() wrapper, because this adapter rejects null.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("numberOfLoans")
      intAdapter.toJson(writer, value_.numberOfLoans)
      writer.name("dueAmount")
      intAdapter.toJson(writer, value_.dueAmount)
      writer.endObject()
  }
}
