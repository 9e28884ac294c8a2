/*
 * Reads and writes GuaranteePfApprovedShowSuccessResponseData as a JSON object with five
 * snake_case keys. fromJson walks the object key by key and routes each recognised value to one of
 * five delegate adapters obtained from Moshi at construction. The results are held in local
 * nullable slots, and once the object is closed every slot must be filled before the constructor
 * is called. toJson writes the five keys in declaration order through the same delegates. Keys
 * outside the list are ignored on read.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.guarantee.network.api.response.Guarantee
import com.eldarix.network.response.TermDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuaranteePfApprovedShowSuccessResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteePfApprovedShowSuccessResponseData>() {
  /**
   * Index order here matches branches 0 to 4 in fromJson; adding a key means appending it here and
   * adding a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("decider_ari", "guarantee",
      "term_details", "flow_copy", "presentational_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "deciderAri")

  private val guaranteeAdapter: JsonAdapter<Guarantee> = moshi.adapter<Guarantee>(Guarantee::class.java,
      emptySet(), "guarantee")

  private val termDetailsAdapter: JsonAdapter<TermDetails> =
      moshi.adapter<TermDetails>(TermDetails::class.java, emptySet(), "termDetails")

  /**
   * Typed to ApprovedFlowCopy, so the flow_copy value is parsed into a different class than the
   * FlowCopy used by the approved response adapter.
   */
  private val approvedFlowCopyAdapter: JsonAdapter<ApprovedFlowCopy> =
      moshi.adapter<ApprovedFlowCopy>(ApprovedFlowCopy::class.java, emptySet(), "flowCopy")

  private val presentationalDataAdapter: JsonAdapter<PresentationalData> =
      moshi.adapter<PresentationalData>(PresentationalData::class.java, emptySet(),
      "presentationalData")

  override fun toString(): String =
      "GeneratedJsonAdapter(GuaranteePfApprovedShowSuccessResponseData)"

  override fun fromJson(reader: JsonReader): GuaranteePfApprovedShowSuccessResponseData {
    var deciderAri: String? = null
    var guarantee: Guarantee? = null
    var termDetails: TermDetails? = null
    var flowCopy: ApprovedFlowCopy? = null
    var presentationalData: PresentationalData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options; a duplicate known key overwrites the earlier value, so
      // the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> deciderAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deciderAri", "decider_ari",
				    reader)
        1 -> guarantee = guaranteeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guarantee", "guarantee",
				    reader)
        2 -> termDetails = termDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termDetails",
				    "term_details", reader)
        3 -> flowCopy = approvedFlowCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowCopy",
				    "flow_copy", reader)
        // A present key whose value is JSON null throws immediately, before the rest of the object
        // is read.
        4 -> presentationalData = presentationalDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("presentationalData",
				    "presentational_data", reader)
        -1 -> {
          // Discarding both the name and its value lets the next hasNext see the following key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in key order, so the first missing key is the one reported. For example, a body
    // with every key except presentational_data passes four checks and fails on the fifth.
    if (deciderAri == null) throw Util.missingProperty("deciderAri", "decider_ari", reader)
    if (guarantee == null) throw Util.missingProperty("guarantee", "guarantee", reader)
    if (termDetails == null) throw Util.missingProperty("termDetails", "term_details", reader)
    if (flowCopy == null) throw Util.missingProperty("flowCopy", "flow_copy", reader)
    if (presentationalData == null) throw Util.missingProperty("presentationalData", "presentational_data", reader)
    return GuaranteePfApprovedShowSuccessResponseData(deciderAri, guarantee, termDetails, flowCopy,
        presentationalData)
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfApprovedShowSuccessResponseData?) {
    // Null input throws instead of writing a JSON null; wrapping this adapter with nullSafe
    // handles that case.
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
    approvedFlowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.name("presentational_data")
    presentationalDataAdapter.toJson(writer, value_.presentationalData)
    writer.endObject()
  }
}
