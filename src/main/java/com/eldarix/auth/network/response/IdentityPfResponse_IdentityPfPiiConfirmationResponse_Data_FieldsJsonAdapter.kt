/*
 * Converts the Fields object of a PII confirmation response between JSON and its Kotlin class
 * using Moshi, handling the keys ssn, dob and name. fromJson walks the object once and fills three
 * locals. For each key it reads, it clears one bit in a mask. The mask then picks either the plain
 * constructor or a default-argument constructor, which is found by reflection once and cached in
 * constructorRef. toJson writes all three keys in a fixed order.
 */
package com.eldarix.auth.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfResponse_IdentityPfPiiConfirmationResponse_Data_FieldsJsonAdapter(
  moshi: Moshi,
): JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields>()
{
  /**
   * selectName returns a key's position in this list, so the when-branches depend on this exact
   * order: ssn 0, dob 1, name 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ssn","dob","name")
  
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "ssn", "adapter(...)")
  
  private val nullableNameAdapter: JsonAdapter<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name?> =
      MoshiAdapterLookup.adapterFor(moshi, IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name::class.java,
      "name", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(86,
      "GeneratedJsonAdapter(IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields)", "toString(...)")

  override fun fromJson(reader: JsonReader): IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields {
    var ssn: String? = null
    var dob: String? = null
    var name: IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is accepted and still clears the bit, so a null that is present
          // overrides the default, while an absent key keeps it.
          ssn = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          dob = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          name = nullableNameAdapter.fromJson(reader)
          mask = mask and 0x0004.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys appeared. Example:
    // with only ssn and name present, the mask is 0xfffffffa, bit 1 stays set and dob takes its
    // default.
    if (mask == 0xfffffff8.toInt()) {
      return IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields(
        ssn = ssn,
        dob = dob,
        name = name
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructorRef = this.constructorRef
      // The lookup runs only while the cache is empty. Threads racing here just repeat it and
      // store equivalent constructors. The trailing Int and marker parameters are those Kotlin
      // adds for default arguments.
      val constructorRef = localConstructorRef ?:
      IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, IdentityPfResponse.IdentityPfPiiConfirmationResponse.Data.Fields.Name::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          this@IdentityPfResponse_IdentityPfPiiConfirmationResponse_Data_FieldsJsonAdapter.constructorRef = this }
      // The mask tells the constructor which arguments to replace with defaults, and the final
      // null fills the marker parameter.
      return constructorRef.newInstance(ssn, dob, name, mask, null)
    }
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
