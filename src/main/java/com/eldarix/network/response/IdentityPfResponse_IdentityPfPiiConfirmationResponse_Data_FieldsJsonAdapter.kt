/*
 * Converts the Fields part of a PII confirmation response between JSON and the Kotlin object,
 * reading ssn, dob and name in any order and writing them back in that fixed order. The two
 * strings share one nullable String adapter, and name goes to the adapter Moshi resolves for the
 * Name type. While reading, a bit mask records which keys were seen, so absent keys can fall back
 * to constructor defaults through a reflective constructor that is looked up once and cached.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_Data_FieldsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields>() {
  /**
   * Positions here are the indices that selectName returns, so branches 0, 1 and 2 in fromJson
   * depend on this order; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ssn", "dob", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ssn")

  private val nullableNameAdapter: JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name?>
      = moshi.adapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name::class.java,
      emptySet(), "name")

  /**
   * Volatile so a constructor stored by one thread is visible to others; threads racing on the
   * first lookup simply store equal constructors.
   */
  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields>? =
      null

  override fun toString(): String =
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields)"

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields {
    reader.beginObject()
    var ssn: String? = null
    var dob: String? = null
    var name: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name? = null
    // Starts with every bit set, and each key read clears its bit (ssn bit 0, dob bit 1, name bit
    // 2), so a bit still set marks a key absent from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property ends up null instead of
          // taking its default.
          ssn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          dob = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          name = nullableNameAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared, meaning all keys appeared. With only ssn
    // and name present, the mask is -1 and not 1 and not 4, which is 0xfffffffa, so bit 1 stays
    // set and the defaults path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields(
          ssn,
          dob,
          name
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields>
        = this.constructorRef ?: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields::class.java.getDeclaredConstructor(String::class.java, String::class.java, IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The Kotlin defaults constructor takes the three values, then the mask, whose set bits make
    // it use the declared default instead of the passed null, then a marker argument that is
    // passed as null.
    return localConstructor.newInstance(
        ssn,
        dob,
        name,
        mask0,
         /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssn")
    nullableStringAdapter.toJson(writer, value_.ssn)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dob)
    writer.name("name")
    nullableNameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
