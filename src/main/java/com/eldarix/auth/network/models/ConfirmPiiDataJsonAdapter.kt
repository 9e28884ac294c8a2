/*
 * Converts ConfirmPiiData to and from JSON for Moshi. Reading stores each of the eight known keys
 * through one shared nullable String adapter, clears that key's bit in a presence mask, and skips
 * unknown keys. The mask then picks either the plain constructor or a cached reflective one that
 * fills absent fields with their defaults. Writing emits all eight keys.
 */
package com.eldarix.auth.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmPiiDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfirmPiiData>() {
  /**
   * Key order fixes the indexes that selectName returns, 0 for first_name through 7 for ssn, and
   * these match the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name",
      "last_name", "suffix", "previous_first_name", "previous_last_name", "previous_suffix", "dob",
      "ssn")
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "firstName", "adapter(...)")
  @Volatile
  private var constructorRef: Constructor<ConfirmPiiData>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(36, "GeneratedJsonAdapter(ConfirmPiiData)", "toString(...)")

  override fun fromJson(reader: JsonReader): ConfirmPiiData {
    var firstName: String? = null
    var lastName: String? = null
    var suffix: String? = null
    var prevFirstName: String? = null
    var prevLastName: String? = null
    var prevSuffix: String? = null
    var dob: String? = null
    var ssn: String? = null
    // Bit i set means key i was not seen; all bits start set, and the branches below clear bits 0
    // to 7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For unknown names, both the name and its value are discarded so the reader stays
          // aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value, and a null result still counts as
          // present.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          suffix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          prevFirstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          prevLastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          prevSuffix = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          dob = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          ssn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        else -> { }
      }
    }
    reader.endObject()
    // The mask equals 0xffffff00 only when all eight keys were seen.
    if (mask0 == 0xffffff00.toInt()) {
      return ConfirmPiiData(
          firstName,
          lastName,
          suffix,
          prevFirstName,
          prevLastName,
          prevSuffix,
          dob,
          ssn
      )
    } else {
      // For example, input with only first_name and ssn clears bits 0 and 7, giving 0xffffff7e, so
      // the other six properties take their null defaults here.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Kotlin's defaults constructor takes the eight values, then an Int mask whose set bits
        // select the declared defaults, then a marker.
        localConstructor = ConfirmPiiData::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
          this@ConfirmPiiDataJsonAdapter.constructorRef = this
        }
      }
      // The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          firstName,
          lastName,
          suffix,
          prevFirstName,
          prevLastName,
          prevSuffix,
          dob,
          ssn,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfirmPiiData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every call writes all keys in the same order as options, whatever their values.
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.name("previous_first_name")
    nullableStringAdapter.toJson(writer, value_.prevFirstName)
    writer.name("previous_last_name")
    nullableStringAdapter.toJson(writer, value_.prevLastName)
    writer.name("previous_suffix")
    nullableStringAdapter.toJson(writer, value_.prevSuffix)
    writer.name("dob")
    nullableStringAdapter.toJson(writer, value_.dob)
    writer.name("ssn")
    nullableStringAdapter.toJson(writer, value_.ssn)
    writer.endObject()
  }
}
