/*
 * Serializes ReferralRecordBody to and from a JSON object with keys referrer_ari, referree_ari and
 * referral_date. Two adapters share the work: a non-null String adapter for both identifier fields
 * and a nullable one for the date. fromJson collects the values in a single pass over the object,
 * ignoring unknown keys. It then enforces presence only for the two identifiers, so the date stays
 * optional. toJson writes all three keys in declaration order.
 */
package com.eldarix.network.request

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ReferralRecordBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralRecordBody>() {
  /**
   * Option indexes 0, 1, 2 follow this order and must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("referrer_ari", "referree_ari",
      "referral_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "referrerAri")

  /**
   * The nullable adapter lets referral_date carry JSON null without raising unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referralDate")

  public override fun fromJson(reader: JsonReader): ReferralRecordBody {
    var referrerAri: String? = null
    var referreeAri: String? = null
    var referralDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for either identifier throws here, unlike the date branch.
        0 -> referrerAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referrerAri",
            "referrer_ari", reader)
        1 -> referreeAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referreeAri",
            "referree_ari", reader)
        // Both an explicit null and a missing referral_date leave the date null, with no error.
        2 -> referralDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing identifiers throw missingProperty, e.g. an object holding only referrer_ari fails on
    // referree_ari.
    return ReferralRecordBody(
        referrerAri = referrerAri ?: throw Util.missingProperty("referrerAri", "referrer_ari",
            reader),
        referreeAri = referreeAri ?: throw Util.missingProperty("referreeAri", "referree_ari",
            reader),
        referralDate = referralDate
    )
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter, value_: ReferralRecordBody?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referrer_ari")
    stringAdapter.toJson(writer, value_.referrerAri)
    writer.name("referree_ari")
    stringAdapter.toJson(writer, value_.referreeAri)
    writer.name("referral_date")
    // A null date is passed to the nullable adapter, which emits a JSON null; whether the
    // referral_date key then appears depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.referralDate)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferralRecordBody").append(')')
  }
}
