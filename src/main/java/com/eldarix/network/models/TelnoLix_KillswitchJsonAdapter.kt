/*
 * Converts TelnoLix.Killswitch to and from a JSON object with one required boolean and two
 * nullable strings. fromJson reads the keys in any order and clears a bit in mask0 for each of
 * detail and title it sees. It then uses the plain constructor if both appeared, or otherwise a
 * cached reflective constructor that fills the missing ones with their defaults. toJson always
 * writes all three keys in a fixed order.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class TelnoLix_KillswitchJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelnoLix.Killswitch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_killswitched", "detail", "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isKillswitched")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "detail")

  /**
   * Looked up on the first read that omits detail or title and reused after; it is the only state
   * shared between calls.
   */
  @Volatile
  private var constructorRef: Constructor<TelnoLix.Killswitch>? = null

  /**
   * 43 is the exact length of "GeneratedJsonAdapter(TelnoLix.Killswitch)".
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TelnoLix.Killswitch").append(')') }

  override fun fromJson(reader: JsonReader): TelnoLix.Killswitch {
    // Bits 1 and 2 mirror the detail and title parameter positions; a bit still set after the loop
    // marks that key as absent.
    var mask0 = -1
    var isKillswitched: Boolean? = null
    var detail: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // is_killswitched is required: a null fails here, while absence fails after the loop
          // through missingProperty.
          isKillswitched = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isKillswitched",
              "is_killswitched", reader)
        }
        1 -> {
          // An explicit null still counts as present and clears bit 1, so the property ends up
          // null rather than defaulted.
          detail = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffffffffffd
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and 0xfffffffffffffffb
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, reached only when both optional keys appeared;
    // for example, JSON with is_killswitched and detail but no title leaves mask0 at 0xfffffffb,
    // so the reflective path runs and title takes its default.
    if (mask0 == 0xfffffff9.toInt()) {
      return TelnoLix.Killswitch(
          isKillswitched = isKillswitched ?: throw missingProperty("isKillswitched",
              "is_killswitched", reader),
          detail = detail,
          title = title
      )
    }
    // Parameter types must match the defaults constructor: boolean, two Strings, the int mask and
    // the marker type, in that order.
    val constructorRef = this.constructorRef ?:
        TelnoLix.Killswitch::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // mask0 tells the constructor which parameters to default, and the trailing null fills the
    // marker slot.
    return constructorRef.newInstance(
        isKillswitched ?: throw missingProperty("isKillswitched", "is_killswitched", reader),
        detail,
        title,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TelnoLix.Killswitch?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_killswitched")
    booleanAdapter.toJson(writer, value_.isKillswitched)
    writer.name("detail")
    nullableStringAdapter.toJson(writer, value_.detail)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
