/*
 * Converts the approved-show response data between JSON and its Kotlin class with Moshi. The
 * constructor takes one delegate adapter per field type from the given Moshi instance and never
 * changes them afterwards. fromJson accepts the keys in any order, routing each by its index in
 * the options table, then builds the object. toJson writes the four keys back in a fixed order.
 */
package com.eldarix.guarantee.api.network.response

import com.eldarix.network.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "RedundantVisibilityModifier", "SpellCheckingInspection", "LocalVariableName")
public class GuaranteePfApprovedShowSuccessResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfApprovedShowSuccessResponseData>() {
  /**
   * The order of this list sets the index that selectName returns: decider_ari is 0, guarantee 1,
   * term_details 2 and flow_copy 3. Reordering it without changing the when branches would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decider_ari", "guarantee",
      "term_details", "flow_copy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deciderAri")

  private val guaranteeAdapter: JsonAdapter<Guarantee> = moshi.adapter(Guarantee::class.java,
      emptySet(), "guarantee")

  private val termDetailsAdapter: JsonAdapter<TermDetails> =
      moshi.adapter(TermDetails::class.java, emptySet(), "termDetails")

  private val flowCopyAdapter: JsonAdapter<ApprovedFlowCopy> =
      moshi.adapter(ApprovedFlowCopy::class.java, emptySet(), "flowCopy")

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GuaranteePfApprovedShowSuccessResponseData").append(')')
   }

  public override fun fromJson(reader: JsonReader): GuaranteePfApprovedShowSuccessResponseData {
    // These start as null, so a value still null after the loop means its key never appeared.
    var deciderAri: String? = null
    var guarantee: Guarantee? = null
    var termDetails: TermDetails? = null
    var flowCopy: ApprovedFlowCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated known key is read again, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, unlike an absent key, which fails
        // only after the loop.
        0 -> deciderAri =  stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deciderAri",
            "decider_ari", reader)
        1 -> guarantee = guaranteeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guarantee",
            "guarantee", reader)
        2 -> termDetails = termDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termDetails",
            "term_details", reader)
        3 -> flowCopy = flowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
            "flow_copy", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked in declaration order, so the first missing property is the one reported.
    return GuaranteePfApprovedShowSuccessResponseData(
        deciderAri = deciderAri ?: throw Util.missingProperty("deciderAri", "decider_ari", reader),
        guarantee = guarantee ?: throw Util.missingProperty("guarantee", "guarantee", reader),
        termDetails = termDetails ?: throw Util.missingProperty("termDetails", "term_details", reader),
        flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GuaranteePfApprovedShowSuccessResponseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order comes from these calls and not from the order of the input.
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
}
