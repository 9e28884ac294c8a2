/*
 * Converts LinkedDisclosure objects to and from JSON objects with Moshi, mapping snake_case keys
 * such as user_id onto the Kotlin properties. Reading walks the object once and stores each known
 * key in a local. It clears a bit in mask0 when it sees proofOfEvidenceToken, the one property
 * with a default. After endObject, the mask picks either the plain constructor or the
 * default-aware one found by reflection and cached in constructorRef. Writing emits all six keys
 * in a fixed order, and each required key fails with a Moshi exception both when present as null
 * and when absent.
 */
package com.eldarix.checkout.api.network.models.terms

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LinkedDisclosureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkedDisclosure>() {
  /**
   * selectName returns the position of a matched key in this list, so the when branches in
   * fromJson depend on this order; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "proof_of_evidence_token",
      "type",
      "user_id",
      "url",
      "version")

  /**
   * stringAdapter and nullableStringAdapter are both looked up for String::class.java; non-null
   * reads are enforced by the ?: throw at each use in fromJson, not by the adapter choice.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "id","adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "proofOfEvidenceToken","adapter(...)")

  private val linkedDisclosureTypeAdapter:
      JsonAdapter<LinkedDisclosureType> = MoshiAdapterLookup.adapterFor(moshi, LinkedDisclosureType::class.java, "type","adapter(...)")

  @Volatile
  private var constructorRef: Constructor<LinkedDisclosure>? = null

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(38,
      "GeneratedJsonAdapter(LinkedDisclosure)", "toString(...)")

  public override fun fromJson(reader: JsonReader): LinkedDisclosure {
    var id: String? = null
    var proofOfEvidenceToken: String? = null
    var type: LinkedDisclosureType? = null
    var userId: String? = null
    var url: String? = null
    var version: String? = null
    // Starts with every bit set; bit 1 (value 2) matches proofOfEvidenceToken's position as
    // parameter 1 and is cleared once that key is read, even if its value is null, so an explicit
    // null replaces the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A present key with JSON null throws via unexpectedNull; a repeated key overwrites the
        // earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          proofOfEvidenceToken = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 2.inv()
        }
        2 -> type = linkedDisclosureTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
        4 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        5 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
      }
    }
    reader.endObject()
    // 2.inv() is -3, all bits set except bit 1, so this holds only when proof_of_evidence_token
    // was present and no default is needed; if the key was absent, mask0 stays -1 and the else
    // branch runs.
    if (mask0 == 2.inv()) {
      return LinkedDisclosure(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        proofOfEvidenceToken = proofOfEvidenceToken,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        version = version ?: throw Util.missingProperty("version", "version", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LinkedDisclosure> = this.constructorRef ?:
          LinkedDisclosure::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          LinkedDisclosureType::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the constructor to use the Kotlin default for each parameter whose bit is
      // set; only bits of parameters that declare defaults matter, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(id ?: throw
          Util.missingProperty("id", "id", reader), proofOfEvidenceToken, type ?: throw
          Util.missingProperty("type", "type", reader), userId ?: throw Util.missingProperty("userId", "user_id", reader), url ?: throw
          Util.missingProperty("url", "url", reader), version ?: throw Util.missingProperty("version", "version", reader), mask0,
          null)
    }
  }

  /**
   * Writes every key, nullable ones included; whether a null proofOfEvidenceToken appears in the
   * output depends on the adapter and writer settings.
   */
  public override fun toJson(writer: JsonWriter, value_: LinkedDisclosure?) {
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
