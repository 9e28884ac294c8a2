/*
 * Converts between JSON objects and User.Name with Moshi. Only full is required, while id, first,
 * last, suffix and userId are optional strings with constructor defaults. fromJson records in
 * mask0 which optional keys appeared; if all five did, it calls the constructor directly.
 * Otherwise it invokes Kotlin's synthetic defaults constructor, cached in constructorRef, so the
 * absent ones take their defaults. toJson writes all six keys, and the JSON key for the user id
 * here is userId, not user_id.
 */
package com.eldarix.auth.network.api.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class User_NameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<User.Name>() {
  /**
   * A key's position in this list is both its branch number in fromJson and, for optional keys,
   * the mask bit cleared when it is read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "first", "full", "last",
      "suffix", "userId")

  /**
   * Used for the five optional fields; its result is stored without a null check, so JSON null is
   * kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "id", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "full", "adapter(...)")

  /**
   * Filled on the first call that misses an optional key and reused afterwards; volatile so other
   * threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<User.Name>? = null

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(31,
      "GeneratedJsonAdapter(User.Name)", "toString(...)")

  override fun fromJson(reader: JsonReader): User.Name {
    // All bits start set. Each optional key read clears the bit at its parameter position, so a
    // bit left set asks the constructor for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    var id: String? = null
    var first: String? = null
    var full: String? = null
    var last: String? = null
    var suffix: String? = null
    var userId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          first = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // full is the only field that rejects JSON null and clears no bit, and both construction
        // paths require it.
        2 -> full = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("full", "full",
            reader)
        3 -> {
          last = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          suffix = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userId = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xffffffc4 is -1 with bits 0, 1, 3, 4 and 5 cleared, meaning every optional key appeared.
    // For example, JSON with only full and first gives 0xfffffffd, so the reflective path runs and
    // id, last, suffix and userId take their defaults.
    if (mask0 == 0xffffffc4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return User.Name(
          id = id,
          first = first,
          full = full ?: throw Util.missingProperty("full", "full", reader),
          last = last,
          suffix = suffix,
          userId = userId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<User.Name> = this.constructorRef ?:
          User.Name::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Optional locals are passed even when null; where the mask bit is set, the constructor uses
      // the default instead. The trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          id,
          first,
          full ?: throw Util.missingProperty("full", "full", reader),
          last,
          suffix,
          userId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: User.Name?) {
    // A null value is refused; callers that need JSON null wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("first")
    nullableStringAdapter.toJson(writer, value_.first)
    writer.name("full")
    stringAdapter.toJson(writer, value_.full)
    writer.name("last")
    nullableStringAdapter.toJson(writer, value_.last)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
