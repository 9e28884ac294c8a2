/*
 * Converts CheckoutPfRequest.SubmitDisclosuresAndLoan to and from a JSON object with three string
 * keys. payment_instrument_ari and disclosure_evidence may be absent or null, while
 * disclosure_evidence_type must be a non-null string when present. fromJson tracks in a bit mask
 * only whether the third key arrived. If it did, the object is built with the primary constructor;
 * if not, with a defaults constructor found by reflection and cached in constructorRef. toJson
 * writes all three keys in the same order as options.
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

public class CheckoutPfRequest_SubmitDisclosuresAndLoanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckoutPfRequest.SubmitDisclosuresAndLoan>() {
  /**
   * Indexes 0, 1 and 2 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payment_instrument_ari",
      "disclosure_evidence", "disclosure_evidence_type")

  /**
   * The two nullable fields share this adapter; stringAdapter serves only
   * disclosure_evidence_type.
   */
  private val nullableStringAdapter: JsonAdapter<kotlin.String?> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "paymentInstrumentAri", "adapter(...)")

  private val stringAdapter: JsonAdapter<kotlin.String> = MoshiAdapterLookup.adapterFor(moshi, kotlin.String::class.java, "disclosureEvidenceType", "adapter(...)")

  /**
   * Filled on the first use of the defaults path and reused after that; the volatile write lets
   * other threads see it.
   */
  @Volatile
  private var constructorRef: Constructor<CheckoutPfRequest.SubmitDisclosuresAndLoan>? = null

  public override fun toString(): kotlin.String = SentryMessageHelper.buildWithCapacity(64, "GeneratedJsonAdapter(CheckoutPfRequest.SubmitDisclosuresAndLoan)", "toString(...)")

  public override fun fromJson(reader: JsonReader): CheckoutPfRequest.SubmitDisclosuresAndLoan {
    var paymentInstrumentAri: kotlin.String? = null
    var disclosureEvidence: kotlin.String? = null
    var disclosureEvidenceType: kotlin.String? = null
    // -1 sets every bit; bit 2 stands for the third constructor parameter, disclosureEvidenceType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          paymentInstrumentAri = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          disclosureEvidence = nullableStringAdapter.fromJson(reader)
        }
        // This branch clears bit 2 (0xfffffffb) to record that the type was supplied. The two
        // nullable fields get no bit, because here absence simply leaves them null.
        2 -> {
          disclosureEvidenceType = stringAdapter.fromJson(reader)
          if (disclosureEvidenceType == null) {
            throw Util.unexpectedNull("disclosureEvidenceType", "disclosure_evidence_type", reader)
          }

          // mask the field
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is 0xfffffffb only when bit 2 was cleared. For example,
    // {"disclosure_evidence_type":"t"} takes this path, with the other two fields null.
    if (mask0 == 0xfffffffb.toInt()) {
      return CheckoutPfRequest.SubmitDisclosuresAndLoan(
        paymentInstrumentAri = paymentInstrumentAri,
        disclosureEvidence = disclosureEvidence,
        disclosureEvidenceType = disclosureEvidenceType!!
      )
    }
    // Reached when disclosure_evidence_type was absent, so the mask stays -1. The constructor then
    // uses the default for disclosureEvidenceType and takes the two nullable values as read. The
    // trailing null fills the marker parameter.
    val localConstructor: Constructor<CheckoutPfRequest.SubmitDisclosuresAndLoan> = this.constructorRef
        ?: CheckoutPfRequest.SubmitDisclosuresAndLoan::class.java.getDeclaredConstructor(kotlin.String::class.java,
        kotlin.String::class.java, kotlin.String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }
    return localConstructor.newInstance(
        paymentInstrumentAri,
        disclosureEvidence,
        disclosureEvidenceType,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CheckoutPfRequest.SubmitDisclosuresAndLoan?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_instrument_ari")
    nullableStringAdapter.toJson(writer, value.paymentInstrumentAri)
    writer.name("disclosure_evidence")
    nullableStringAdapter.toJson(writer, value.disclosureEvidence)
    writer.name("disclosure_evidence_type")
    stringAdapter.toJson(writer, value.disclosureEvidenceType)
    writer.endObject()
  }
}
