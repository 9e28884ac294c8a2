package com.eldarix.checkout.network.response

import Eu.A_2
import Eu.E_2
import Eu.I_2
import Eu.r_2
import Eu.u_2
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.DisclosureType
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.LinkedDisclosure
import com.eldarix.checkout.network.response.LoanTermsResponse.Disclosure.Ui
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

public class LoanTermsResponse_DisclosureJsonAdapter(moshi: E_2) : r_2<Disclosure>() {
  /**
   * Option order must match the when indices: id is 0 through version is 9. Reordering the names
   * remaps every field.
   */
  private val options: u_2.b_2 = u_2.b_2.a("id", "inline_html",
      "proof_of_evidence_token", "linked_disclosures", "type", "ui", "url", "loan_agreement_url",
      "user_id", "version")

  private val stringAdapter: r_2<String> = MoshiAdapterLookup.adapter(moshi, String::class.java,
      "id", "adapter(...)")

  private val nullableStringAdapter: r_2<String?> = MoshiAdapterLookup.adapter(moshi,
      String::class.java, "inlineHtml", "adapter(...)")

  private val nullableListOfLinkedDisclosureAdapter: r_2<List<LinkedDisclosure>?> =
      AdapterResolver.adapter(moshi, I_2.d(List::class.java, LinkedDisclosure::class.java),
      "linkedDisclosures", "adapter(...)")

  private val disclosureTypeAdapter: r_2<DisclosureType> =
      MoshiAdapterLookup.adapter(moshi, DisclosureType::class.java, "type", "adapter(...)")

  private val nullableUiAdapter: r_2<Ui?> =
      MoshiAdapterLookup.adapter(moshi, Ui::class.java, "ui", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Disclosure>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("LoanTermsResponse.Disclosure").append(')') }

  override fun fromJson(reader: u_2): Disclosure {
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
    // Only defaulted fields clear a bit: inline_html bit 1, proof_of_evidence_token bit 2,
    // linked_disclosures bit 3, ui bit 5. Required fields never touch the mask.
    var mask0 = -1
    reader.q0()
    while (reader.e()) {
      when (reader.T(options)) {
        -1 -> {
          reader.j0()
          reader.z()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A required field that is sent as JSON null fails here, while it is still being read.
          // If it is missing entirely, it fails after the loop instead.
          if (id == null) {
            throw Util.m("id", "id", reader)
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
            throw Util.m("type", "type", reader)
          }
        }
        5 -> {
          ui = nullableUiAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.m("url", "url", reader)
          }
        }
        7 -> {
          loanAgreementUrl = stringAdapter.fromJson(reader)
          if (loanAgreementUrl == null) {
            throw Util.m("loanAgreementUrl", "loan_agreement_url", reader)
          }
        }
        8 -> {
          userId = stringAdapter.fromJson(reader)
          if (userId == null) {
            throw Util.m("userId", "user_id", reader)
          }
        }
        9 -> {
          version = stringAdapter.fromJson(reader)
          if (version == null) {
            throw Util.m("version", "version", reader)
          }
        }
      }
    }
    reader.o1()
    // 0xffffffd1 leaves bits 0, 4 and 6 to 31 set, so it holds exactly when bits 1, 2, 3 and 5 are
    // cleared. Example: no ui key gives 0xfffffff1, which takes the reflective path so ui gets its
    // default.
    if (mask0 == 0xffffffd1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Disclosure(
          id = id ?: throw Util.g("id", "id", reader),
          inlineHtml = inlineHtml,
          proofOfEvidenceToken = proofOfEvidenceToken,
          linkedDisclosures = linkedDisclosures,
          type = type ?: throw Util.g("type", "type", reader),
          ui = ui,
          url = url ?: throw Util.g("url", "url", reader),
          loanAgreementUrl = loanAgreementUrl ?: throw Util.g("loanAgreementUrl",
              "loan_agreement_url", reader),
          userId = userId ?: throw Util.g("userId", "user_id", reader),
          version = version ?: throw Util.g("version", "version", reader)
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
          Util.c
      ).also {
          // Cached for later calls. A race only repeats the same lookup.
          this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0, so that the set bits (bit 0 and
      // bit 4 are always among them) pick defaults. Bits 0 and 4 belong to required values that
      // are passed anyway.
      return localConstructorRef.newInstance(
          id ?: throw Util.g("id", "id", reader),
          inlineHtml,
          proofOfEvidenceToken,
          linkedDisclosures,
          type ?: throw Util.g("type", "type", reader),
          ui,
          url ?: throw Util.g("url", "url", reader),
          loanAgreementUrl ?: throw Util.g("loanAgreementUrl", "loan_agreement_url", reader),
          userId ?: throw Util.g("userId", "user_id", reader),
          version ?: throw Util.g("version", "version", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: A_2, value_: Disclosure?) {
    when (value_) {
      null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      else -> {

      }
    }
    // Writes all ten keys in options order, including nulls for the nullable fields.
    writer.d()
    writer.l("id")
    stringAdapter.toJson(writer, value_.id)
    writer.l("inline_html")
    nullableStringAdapter.toJson(writer, value_.inlineHtml)
    writer.l("proof_of_evidence_token")
    nullableStringAdapter.toJson(writer, value_.proofOfEvidenceToken)
    writer.l("linked_disclosures")
    nullableListOfLinkedDisclosureAdapter.toJson(writer, value_.linkedDisclosures)
    writer.l("type")
    disclosureTypeAdapter.toJson(writer, value_.type)
    writer.l("ui")
    nullableUiAdapter.toJson(writer, value_.ui)
    writer.l("url")
    stringAdapter.toJson(writer, value_.url)
    writer.l("loan_agreement_url")
    stringAdapter.toJson(writer, value_.loanAgreementUrl)
    writer.l("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.l("version")
    stringAdapter.toJson(writer, value_.version)
    writer.i()
  }
}
