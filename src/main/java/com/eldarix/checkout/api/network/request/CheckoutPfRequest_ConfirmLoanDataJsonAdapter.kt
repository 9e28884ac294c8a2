/*
 * Converts CheckoutPfRequest.ConfirmLoanData to and from a JSON object with six snake_case keys.
 * fromJson stores each key in a local nullable variable and uses a bitmask to record which
 * defaulted parameter was supplied. It then picks either the primary constructor or a defaults
 * constructor that it looks up by reflection. Five fields are required and must not be null;
 * disclosure_evidence_type may be absent, and the class's own default is used instead. toJson
 * writes all six keys in the order of options.
 */
package com.eldarix.checkout.api.network.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CheckoutPfRequest_ConfirmLoanDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CheckoutPfRequest.ConfirmLoanData>() {

  /**
   * Order matters: each name's index here is the branch number it selects in the when block of
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount_cents",
      "selected_terms_ari",
      "disclosure",
      "linked_disclosures",
      "disclosure_evidence",
      "disclosure_evidence_type"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "amountCents")

  /**
   * This one string adapter is shared by selectedTermsAri, disclosureEvidence and
   * disclosureEvidenceType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "selectedTermsAri")

  private val disclosureAdapter: JsonAdapter<Disclosure> =
      moshi.adapter(Disclosure::class.java, emptySet(), "disclosure")

  private val listOfDisclosureAdapter: JsonAdapter<List<Disclosure>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Disclosure::class.java),
      emptySet(), "linkedDisclosures")

  // Synthetic defaults constructor, looked up on first use.
  @Volatile
  private var constructorRef: Constructor<CheckoutPfRequest.ConfirmLoanData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"CheckoutPfRequest.ConfirmLoanData"})"

  override fun fromJson(reader: JsonReader): CheckoutPfRequest.ConfirmLoanData {
    reader.beginObject()

    // Starts with every bit set, and a cleared bit marks a defaulted parameter that was read. Only
    // bit 5 (0x20), which belongs to the sixth parameter disclosureEvidenceType, is ever cleared.
    var mask0 = -1
    var amountCents: Int? = null
    var selectedTermsAri: String? = null
    var disclosure: Disclosure? = null
    var linkedDisclosures: List<Disclosure>? = null
    var disclosureEvidence: String? = null
    var disclosureEvidenceType: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for any of these keys throws at once through unexpectedNull,
          // while an absent key is reported only later, through missingProperty.
          amountCents = intAdapter.fromJson(reader)
              ?: throw unexpectedNull("amountCents", "amount_cents", reader)
        }
        1 -> {
          selectedTermsAri = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("selectedTermsAri",
              "selected_terms_ari", reader)
        }
        2 -> {
          disclosure = disclosureAdapter.fromJson(reader) ?: throw
              unexpectedNull("disclosure", "disclosure", reader)
        }
        3 -> {
          linkedDisclosures = listOfDisclosureAdapter.fromJson(reader) ?: throw
              unexpectedNull("linkedDisclosures", "linked_disclosures", reader)
        }
        4 -> {
          disclosureEvidence = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("disclosureEvidence", "disclosure_evidence", reader)
        }
        5 -> {
          disclosureEvidenceType = stringAdapter.fromJson(reader) ?: throw
              unexpectedNull("disclosureEvidenceType", "disclosure_evidence_type", reader)
          // Clearing bit 5 after a successful read records that disclosureEvidenceType was
          // supplied; a duplicate key simply clears it again.
          mask0 = mask0 and (0x20 as Int).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffdf is -1 with only bit 5 cleared, so it matches exactly when
    // disclosure_evidence_type was present. In that case the cast to String holds, because a null
    // value would already have thrown.
    return if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are non-null, actual call to primary constructor.
      CheckoutPfRequest.ConfirmLoanData(
          amountCents = amountCents ?: throw missingProperty("amountCents", "amount_cents", reader),
          selectedTermsAri = selectedTermsAri ?: throw missingProperty("selectedTermsAri",
              "selected_terms_ari", reader),
          disclosure = disclosure ?: throw missingProperty("disclosure", "disclosure", reader),
          linkedDisclosures = linkedDisclosures ?: throw
              missingProperty("linkedDisclosures", "linked_disclosures", reader),
          disclosureEvidence = disclosureEvidence ?: throw
              missingProperty("disclosureEvidence", "disclosure_evidence", reader),
          disclosureEvidenceType = disclosureEvidenceType as String
      )
    } else {
      // Reflective call to the synthetic defaults constructor, used when a parameter with a
      // default was absent.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CheckoutPfRequest.ConfirmLoanData> = this.constructorRef ?: 
          CheckoutPfRequest.ConfirmLoanData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Disclosure::class.java, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the lookup. Concurrent first calls may each look it up and store it, and the
        // volatile field makes the stored reference visible to other threads.
        this.constructorRef = it
      }
      // Arguments follow the defaults constructor's signature: the six values, with null for
      // disclosureEvidenceType; then mask0 with bit 5 still set, so the constructor substitutes
      // that parameter's default; then a null marker argument. Missing required keys still throw
      // missingProperty here.
      localConstructor.newInstance(
          amountCents ?: throw missingProperty("amountCents", "amount_cents", reader),
          selectedTermsAri ?: throw missingProperty("selectedTermsAri", "selected_terms_ari",
              reader),
          disclosure ?: throw missingProperty("disclosure", "disclosure", reader),
          linkedDisclosures ?: throw missingProperty("linkedDisclosures", "linked_disclosures",
              reader),
          disclosureEvidence ?: throw missingProperty("disclosureEvidence", "disclosure_evidence",
              reader),
          disclosureEvidenceType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CheckoutPfRequest.ConfirmLoanData?) {
    // Null values are rejected here; wrapping this adapter with nullSafe() writes a JSON null
    // instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("amount_cents")
    intAdapter.toJson(writer, value.amountCents)

    writer.name("selected_terms_ari")
    stringAdapter.toJson(writer, value.selectedTermsAri)

    writer.name("disclosure")
    disclosureAdapter.toJson(writer, value.disclosure)

    writer.name("linked_disclosures")
    listOfDisclosureAdapter.toJson(writer, value.linkedDisclosures)

    writer.name("disclosure_evidence")
    stringAdapter.toJson(writer, value.disclosureEvidence)

    writer.name("disclosure_evidence_type")
    stringAdapter.toJson(writer, value.disclosureEvidenceType)

    writer.endObject()
  }
}
