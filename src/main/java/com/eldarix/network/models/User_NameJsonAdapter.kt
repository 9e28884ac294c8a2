/*
 * Converts `User.Name` to and from JSON. `full` must be present and non-null, and the other five
 * nullable strings have constructor defaults. `fromJson` tracks in a bit mask which defaulted keys
 * were actually read. When all of them were present it calls the normal constructor; otherwise it
 * calls Kotlin's synthetic defaults constructor by reflection, passing the mask so absent fields
 * take their declared defaults. That constructor is looked up once and cached in `constructorRef`.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.DEFAULT_CONSTRUCTOR_MARKER
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/** ADAPTER FOR [User.Name] */
class User_NameJsonAdapter(moshi: Moshi) : JsonAdapter<User.Name>() {
  /**
   * Volatile, so a constructor cached by one thread becomes visible to other threads without
   * locking.
   */
  @Volatile
  private var constructorRef: Constructor<User.Name>? = null

  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "first", "full", "last", "suffix", "userId")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "full")

  override fun toString(): String = "GeneratedJsonAdapter(User.Name)"

  override fun toJson(writer: JsonWriter, value_: User.Name?) {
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

  override fun fromJson(reader: JsonReader): User.Name {
    // Each parameter with a default value clears its bit once it has been read.
    var mask = -1
    // Each bit matches a constructor parameter position: id is 1, first 2, last 8, suffix 0x10 and
    // userId 0x20. Full's bit, 4, is never cleared because full has no default.
    var id: String? = null
    var first: String? = null
    var full: String? = null
    var last: String? = null
    var suffix: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the null replaces the default instead
          // of falling back to it.
          mask = mask and 1.inv()
        }
        1 -> {
          first = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> full = stringAdapter.fromJson(reader) ?: throw unexpectedNull("full", "full", reader)
        3 -> {
          last = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          suffix = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -60 is -1 with bits 1, 2, 8, 0x10 and 0x20 cleared (59 in all), meaning every defaulted key
    // was seen. For a body holding only full and id, the mask is -2 and the reflective path runs.
    if (mask == -60) {
      // Every parameter with a default value was read: call the constructor directly.
      return User.Name(
          id = id,
          first = first,
          full = full ?: throw missingProperty("full", "full", reader),
          last = last,
          suffix = suffix,
          userId = userId
      )
    }
    // Otherwise go through the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<User.Name> = this.constructorRef
        ?: User.Name::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.java, DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // In the trailing Int mask, a set bit tells the synthetic constructor to use that parameter's
    // default. The final null fills the `DefaultConstructorMarker` slot.
    return localConstructor.newInstance(
        id,
        first,
        full ?: throw missingProperty("full", "full", reader),
        last,
        suffix,
        userId,
        mask,
        null
    )
  }
}
