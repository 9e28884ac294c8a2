/*
 * Converts JaldelinModuleMetadata to and from a JSON object with the keys cta, paymentAmount and
 * loanAri, using child adapters taken from Moshi at construction. Reading puts each known key into
 * a local, skips unknown keys, then builds the object. If both optional keys appeared, it uses the
 * primary constructor. Otherwise it uses a cached reflective defaults constructor, which applies
 * the declared defaults for the keys that were absent. Writing names the three keys in a fixed
 * order.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class JaldelinModuleMetadataJsonAdapter(moshi: Moshi) :
  JsonAdapter<JaldelinModuleMetadata>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is cta, 1 is paymentAmount, 2 is
   * loanAri.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cta", "paymentAmount",
      "loanAri")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "cta")

  private val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "paymentAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loanAri")

  /**
   * Cached on the first partial read so later reads skip getDeclaredConstructor; Volatile makes
   * the cached value visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<JaldelinModuleMetadata>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(${JaldelinModuleMetadata::class.java.simpleName})"

  override fun fromJson(reader: JsonReader): JaldelinModuleMetadata {
    // Cleared bits mark the optional properties that were read from the JSON
    var mask0 = -1
    var cta: List<String>? = null
    var paymentAmount: Int? = null
    var loanAri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cta = listOfStringAdapter.fromJson(reader)
          if (cta == null) {
            throw Util.unexpectedNull("cta", "cta", reader)
          }
        }
        1 -> {
          paymentAmount = nullableIntegerAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so a key given as null counts as present
          // rather than taking the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          loanAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both optional bits are cleared, because 0xffffffff without bits 1 and 2 is 0xfffffff9. Every
    // field is then known and the plain constructor is enough.
    return if (mask0 == 0xfffffff9.toInt()) {
      if (cta == null) {
        throw Util.missingProperty("cta", "cta", reader)
      }
      JaldelinModuleMetadata(cta, paymentAmount, loanAri)
    } else {
      // For example, {"cta":["a"],"paymentAmount":5} leaves mask0 at 0xfffffffd. The bit for
      // loanAri is still set, so the defaults constructor gives loanAri its declared default.
      val localConstructor: Constructor<JaldelinModuleMetadata>? = this.constructorRef
          ?: JaldelinModuleMetadata::class.java.getDeclaredConstructor(List::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      val localCta = cta ?: throw Util.missingProperty("cta", "cta", reader)
      localConstructor!!.newInstance(localCta, paymentAmount, loanAri, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: JaldelinModuleMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cta")
    listOfStringAdapter.toJson(writer, value_.cta)
    writer.name("paymentAmount")
    nullableIntegerAdapter.toJson(writer, value_.paymentAmount)
    writer.name("loanAri")
    nullableStringAdapter.toJson(writer, value_.loanAri)
    writer.endObject()
  }
}
