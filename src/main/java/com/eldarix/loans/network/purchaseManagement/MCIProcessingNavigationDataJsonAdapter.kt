/*
 * Converts MCIProcessingNavigationData to and from JSON. fromJson matches each name against a
 * four-entry options table and stores each value in a local nullable slot. Once the object closes,
 * it passes the slots to the constructor and throws for any of loanAri, mciAri or merchant that
 * never appeared. Both string fields share one String adapter, and merchant goes through Moshi's
 * adapter for Merchant.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An adapter for [MCIProcessingNavigationData].
 */
internal class MCIProcessingNavigationDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MCIProcessingNavigationData>() {
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MCIProcessingNavigationData").append(')')
  }

  /**
   * Option indexes 0 to 3 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loanAri", "mciAri", "merchant",
      "inStore")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "loanAri")

  private val merchantAdapter: JsonAdapter<Merchant> = moshi.adapter(Merchant::class.java, emptySet(),
      "merchant")

  /**
   * Boolean::class.javaObjectType requests the boxed Boolean, so this adapter can yield null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "inStore")

  override fun fromJson(reader: JsonReader): MCIProcessingNavigationData {
    reader.beginObject()
    var loanAri: String? = null
    var mciAri: String? = null
    var merchant: Merchant? = null
    var inStore: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value: {"loanAri":"a","loanAri":"b"} yields
        // loanAri "b".
        0 -> loanAri =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanAri", "loanAri", reader)
        1 -> mciAri =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mciAri", "mciAri", reader)
        2 -> merchant =
            merchantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant", "merchant",
            reader)
        // Unlike the other three fields, inStore accepts a JSON null or an absent key and then
        // stays null.
        3 -> inStore = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MCIProcessingNavigationData(
        loanAri = loanAri ?: throw Util.missingProperty("loanAri", "loanAri", reader),
        mciAri = mciAri ?: throw Util.missingProperty("mciAri", "mciAri", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        inStore = inStore)
  }

  override fun toJson(writer: JsonWriter, value_: MCIProcessingNavigationData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loanAri")
    stringAdapter.toJson(writer, value_.loanAri)
    writer.name("mciAri")
    stringAdapter.toJson(writer, value_.mciAri)
    writer.name("merchant")
    merchantAdapter.toJson(writer, value_.merchant)
    writer.name("inStore")
    nullableBooleanAdapter.toJson(writer, value_.inStore)
    writer.endObject()
  }
}
