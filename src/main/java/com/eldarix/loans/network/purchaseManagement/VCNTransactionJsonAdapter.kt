/*
 * Converts a VCNTransaction to and from a JSON object with the keys date, heading, amount,
 * processed and type. It uses per-type adapters that are looked up from the Moshi instance once,
 * at construction. fromJson reads the keys in any order and keeps each value in a local variable.
 * The transaction is built only after the object closes and all five keys have been seen. toJson
 * writes the five keys in a fixed order. Reading fails on an explicit null or a missing key, and
 * writing refuses a null value.
 */
package com.eldarix.loans.network.purchaseManagement

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util

class VCNTransactionJsonAdapter(moshi: Moshi) : JsonAdapter<VCNTransaction>() {
  /**
   * selectName returns a name's position in this list, so the branch numbers in fromJson depend on
   * this order; for example, "processed" is 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("date", "heading", "amount", "processed", "type")
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "date", "adapter(...)")
  /**
   * heading and amount share this one AffirmCopy adapter.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "heading", "adapter(...)")
  private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "processed", "adapter(...)")
  private val vCNTransactionTypeAdapter: JsonAdapter<VCNTransactionType> = MoshiAdapterLookup.adapterFor(moshi, VCNTransactionType::class.java, "type", "adapter(...)")

  override fun toString(): String {
    // The 36 matches the length of the label text.
    return SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(VCNTransaction)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): VCNTransaction {
    reader.beginObject()
    var date: String? = null
	var heading: AffirmCopy? = null
    var amount: AffirmCopy? = null
	var processed: Boolean? = null
	var type: VCNTransactionType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for a key not listed in options. Skipping both the name and its
          // value lets unknown keys pass without failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          date = stringAdapter.fromJson(reader)
          if (date == null) {
            // unexpectedNull covers a key that is present with a JSON null, while missingProperty
            // after the loop covers a key that never appeared.
            throw Util.unexpectedNull("date", "date", reader)
          }
        }
        1 -> {
          heading = affirmCopyAdapter.fromJson(reader)
          if (heading == null) {
            throw Util.unexpectedNull("heading", "heading", reader)
          }
        }
        2 -> {
          // amount is decoded through the same AffirmCopy adapter as heading.
          amount = affirmCopyAdapter.fromJson(reader)
          if (amount == null) {
            throw Util.unexpectedNull("amount", "amount", reader)
          }
        }
        3 -> {
          processed = booleanAdapter.fromJson(reader)
          if (processed == null) {
            throw Util.unexpectedNull("processed", "processed", reader)
          }
        }
		4 -> {
		  type = vCNTransactionTypeAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
		}
      }
    }
    reader.endObject()
    // These checks run only after the whole object is consumed, so a repeated key keeps its last
    // value. For example, {"date":"x"} alone passes this check and fails on heading.
    if (date == null) {
      throw Util.missingProperty("date", "date", reader)
    }
    if (heading == null) {
      throw Util.missingProperty("heading", "heading", reader)
    }
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    if (processed == null) {
      throw Util.missingProperty("processed", "processed", reader)
    }
	if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    return VCNTransaction(
        date,
        heading,
        amount,
        processed,
        type
    )
  }

  override fun toJson(writer: JsonWriter, value_: VCNTransaction?) {
    if (value_ == null) {
      // The adapter always writes an object, so a null value has to go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order, whatever order they were read in.
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("heading")
    affirmCopyAdapter.toJson(writer, value_.heading)
    writer.name("amount")
    affirmCopyAdapter.toJson(writer, value_.amount)
    writer.name("processed")
    booleanAdapter.toJson(writer, value_.processed)
	writer.name("type")
    vCNTransactionTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
