/*
 * Converts between a JSON object and GuaranteePfApprovedResponseData in both directions. On read,
 * fromJson matches each key against a fixed option list and hands its value to one of four
 * delegate adapters, all fetched from the Moshi instance once at construction. The object is built
 * only after all four values have been collected. On write, toJson emits the same four keys in a
 * fixed order through the same delegates. Unknown keys are skipped, and a null or absent value
 * stops parsing with an exception.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.guarantee.network.api.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteePfApprovedResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfApprovedResponseData>() {
  /**
   * selectName returns a key's position in this list, so the order of these names must match
   * branches 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decider_ari", "guarantee",
      "term_details", "flow_copy")

  /**
   * The empty set means no qualifier annotations, so Moshi supplies its plain String adapter; the
   * last argument names the property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "deciderAri")

  private val guaranteeAdapter: JsonAdapter<Guarantee> = moshi.adapter<Guarantee>(Guarantee::class.java,
      emptySet(), "guarantee")

  private val termDetailsAdapter: JsonAdapter<TermDetails> =
      moshi.adapter<TermDetails>(TermDetails::class.java, emptySet(), "termDetails")

  private val flowCopyAdapter: JsonAdapter<FlowCopy> = moshi.adapter<FlowCopy>(FlowCopy::class.java,
      emptySet(), "flowCopy")

  override fun toString(): String = "GeneratedJsonAdapter(GuaranteePfApprovedResponseData)"

  override fun fromJson(reader: JsonReader): GuaranteePfApprovedResponseData {
    var deciderAri: String? = null
    var guarantee: Guarantee? = null
    var termDetails: TermDetails? = null
    var flowCopy: FlowCopy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key not in options yields -1. A repeated known key overwrites the earlier value, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here rather than stored, so a present key with a null
        // value fails at once.
        0 -> deciderAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deciderAri", "decider_ari",
				    reader)
        1 -> guarantee = guaranteeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guarantee", "guarantee",
				    reader)
        2 -> termDetails = termDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termDetails",
				    "term_details", reader)
        3 -> flowCopy = flowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy", "flow_copy",
				    reader)
        -1 -> {
          // Both the name and its value must be consumed to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing key is reported only once the whole object
    // has been read; an object lacking decider_ari fails on this first check.
    if (deciderAri == null) throw Util.missingProperty("deciderAri", "decider_ari", reader)
    if (guarantee == null) throw Util.missingProperty("guarantee", "guarantee", reader)
    if (termDetails == null) throw Util.missingProperty("termDetails", "term_details", reader)
    if (flowCopy == null) throw Util.missingProperty("flowCopy", "flow_copy", reader)
    return GuaranteePfApprovedResponseData(deciderAri, guarantee, termDetails, flowCopy)
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfApprovedResponseData?) {
    // The adapter itself refuses null; writing a nullable value needs the nullSafe wrapper named
    // in the message.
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
}
