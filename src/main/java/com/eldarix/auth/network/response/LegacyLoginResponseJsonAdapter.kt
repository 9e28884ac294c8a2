/*
 * Reads and writes LegacyLoginResponse as a JSON object with Moshi, handing each field to a child
 * adapter that is fetched from the Moshi instance at construction. fromJson accepts names in any
 * order and keeps the last value seen for each. It throws when expiration, user or status is an
 * explicit null, or when expiration or user is absent. A bit mask records whether status appeared;
 * when it did not, the object is built through Kotlin's defaults constructor, which is looked up
 * by reflection once and cached. toJson writes all five fields in a fixed order.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.auth.network.api.models.User
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.util.Date

public class LegacyLoginResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LegacyLoginResponse>() {
  /**
   * The order here fixes the indices that selectName returns: 0 is expiration and 4 is status.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "expiration", 
    "scopes", 
    "token", 
    "user", 
    "status"
  )

  private val dateAdapter: JsonAdapter<Date> =
      moshi.adapter(Date::class.java, emptySet(), "expiration")

  private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
      moshi.adapter(Util.GenericArrayTypeImpl(String::class.java), emptySet(), "scopes")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  private val userAdapter: JsonAdapter<User> =
      moshi.adapter(User::class.java, emptySet(), "user")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<LegacyLoginResponse>? = null

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(")
        .append("LegacyLoginResponse")
        .append(')')
  }

  override fun fromJson(reader: JsonReader): LegacyLoginResponse {
    reader.beginObject()
    var expiration: Date? = null
    var scopes: Array<String>? = null
    var token: String? = null
    var user: User? = null
    var status: String? = null
    // Starts with every bit set; only bit 4, matching status as the fifth parameter, is ever
    // cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          expiration =
              dateAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                  "expiration",
                  "expiration",
                  reader
              )
        }
        // An explicit null and an absent name both leave these fields null without an error.
        1 -> scopes = nullableArrayOfStringAdapter.fromJson(reader)
        2 -> token = nullableStringAdapter.fromJson(reader)
        3 -> {
          user = userAdapter.fromJson(reader)
              ?: throw unexpectedNull("user", "user", reader)
        }
        4 -> {
          status =
              stringAdapter.fromJson(reader)
              ?: throw unexpectedNull(
                  "status",
                  "status",
                  reader
              )
          // Clears bit 4, since 0xffffffef is -1 with 0x10 removed, to record that status was
          // supplied.
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Status was present, so the plain constructor is enough; for example, an object carrying
    // "status":"x" ends with mask 0xffffffef. The cast holds because status is non-null on this
    // path.
    if (mask == 0xffffffef.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return LegacyLoginResponse(
          expiration = expiration ?: throw missingProperty("expiration", "expiration", reader),
          scopes = scopes,
          token = token,
          user = user ?: throw missingProperty("user", "user", reader),
          status = status as String
      )
    } else {
      // Without status, mask is still -1; the synthetic constructor takes the mask and a marker,
      // and the set bit 4 makes it use the default "authenticated".
      val localConstructor: Constructor<LegacyLoginResponse> = this.constructorRef ?:
          LegacyLoginResponse::class.java.getDeclaredConstructor(
              Date::class.java,
              Array<String>::class.java, 
              String::class.java, 
              User::class.java, 
              String::class.java, 
              Int::class.javaPrimitiveType, 
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The required fields are still checked before the reflective call, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          expiration ?: throw missingProperty("expiration", "expiration", reader),
          scopes,
          token,
          user ?: throw missingProperty("user", "user", reader),
          status,
          mask,
          null
      )
    }
  }

  /**
   * A null value throws instead of producing JSON null; wrapping the adapter with nullSafe handles
   * nulls.
   */
  override fun toJson(writer: JsonWriter, value_: LegacyLoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expiration")
    dateAdapter.toJson(writer, value_.expiration)
    writer.name("scopes")
    nullableArrayOfStringAdapter.toJson(writer, value_.scopes)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
