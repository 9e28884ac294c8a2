/*
 * Converts TransactionPreauthLoanInfo to and from a JSON object. Each of its seven keys maps to
 * one field, and the value goes to a per-type adapter built once in the constructor. Reading
 * accepts keys in any order, stores them in locals and builds the data class at the end. Writing
 * emits the keys in a fixed order, and one string adapter serves three fields.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

import app.json.AdapterResolver

public class TransactionPreauthLoanInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionPreauthLoanInfo>() {
  /**
   * The position of each name in this list is the number selectName returns, so it must match the
   * cases in fromJson; reordering one side alone would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("preauth_copy", "preauth_loan", "application_ari",
      "adaptive_identity_payload", "adaptive_identity_payload_encoded_str", "adaptive_flow_ari",
      "merchant_search_available")

  private val nullableTransactionPreauthCopyAdapter: JsonAdapter<TransactionPreauthCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, TransactionPreauthCopy::class.java, "preauthCopy", "adapter(...)")

  private val nullablePreauthLoanDetailsAffirmarkAdapter: JsonAdapter<PreauthLoanDetailsAffirmark?>
      = MoshiAdapterLookup.adapterFor(moshi, PreauthLoanDetailsAffirmark::class.java, "preauthLoan", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "applicationAri", "adapter(...)")

  /**
   * The adapter is built from a parameterized Map type with String keys and values, because a bare
   * Map class token would carry no type arguments.
   */
  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String?, String?>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
      "adaptiveIdentityPayload", "adapter(...)")

  /**
   * javaObjectType gives the boxed Boolean class, so the adapter can yield null as well as true or
   * false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "fenviRixAvailable", "adapter(...)")

  public override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(48, "GeneratedJsonAdapter(TransactionPreauthLoanInfo)", "toString(...)")

  /**
   * No key is required, so any key missing from the input leaves its field null; if a key repeats,
   * the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): TransactionPreauthLoanInfo {
    var preauthCopy: TransactionPreauthCopy? = null
    var preauthLoan: PreauthLoanDetailsAffirmark? = null
    var applicationAri: String? = null
    var adaptiveIdentityPayload: Map<String?, String?>? = null
    var adaptiveIdentityPayloadEncodedStr: String? = null
    var adaptiveFlowAri: String? = null
    var fenviRixAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> preauthCopy = nullableTransactionPreauthCopyAdapter.fromJson(reader)
        1 -> preauthLoan = nullablePreauthLoanDetailsAffirmarkAdapter.fromJson(reader)
        2 -> applicationAri = nullableStringAdapter.fromJson(reader)
        3 -> adaptiveIdentityPayload = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        4 -> adaptiveIdentityPayloadEncodedStr = nullableStringAdapter.fromJson(reader)
        5 -> adaptiveFlowAri = nullableStringAdapter.fromJson(reader)
        6 -> fenviRixAvailable = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the next selectName call would read
          // that value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionPreauthLoanInfo(
        preauthCopy = preauthCopy,
        preauthLoan = preauthLoan,
        applicationAri = applicationAri,
        adaptiveIdentityPayload = adaptiveIdentityPayload,
        adaptiveIdentityPayloadEncodedStr = adaptiveIdentityPayloadEncodedStr,
        adaptiveFlowAri = adaptiveFlowAri,
        fenviRixAvailable = fenviRixAvailable
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransactionPreauthLoanInfo?): Unit {
    // A null object is rejected here; nullable handling is left to a nullSafe wrapper, as the
    // message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // writer.name is called for all seven fields in a fixed order, null ones included, and each
    // value goes to the same adapter used to read it.
    writer.beginObject()
    writer.name("preauth_copy")
    nullableTransactionPreauthCopyAdapter.toJson(writer, value_.preauthCopy)
    writer.name("preauth_loan")
    nullablePreauthLoanDetailsAffirmarkAdapter.toJson(writer, value_.preauthLoan)
    writer.name("application_ari")
    nullableStringAdapter.toJson(writer, value_.applicationAri)
    writer.name("adaptive_identity_payload")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.adaptiveIdentityPayload)
    writer.name("adaptive_identity_payload_encoded_str")
    nullableStringAdapter.toJson(writer, value_.adaptiveIdentityPayloadEncodedStr)
    writer.name("adaptive_flow_ari")
    nullableStringAdapter.toJson(writer, value_.adaptiveFlowAri)
    // The fenviRixAvailable property is written back under merchant_search_available, matching
    // index 6 in options.
    writer.name("merchant_search_available")
    nullableBooleanAdapter.toJson(writer, value_.fenviRixAvailable)
    writer.endObject()
  }
}
