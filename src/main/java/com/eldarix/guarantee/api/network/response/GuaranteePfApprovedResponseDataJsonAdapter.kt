/*
 * Converts GuaranteePfApprovedResponseData to and from a JSON object with the keys decider_ari,
 * guarantee, term_details and flow_copy. Each value goes through its own delegate adapter, taken
 * from the Moshi instance at construction; flow_copy uses the FlowCopy adapter. fromJson accepts
 * the keys in any order and ignores unknown ones, but all four must be present and non-null.
 * toJson writes them in the fixed order decider_ari, guarantee, term_details, flow_copy.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.network.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GuaranteePfApprovedResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfApprovedResponseData>() {
  /**
   * The option indices 0 to 3 match the when branches in fromJson. Reordering these names means
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decider_ari", "guarantee",
      "term_details", "flow_copy")

  /**
   * decider_ari is the only String field, so this adapter serves just that field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deciderAri")

  private val guaranteeAdapter: JsonAdapter<Guarantee> = moshi.adapter(Guarantee::class.java,
      emptySet(), "guarantee")

  private val termDetailsAdapter: JsonAdapter<TermDetails> = moshi.adapter(TermDetails::class.java,
      emptySet(), "termDetails")

  private val flowCopyAdapter: JsonAdapter<FlowCopy> = moshi.adapter(FlowCopy::class.java,
      emptySet(), "flowCopy")

  override fun fromJson(reader: JsonReader): GuaranteePfApprovedResponseData {
    reader.beginObject()
    var deciderAri: String? = null
    var guarantee: Guarantee? = null
    var termDetails: TermDetails? = null
    var flowCopy: FlowCopy? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, naming both the property and the JSON key. A duplicate key
        // keeps its last value.
        0 -> deciderAri = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deciderAri",
            "decider_ari", reader)
        1 -> guarantee = guaranteeAdapter.fromJson(reader) ?: throw unexpectedNull("guarantee",
            "guarantee", reader)
        2 -> termDetails = termDetailsAdapter.fromJson(reader) ?: throw unexpectedNull("termDetails",
            "term_details", reader)
        3 -> flowCopy = flowCopyAdapter.fromJson(reader) ?: throw unexpectedNull("flowCopy",
                "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys of any shape are
          // passed over.
          reader.skipValue()
        }
      }
    }
    // The null checks below run after endObject, in declaration order, and the first missing field
    // is the one reported. For example, an object holding only guarantee fails on deciderAri.
    reader.endObject()
    return GuaranteePfApprovedResponseData(
        deciderAri = deciderAri ?: throw missingProperty("deciderAri", "decider_ari", reader),
        guarantee = guarantee ?: throw missingProperty("guarantee", "guarantee", reader),
        termDetails = termDetails ?: throw missingProperty("termDetails", "term_details", reader),
        flowCopy = flowCopy ?: throw missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  /**
   * A null value_ throws instead of writing null. Wrapping the adapter with nullSafe() handles
   * null values.
   */
  override fun toJson(writer: JsonWriter, value_: GuaranteePfApprovedResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decider_ari")
    stringAdapter.toJson(writer, value_.deciderAri)
    writer.name("guarantee")
    guaranteeAdapter.toJson(writer, value_.guarantee)
    writer.name("term_details")
    termDetailsAdapter.toJson(writer, value_.termDetails)
    writer.name("flow_copy")
    flowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.endObject()
  }

  /**
   * 53 = 21 for "GeneratedJsonAdapter(" + 31 for the type name + 1 for ")".
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("GuaranteePfApprovedResponseData").append(')')
    }
}
