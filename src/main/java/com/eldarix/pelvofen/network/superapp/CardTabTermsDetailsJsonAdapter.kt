/*
 * Reads and writes CardTabTermsDetails through a single nullable adapter shared by both fields.
 * fromJson loops over the object's keys. It matches each key against the options table, skips
 * unknown ones, and builds the result even when both keys are missing. toJson always writes both
 * keys in option order. Nothing here is required, so parsing can fail only inside the item adapter
 * or on malformed JSON.
 */
package com.eldarix.pelvofen.network.superapp

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardTabTermsDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardTabTermsDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "calculation")

  /**
   * One adapter serves both fields; a JSON null gives a null field.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "description", "adapter(...)")

  override fun toString(): String {
      return SentryMessageHelper.buildWithCapacity(41, "GeneratedJsonAdapter(CardTabTermsDetails)", "toString(...)")
  }
  override fun fromJson(reader: JsonReader): CardTabTermsDetails {
    var description: AffirmarkCopyItem? = null
    var calculation: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "description" and 1 is "calculation", following the order in options; -1 means
      // the key is not listed.
      when (reader.selectName(options)) {
        -1 -> {
                    reader.skipName()
                    reader.skipValue()
        }
        0 -> {
                    description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
        1 -> {
                    calculation = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        }
      }
    }

    reader.endObject()
    // For an empty object {}, this returns both fields as null.
    return CardTabTermsDetails(
    description = description,
    calculation = calculation
    )
  }
  override fun toJson(writer: JsonWriter, value: CardTabTermsDetails?) {
    // Only non-null values are written; use nullSafe() for nullable ones.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.description)
    writer.name("calculation")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value.calculation)
    writer.endObject()
  }
}
