/*
 * Converts CheckoutPfRequest.SplitPayTimelineReviewData to and from a JSON object with the keys
 * disclosure_evidence and disclosure_evidence_type. Both keys hold strings, and one shared string
 * adapter reads and writes them. fromJson walks the object once and records in a bit mask whether
 * the defaulted field arrived. It then calls either the primary constructor or a defaults
 * constructor found by reflection. toJson always writes both keys in a fixed order.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CheckoutPfRequest_SplitPayTimelineReviewDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfRequest.SplitPayTimelineReviewData>() {
  /**
   * The position of each name here is the index selectName returns in fromJson, so the order must
   * match the when branches: 0 is disclosure_evidence and 1 is disclosure_evidence_type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disclosure_evidence",
      "disclosure_evidence_type")

  private val stringAdapter: JsonAdapter<kotlin.String> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "disclosureEvidence", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CheckoutPfRequest.SplitPayTimelineReviewData>? = null

  public override fun toString(): kotlin.String = SentryMessageHelper.buildWithCapacity(66, "GeneratedJsonAdapter(CheckoutPfRequest.SplitPayTimelineReviewData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CheckoutPfRequest.SplitPayTimelineReviewData {
    var disclosureEvidence: kotlin.String? = null
    var disclosureEvidenceType: kotlin.String? = null
    // All 32 bits start set. A set bit means the parameter at that index was not read and should
    // take its Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          disclosureEvidence = stringAdapter.fromJson(reader)
          if (disclosureEvidence == null) {
            // An explicit JSON null fails at once, naming both the property and the JSON key.
            throw Util.unexpectedNull("disclosureEvidence", "disclosure_evidence", reader)
          }
        }
        // This branch clears bit 1 (0xfffffffd), which marks disclosureEvidenceType, the second
        // constructor parameter, as supplied.
        1 -> {
          disclosureEvidenceType = stringAdapter.fromJson(reader)
          if (disclosureEvidenceType == null) {
            throw Util.unexpectedNull("disclosureEvidenceType", "disclosure_evidence_type", reader)
          }

          // mask the field
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when bit 1 was cleared, so the plain constructor can be
    // used. For example, {"disclosure_evidence":"a","disclosure_evidence_type":"b"} takes this
    // path.
    if (mask0 == 0xfffffffd.toInt()) {
      return CheckoutPfRequest.SplitPayTimelineReviewData(
        disclosureEvidence = disclosureEvidence ?: throw Util.missingProperty("disclosureEvidence", "disclosure_evidence", reader),
        disclosureEvidenceType = disclosureEvidenceType!!
      )
    }
    // Here the type key was absent, so the mask is still -1. It is passed with a null marker, and
    // the constructor fills disclosureEvidenceType with its default. disclosureEvidence has no
    // default and still throws when missing.
    val localConstructor: Constructor<CheckoutPfRequest.SplitPayTimelineReviewData> = this.constructorRef ?:
        CheckoutPfRequest.SplitPayTimelineReviewData::class.java.getDeclaredConstructor(kotlin.String::class.java, kotlin.String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        disclosureEvidence ?: throw Util.missingProperty("disclosureEvidence", "disclosure_evidence", reader),
        disclosureEvidenceType,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckoutPfRequest.SplitPayTimelineReviewData?) {
    // The parameter is nullable only to fit JsonAdapter's signature; a null value raises an
    // exception instead of writing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disclosure_evidence")
    stringAdapter.toJson(writer, value.disclosureEvidence)
    writer.name("disclosure_evidence_type")
    stringAdapter.toJson(writer, value.disclosureEvidenceType)
    writer.endObject()
  }
}
