/*
 * Reads and writes AdaptiveConfirmLoanData as a JSON object whose four snake_case keys map onto
 * its properties. fromJson collects values in locals and clears one mask0 bit for each of the
 * three properties that have defaults: both instrument ARIs and disclosureEvidenceType. After the
 * object closes, the mask decides between the plain constructor and the reflected
 * default-arguments constructor cached in constructorRef. disclosureEvidence is the only key with
 * no default and must be present.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.AdaptiveConfirmLoanData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CheckoutPfRequest_AdaptiveConfirmLoanDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveConfirmLoanData>() {
  /**
   * Key order here fixes the indices returned by selectName and matched in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autopay_instrument_ari",
      "downpayment_instrument_ari", "disclosure_evidence", "disclosure_evidence_type")

  /**
   * Both string adapters use String::class.java; nullability is enforced only by the ?: throw
   * checks in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "autopayInstrumentAri","adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "disclosureEvidence","adapter(...)")

  @Volatile
  private var constructorRef: Constructor<AdaptiveConfirmLoanData>? = null

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(63,
      "GeneratedJsonAdapter(CheckoutPfRequest.AdaptiveConfirmLoanData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AdaptiveConfirmLoanData {
    var autopayInstrumentAri: String? = null
    var downpaymentInstrumentAri: String? = null
    var disclosureEvidence: String? = null
    var disclosureEvidenceType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Bit values equal 1 shl the parameter position: 1 for autopayInstrumentAri (0), 2 for
        // downpaymentInstrumentAri (1) and 8 for disclosureEvidenceType (3); disclosureEvidence at
        // position 2 has no default, so no bit is cleared for it.
        0 -> {
          autopayInstrumentAri = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          downpaymentInstrumentAri = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 2.inv()
        }
        2 -> disclosureEvidence =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosureEvidence", "disclosure_evidence",
            reader)
        // disclosureEvidenceType must be non-null when given, yet falls back to its default when
        // absent, so it both throws on null and clears its mask bit.
        3 -> {
          disclosureEvidenceType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disclosureEvidenceType", "disclosure_evidence_type", reader)
          // $mask is inverted
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // 11 is 1 + 2 + 8, so this matches only when all three defaulted keys were read. Example: with
    // just disclosure_evidence and disclosure_evidence_type present, mask0 is -1 and not 1 and not
    // 8 = -10, not -12, so defaults are applied through the else branch.
    if (mask0 == 11.inv()) {
      // The cast holds here because a cleared bit 8 means disclosure_evidence_type was read, and a
      // null value would already have thrown.
      @Suppress("CAST_NEVER_SUCCEEDS")
      return AdaptiveConfirmLoanData(
        autopayInstrumentAri = autopayInstrumentAri,
        downpaymentInstrumentAri = downpaymentInstrumentAri,
        disclosureEvidence = disclosureEvidence ?: throw Util.missingProperty("disclosureEvidence",
            "disclosure_evidence", reader),
        disclosureEvidenceType = disclosureEvidenceType as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AdaptiveConfirmLoanData> = this.constructorRef ?:
          AdaptiveConfirmLoanData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // disclosureEvidenceType may still be null here; its set mask bit makes the constructor
      // substitute the default instead.
      return localConstructor.newInstance(autopayInstrumentAri, downpaymentInstrumentAri,
          disclosureEvidence ?: throw Util.missingProperty("disclosureEvidence", "disclosure_evidence", reader),
          disclosureEvidenceType, mask0, null)
    }
  }

  /**
   * Throws on a null value; otherwise every key is written in a fixed order, the nullable ARIs
   * included.
   */
  public override fun toJson(writer: JsonWriter, value_: AdaptiveConfirmLoanData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autopay_instrument_ari")
    nullableStringAdapter.toJson(writer, value_.autopayInstrumentAri)
    writer.name("downpayment_instrument_ari")
    nullableStringAdapter.toJson(writer, value_.downpaymentInstrumentAri)
    writer.name("disclosure_evidence")
    stringAdapter.toJson(writer, value_.disclosureEvidence)
    writer.name("disclosure_evidence_type")
    stringAdapter.toJson(writer, value_.disclosureEvidenceType)
    writer.endObject()
  }
}
