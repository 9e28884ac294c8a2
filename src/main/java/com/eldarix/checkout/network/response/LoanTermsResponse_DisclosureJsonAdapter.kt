/*
 * Moshi adapter for LoanTermsResponse.Disclosure over ten JSON keys. Six properties are required:
 * a JSON null for id, type, url, loan_agreement_url, user_id or version throws unexpectedNull
 * inside the read loop, and an absent one throws missingProperty when the object is built. The
 * other four, inline_html, proof_of_evidence_token, linked_disclosures and ui, carry defaults, and
 * each clears its bit in mask0 when present. If all four were seen the plain constructor runs;
 * otherwise the reflective defaults constructor, cached in constructorRef, fills in the absent
 * ones. toJson writes all ten keys in options order.
 */
package com.eldarix.checkout.network.response

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.DisclosureType
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.LinkedDisclosure
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.Ui
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

public class LoanTermsResponse_DisclosureJsonAdapter(moshi: Moshi) : JsonAdapter<Disclosure>() {
  /**
   * selectName returns an index into this list, and the when branches in fromJson depend on it, so
   * reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "inline_html",
      "proof_of_evidence_token", "linked_disclosures", "type", "ui", "url", "loan_agreement_url",
      "user_id", "version")

  /**
   * One non-null String adapter serves all five required string fields.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "id", "adapter(...)")

  /**
   * Shared by inline_html and proof_of_evidence_token.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "inlineHtml", "adapter(...)")

  private val nullableListOfLinkedDisclosureAdapter: JsonAdapter<List<LinkedDisclosure>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, LinkedDisclosure::class.java),
      "linkedDisclosures", "adapter(...)")

  private val disclosureTypeAdapter: JsonAdapter<DisclosureType> =
      MoshiAdapterLookup.adapterFor(moshi, DisclosureType::class.java, "type", "adapter(...)")

  private val nullableUiAdapter: JsonAdapter<Ui?> =
      MoshiAdapterLookup.adapterFor(moshi, Ui::class.java, "ui", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Disclosure>? = null

  /**
   * Capacity 50 is the exact length: 21 characters for "GeneratedJsonAdapter(", 28 for
   * "LoanTermsResponse.Disclosure" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LoanTermsResponse.Disclosure").append(')') }

  override fun fromJson(reader: JsonReader): Disclosure {
    var id: String? = null
    var inlineHtml: String? = null
    var proofOfEvidenceToken: String? = null
    var linkedDisclosures: List<LinkedDisclosure>? = null
    var type: DisclosureType? = null
    var ui: Ui? = null
    var url: String? = null
    var loanAgreementUrl: String? = null
    var userId: String? = null
    var version: String? = null
    // Bits 1, 2, 3 and 5 match the constructor positions of inlineHtml, proofOfEvidenceToken,
    // linkedDisclosures and ui. Required parameters never clear their bit, and the defaults
    // constructor ignores the bits of parameters that have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Required fields throw here on an explicit JSON null, before the rest of the object is
          // read.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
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
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        5 -> {
          ui = nullableUiAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        7 -> {
          loanAgreementUrl = stringAdapter.fromJson(reader)
          if (loanAgreementUrl == null) {
            throw Util.unexpectedNull("loanAgreementUrl", "loan_agreement_url", reader)
          }
        }
        8 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.unexpectedNull("userId", "user_id", reader)
          }
        }
        9 -> {
          version = stringAdapter.fromJson(reader)
          if (version == null) {
            throw Util.unexpectedNull("version", "version", reader)
          }
        }
      }
    }
    // endObject confirms the object closed before any missing-property check runs.
    reader.endObject()
    // 0xffffffd1 is -1 with bits 1, 2, 3 and 5 cleared (0x2e, or 46). A body without ui leaves the
    // mask at 0xfffffff1, so the reflective path runs and ui takes its default.
    if (mask0 == 0xffffffd1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Disclosure(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          inlineHtml = inlineHtml,
          proofOfEvidenceToken = proofOfEvidenceToken,
          linkedDisclosures = linkedDisclosures,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          ui = ui,
          url = url ?: throw Util.missingProperty("url", "url", reader),
          loanAgreementUrl = loanAgreementUrl ?: throw Util.missingProperty("loanAgreementUrl",
              "loan_agreement_url", reader),
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructorRef = this.constructorRef ?: Disclosure::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          List::class.java,
          DisclosureType::class.java,
          Ui::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
          // Cached so that later calls skip getDeclaredConstructor.
          this.constructorRef = it }
      // Arguments follow the parameter types above: ten properties, then mask0, then null for the
      // marker. Reordering Disclosure's parameters means changing this list, the type list and the
      // mask constants together.
      return localConstructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          inlineHtml,
          proofOfEvidenceToken,
          linkedDisclosures,
          type ?: throw Util.missingProperty("type", "type", reader),
          ui,
          url ?: throw Util.missingProperty("url", "url", reader),
          loanAgreementUrl ?: throw Util.missingProperty("loanAgreementUrl", "loan_agreement_url", reader),
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null Disclosure rather than writing null; the nullable properties go through their
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: Disclosure?) {
    when (value_) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {

      }
    }
    // Every key name is emitted, whatever its value, in the same order as options.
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
