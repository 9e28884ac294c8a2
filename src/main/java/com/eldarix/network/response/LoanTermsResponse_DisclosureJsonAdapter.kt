/*
 * Reads and writes LoanTermsResponse.Disclosure as a JSON object with ten snake_case names,
 * handing each value to a nested Moshi adapter built once in the constructor. fromJson gathers the
 * values into locals, and mask0 tracks which of four nullable parameters (inline_html,
 * proof_of_evidence_token, linked_disclosures, ui) appeared. The other six must be present and
 * non-null, or a JsonDataException is thrown. If all four tracked names appear, the primary
 * constructor is called; otherwise the Kotlin synthetic defaults constructor is used, cached in
 * constructorRef. toJson emits all ten names in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.network.response.LoanTermsResponse.Disclosure
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanTermsResponse_DisclosureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Disclosure>() {
  /**
   * Indices 0 to 9 follow this order and match the when branches below; a name not listed yields
   * -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inline_html",
      "proof_of_evidence_token", "linked_disclosures", "type", "ui", "url", "loan_agreement_url",
      "user_id", "version")

  /**
   * This adapter is shared by id, url, loan_agreement_url, user_id and version; if it returns null
   * for any of them, the matching branch turns that into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This adapter is shared by inline_html and proof_of_evidence_token, both of which may legally
   * be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inlineHtml")

  private val nullableListOfLinkedDisclosureAdapter:
      JsonAdapter<List<Disclosure.LinkedDisclosure>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Disclosure.LinkedDisclosure::class.java), emptySet(), "linkedDisclosures")

  private val disclosureTypeAdapter: JsonAdapter<Disclosure.DisclosureType> =
      moshi.adapter(Disclosure.DisclosureType::class.java, emptySet(), "type")

  private val nullableUiAdapter: JsonAdapter<Disclosure.Ui?> =
      moshi.adapter(Disclosure.Ui::class.java, emptySet(), "ui")

  @Volatile
  private var constructorRef: Constructor<Disclosure>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LoanTermsResponse.Disclosure").append(')') }

  override fun fromJson(reader: JsonReader): Disclosure {
    var id: String? = null
    var inlineHtml: String? = null
    var proofOfEvidenceToken: String? = null
    var linkedDisclosures: List<Disclosure.LinkedDisclosure>? = null
    var type: Disclosure.DisclosureType? = null
    var ui: Disclosure.Ui? = null
    var url: String? = null
    var loanAgreementUrl: String? = null
    var userId: String? = null
    var version: String? = null

    // Bits 1, 2, 3 and 5 are cleared when inline_html, proof_of_evidence_token, linked_disclosures
    // and ui are read. The bits for the six required names are never touched, because their
    // presence is checked through the null locals instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws here through unexpectedNull, while a missing id is caught after the
          // loop by missingProperty; type, url, loan_agreement_url, user_id and version follow the
          // same split.
          id = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("id", "id", reader)

        }
        1 -> {
          // A repeated name overwrites the earlier value; its bit is already cleared, so the mask
          // stays the same.
          inlineHtml = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          proofOfEvidenceToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          linkedDisclosures = nullableListOfLinkedDisclosureAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          type = disclosureTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)

        }
        5 -> {
          ui = nullableUiAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          url = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("url", "url", reader)

        }
        7 -> {
          loanAgreementUrl = stringAdapter.fromJson(reader)
              ?:
              throw Util.unexpectedNull("loanAgreementUrl", "loan_agreement_url", reader)

        }
        8 -> {
          userId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("userId", "user_id", reader)

        }
        9 -> {
          version = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("version", "version", reader)

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd1 is -1 with bits 1, 2, 3 and 5 cleared, which means all four tracked names
    // appeared and every argument can be passed as read.
    if (mask0 == 0xffffffd1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Disclosure(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          inlineHtml = inlineHtml,
          proofOfEvidenceToken = proofOfEvidenceToken,
          linkedDisclosures = linkedDisclosures,
          type = type ?:
              throw Util.missingProperty("type", "type", reader),
          ui = ui,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          loanAgreementUrl = loanAgreementUrl ?:
              throw Util.missingProperty("loanAgreementUrl", "loan_agreement_url", reader),
          userId = userId ?:
              throw Util.missingProperty("userId", "user_id", reader),
          version = version ?:
              throw Util.missingProperty("version", "version", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Disclosure> =
          this.constructorRef ?: Disclosure::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Disclosure.DisclosureType::class.java, Disclosure.Ui::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup lists the ten property types in order, then the mask int and the
      // DefaultConstructorMarker. For example, if ui is the only tracked name present, mask0 is
      // 0xffffffdf. Bits 1, 2 and 3 stay set, so the constructor ignores the nulls passed for
      // inlineHtml, proofOfEvidenceToken and linkedDisclosures and applies their defaults. The
      // required values are still checked before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inlineHtml,
          proofOfEvidenceToken,
          linkedDisclosures,
          type ?: throw Util.missingProperty("type", "type", reader),
          ui,
          url ?: throw Util.missingProperty("url", "url", reader),
          loanAgreementUrl ?:
              throw Util.missingProperty("loanAgreementUrl", "loan_agreement_url", reader),
          userId ?:
              throw Util.missingProperty("userId", "user_id", reader),
          version ?:
              throw Util.missingProperty("version", "version", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Disclosure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Names are written in the same order as options. Whether the four nullable properties appear
    // in the output when they are null depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("inline_html")
    nullableStringAdapter.toJson(writer, value_.inlineHtml)
    writer.name("proof_of_evidence_token")
    nullableStringAdapter.toJson(writer, value_.proofOfEvidenceToken)
    writer.name("linked_disclosures")
    nullableListOfLinkedDisclosureAdapter.toJson(writer, value_.linkedDisclosures)
    writer.name("type")
    disclosureTypeAdapter.toJson(writer, value_.type)
    writer.name("ui")
    nullableUiAdapter.toJson(writer, value_.ui)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("loan_agreement_url")
    stringAdapter.toJson(writer, value_.loanAgreementUrl)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
