/*
 * Reads and writes VerifySsnResponse as a JSON object with a single boolean under "verified",
 * skipping any other keys on read. fromJson records which constructor parameters it saw in a bit
 * mask. It then calls the constructor directly, or, when "verified" is missing, a cached
 * reflective defaults constructor so that the class's own default applies.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class VerifySsnResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VerifySsnResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("verified")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "verified")

  @Volatile
  private var constructorRef: Constructor<VerifySsnResponse>? = null

  @Throws(IOException::class)
  public override fun fromJson(reader: JsonReader): VerifySsnResponse {
    var verified: Boolean? = false
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "verified" throws instead of falling back to the default.
          verified = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("verified", "verified", reader)
          // Clearing bit 0 marks verified as supplied: -1 (all ones) becomes 0xfffffffe, the value
          // the check after the loop compares against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      VerifySsnResponse(
          verified = verified!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("RETURN_TYPE_MISMATCH_ON_INHERITANCE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
      val localConstructor: Constructor<VerifySsnResponse> = this.constructorRef ?:
          VerifySsnResponse::class.java.getDeclaredConstructor(Boolean::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          verified,
          mask0,
          null
      )
    }
  }

  @Throws(IOException::class)
  public override fun toJson(writer: JsonWriter,
      value_: VerifySsnResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("verified")
    booleanAdapter.toJson(writer, value_.verified)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("VerifySsnResponse").append(')') }
}
