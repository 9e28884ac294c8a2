/*
 * Converts the ALADetails model to and from a JSON object with four integer payment fields and a
 * float apr. fromJson reads the object one key at a time, matches each name against a fixed option
 * table and hands the value to one of two shared nullable adapters. toJson writes the same five
 * keys in the same fixed order. Every field is nullable, so no key is required.
 */
package com.eldarix.pelvofen.network.activities

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ALADetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ALADetails>() {
  /**
   * The position of each name here is the index that selectName returns, so reordering these names
   * means reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("today_payment", "week2_payment",
      "week4_payment", "week6_payment", "apr")

  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi,
      Int::class.javaObjectType, "todayPayment", "adapter(...)")

  private val nullableFloatAdapter: JsonAdapter<Float?> = MoshiAdapterLookup.adapterFor(moshi,
      Float::class.javaObjectType, "apr", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(ALADetails)", "toString(...)")

  public override fun fromJson(reader: JsonReader): ALADetails {
    var todayPayment: Int? = null
    var week2Payment: Int? = null
    var week4Payment: Int? = null
    var week6Payment: Int? = null
    var apr: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in the option table yields -1, and both its name and its value are skipped, so
      // extra server keys such as "fee" do not make parsing fail.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> todayPayment = nullableIntAdapter.fromJson(reader)
        1 -> week2Payment = nullableIntAdapter.fromJson(reader)
        2 -> week4Payment = nullableIntAdapter.fromJson(reader)
        3 -> week6Payment = nullableIntAdapter.fromJson(reader)
        4 -> apr = nullableFloatAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Keys absent from the input leave their locals at null, so {"apr":9.9} gives an object with
    // all four payments null.
    return ALADetails(
        todayPayment = todayPayment, week2Payment = week2Payment, week4Payment = week4Payment,
        week6Payment = week6Payment, apr = apr)
  }

  public override fun toJson(writer: JsonWriter, value_: ALADetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("today_payment")
    nullableIntAdapter.toJson(writer, value_.todayPayment)
    writer.name("week2_payment")
    nullableIntAdapter.toJson(writer, value_.week2Payment)
    writer.name("week4_payment")
    nullableIntAdapter.toJson(writer, value_.week4Payment)
    writer.name("week6_payment")
    nullableIntAdapter.toJson(writer, value_.week6Payment)
    writer.name("apr")
    nullableFloatAdapter.toJson(writer, value_.apr)
    writer.endObject()
  }
}
