/*
 * Converts a linked-disclosure JSON object to and from
 * LoanTermsResponse.Disclosure.LinkedDisclosure, mapping snake_case keys such as user_id to the
 * Kotlin properties. fromJson reads the keys in any order into local variables. It then builds the
 * object with the plain constructor, or, when proof_of_evidence_token was absent, with a
 * reflectively found defaults constructor cached in constructorRef. toJson writes all six keys in
 * a fixed order, using the three field adapters created at construction.
 */
package com.eldarix.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.network.response.LoanTermsResponse.Disclosure.LinkedDisclosure.LinkedDisclosureType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoanTermsResponse_Disclosure_LinkedDisclosureJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoanTermsResponse.Disclosure.LinkedDisclosure>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson, from id at 0 through version
   * at 5, so reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "proof_of_evidence_token", "type", "user_id", "url", "version")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "id", "moshi.adapter(String::cl\u2026, emptySet(),\n      \"id\")")

  /**
   * Used only for proof_of_evidence_token, the one field allowed to be JSON null; the other
   * strings go through stringAdapter, and fromJson rejects a null result from it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "proofOfEvidenceToken",
      "moshi.adapter(String::cl\u2026, \"proofOfEvidenceToken\")")

  private val linkedDisclosureTypeAdapter:
      JsonAdapter<LinkedDisclosureType> = MoshiAdapterLookup.adapterFor(moshi, LinkedDisclosureType::class.java,
      "type", "moshi.adapter(LoanTermsR\u2026      emptySet(), \"type\")")

  @Volatile
  private var constructorRef: Constructor<LoanTermsResponse.Disclosure.LinkedDisclosure>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LoanTermsResponse.Disclosure.LinkedDisclosure)"

  override fun fromJson(reader: JsonReader): LoanTermsResponse.Disclosure.LinkedDisclosure {
    var id: String? = null
    var proofOfEvidenceToken: String? = null
    var type: LinkedDisclosureType? = null
    var userId: String? = null
    var url: String? = null
    var version: String? = null
    // Mask of defaulted parameters that are still unset, starting with every bit on; only bit 1
    // (value 2) is used, for proofOfEvidenceToken.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicate key overwrites the earlier value; an explicit JSON null for a required key
        // fails here with unexpectedNull, not later as a missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          proofOfEvidenceToken = nullableStringAdapter.fromJson(reader)
          // Mark the defaulted parameter as explicitly set
          mask0 = mask0 and 2.inv()
        }
        2 -> type = linkedDisclosureTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "type", reader)
        3 -> userId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "user_id", reader)
        4 -> url = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("url", "url", reader)
        5 -> version = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("version", "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with bit 1 cleared (-1 and 2.inv() = -3), so this branch runs only when
    // proof_of_evidence_token appeared, even if its value was null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoanTermsResponse.Disclosure.LinkedDisclosure(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          proofOfEvidenceToken = proofOfEvidenceToken,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          url = url ?: throw Util.missingProperty("url", "url", reader),
          version = version ?: throw Util.missingProperty("version", "version", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier")
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
        constructorRef =
            LoanTermsResponse.Disclosure.LinkedDisclosure::class.java.getDeclaredConstructor(
            String::class.java, 
            String::class.java, 
            LoanTermsResponse.Disclosure.LinkedDisclosure.LinkedDisclosureType::class.java, 
            String::class.java, 
            String::class.java, 
            String::class.java, 
            Int::class.javaPrimitiveType!!, 
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      // The mask still has bit 1 set, which tells the defaults constructor to give
      // proofOfEvidenceToken its declared default, and the final null fills the marker parameter.
      // Required fields absent from the JSON still throw missingProperty before the call.
      return constructorRef.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          proofOfEvidenceToken,
          type ?: throw Util.missingProperty("type", "type", reader),
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          version ?: throw Util.missingProperty("version", "version", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LoanTermsResponse.Disclosure.LinkedDisclosure?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("proof_of_evidence_token")
    nullableStringAdapter.toJson(writer, value_.proofOfEvidenceToken)
    writer.name("type")
    linkedDisclosureTypeAdapter.toJson(writer, value_.type)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
