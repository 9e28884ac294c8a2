/*
 * Reads and writes GuaranteeDeclineReason as JSON for Moshi. fromJson walks the object once,
 * matching keys against options by index and tracking in a bit mask which defaulted parameters
 * were seen. It then calls the primary constructor, or, when some defaulted keys were absent, a
 * reflective synthetic constructor that fills their defaults. That constructor is looked up once
 * and cached in constructorRef. toJson writes all three keys in a fixed order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteeDeclineReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GuaranteeDeclineReason>() {

  /**
   * The position of each name is the index selectName returns below: 0 main, 1 sub, 2
   * mobile_declination_link, so reordering requires changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "main",
    "sub",
    "mobile_declination_link"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "main")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sub")

  /**
   * Filled on the first decode that lacks a defaulted key, then reused; volatile so the stored
   * reference is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<GuaranteeDeclineReason>? = null

  override fun fromJson(reader: JsonReader): GuaranteeDeclineReason {
    var main: String? = null
    var sub: String? = null
    var link: String? = null
    // One bit per parameter with a default value; a bit is cleared once that value was read.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // main has no default and no mask bit: an explicit JSON null fails here, while an absent
        // key fails after the loop.
        0 -> main = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("main", "main", reader)
        1 -> {
          // An explicit null still clears the bit, so null is passed rather than the default.
          sub = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          link = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unrecognized name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -7 is -1 with bits 1 and 2 cleared (-1 & ~2 & ~4), meaning both sub and link were present,
    // so the plain constructor is enough.
    if (mask == -7) {
      return GuaranteeDeclineReason(
        main = main ?: throw Util.missingProperty("main", "main", reader),
        sub = sub,
        declinationLink = link
      )
    }

    // Some values are missing: use the synthetic constructor so that their defaults apply.
    val localConstructor: Constructor<GuaranteeDeclineReason> = this.constructorRef
      ?: GuaranteeDeclineReason::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // mask tells the synthetic constructor which arguments to replace with defaults; if only sub
    // was read, mask is -3, bit 2 is still set, and declinationLink takes its default. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
      main ?: throw Util.missingProperty("main", "main", reader),
      sub,
      link,
      mask,
      null
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: GuaranteeDeclineReason?
  ) {
    if (value_ == null) {
      throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }

    // All three names are written even when a value is null; whether nulls appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("main")
    stringAdapter.toJson(writer, value_.main)
    writer.name("sub")
    nullableStringAdapter.toJson(writer, value_.sub)
    writer.name("mobile_declination_link")
    nullableStringAdapter.toJson(writer, value_.declinationLink)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GuaranteeDeclineReason)"
}
