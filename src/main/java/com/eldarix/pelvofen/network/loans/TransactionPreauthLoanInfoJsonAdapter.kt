/*
 * Converts TransactionPreauthLoanInfo to and from a JSON object with seven snake_case keys. Each
 * value is handed to a Moshi adapter that is looked up once, when this adapter is built. Reading
 * matches keys against a prebuilt option list and builds the object only after the whole JSON
 * object has been read. Writing emits the same keys in a fixed order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class TransactionPreauthLoanInfoJsonAdapter(moshi: Moshi) :
  JsonAdapter<TransactionPreauthLoanInfo?>() {

  /**
   * The position of each name in this list is the index that selectName returns, so this list and
   * the branches in fromJson must change together; merchant_search_available feeds
   * fenviRixAvailable.
   */
  private val options = JsonReader.Options.of("preauth_copy", "preauth_loan",
      "application_ari", "adaptive_identity_payload",
      "adaptive_identity_payload_encoded_str",
      "adaptive_flow_ari", "merchant_search_available")

  private val nullableTransactionPreauthCopyAdapter =
      moshi.adapter<TransactionPreauthCopy?>(TransactionPreauthCopy::class.java,
      emptySet(), "preauthCopy")

  private val nullablePreauthLoanDetailsAffirmarkAdapter =
      moshi.adapter<PreauthLoanDetailsAffirmark?>(PreauthLoanDetailsAffirmark::class.java,
      emptySet(), "preauthLoan")

  /**
   * Shared by the three string fields: application_ari, adaptive_identity_payload_encoded_str and
   * adaptive_flow_ari.
   */
  private val nullableStringAdapter =
      moshi.adapter<String?>(String::class.java, emptySet(), "applicationAri")

  /**
   * Built from a parameterized type so Moshi resolves an adapter for Map<String, String> rather
   * than a raw Map.
   */
  private val nullableMapOfStringNullableStringAdapter =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "adaptiveIdentityPayload")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read as null instead of being
   * rejected as a primitive.
   */
  private val nullableBooleanAdapter =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "fenviRixAvailable")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransactionPreauthLoanInfo").append(')') }

  /**
   * Every field starts as null, so a key that is absent or set to null yields a null property; a
   * key repeated within the object keeps its last value.
   */
  override fun fromJson(reader: JsonReader): TransactionPreauthLoanInfo {
    var preauthCopy: TransactionPreauthCopy? = null
    var preauthLoan: PreauthLoanDetailsAffirmark? = null
    var applicationAri: String? = null
    var adaptiveIdentityPayload: Map<String, String>? = null
    var adaptiveIdentityPayloadEncodedStr: String? = null
    var adaptiveFlowAri: String? = null
    var fenviRixAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for a key outside the options, so the name and its whole value are
          // both discarded and unknown fields pass without error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> preauthCopy = nullableTransactionPreauthCopyAdapter.fromJson(reader)
        1 -> preauthLoan = nullablePreauthLoanDetailsAffirmarkAdapter.fromJson(reader)
        2 -> applicationAri = nullableStringAdapter.fromJson(reader)
        3 -> adaptiveIdentityPayload = nullableMapOfStringNullableStringAdapter.fromJson(reader)
        4 -> adaptiveIdentityPayloadEncodedStr = nullableStringAdapter.fromJson(reader)
        5 -> adaptiveFlowAri = nullableStringAdapter.fromJson(reader)
        6 -> fenviRixAvailable = nullableBooleanAdapter.fromJson(reader)
        else -> { }
      }
    }
    reader.endObject()
    return TransactionPreauthLoanInfo(preauthCopy, preauthLoan, applicationAri,
        adaptiveIdentityPayload, adaptiveIdentityPayloadEncodedStr, adaptiveFlowAri,
        fenviRixAvailable)
  }

  override fun toJson(writer: JsonWriter, value_: TransactionPreauthLoanInfo?) {
    if (value_ == null) {
      // A null input is refused; callers that need JSON null must use the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
    // All seven names are written every time; null properties go to their adapters, and whether
    // they appear as null depends on the writer's serializeNulls setting.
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
    writer.name("merchant_search_available")
    nullableBooleanAdapter.toJson(writer, value_.fenviRixAvailable)
    writer.endObject()
  }
}
