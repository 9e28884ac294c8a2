/*
 * Converts AuthorizeUserData to and from a JSON object with Moshi, handing each field to a child
 * adapter built once in the constructor. fromJson matches keys through the options table, skips
 * unknown keys, and records in a bitmask which defaulted fields appeared. When both defaulted
 * fields were seen, it calls the ordinary constructor. Otherwise it calls the Kotlin defaults
 * constructor by reflection and caches that constructor in constructorRef. toJson writes all four
 * keys in a fixed order.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class AuthorizeUserDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthorizeUserData>() {

  /**
   * Order matters: selectName returns the index in this list, and the when branches in fromJson
   * depend on those indices.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scopes", "checkout_id",
      "iovation_blackbox", "hybrid_omnichannel")

  private val setOfScopeAdapter: JsonAdapter<Set<Scope>> = moshi.adapter(Types.newParameterizedType(Set::class.java, Scope::class.java),
      emptySet(), "scopes")

  /**
   * Shared by checkout_id and iovation_blackbox; a JSON null yields null rather than an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "checkoutId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hybridOmniChannel")

  @Volatile
  private var constructorRef: Constructor<AuthorizeUserData>? = null

  override fun fromJson(reader: JsonReader): AuthorizeUserData {
    var scopes: Set<Scope>? = null
    var checkoutId: String? = null
    var iovation: String? = null
    var hybridOmniChannel: Boolean? = null
    // Starts with every bit set, and a set bit tells the defaults constructor to use that
    // parameter's default. Bit 1 is checkoutId and bit 3 is hybridOmniChannel; iovation has no
    // default and so no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // scopes is required and non-null, so an explicit JSON null fails here.
          scopes = setOfScopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes", reader)
        }
        1 -> {
          checkoutId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          iovation = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          hybridOmniChannel = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 and 3 cleared is -11 (binary ...11110101), which means both defaulted keys
    // were present, even if their values were null.
    if (mask0 == -11) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthorizeUserData(
          scopes = scopes ?: throw Util.missingProperty("scopes", "scopes", reader),
          checkoutId = checkoutId,
          iovation = iovation,
          hybridOmniChannel = hybridOmniChannel
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AuthorizeUserData> = this.constructorRef ?:
          AuthorizeUserData::class.java.getDeclaredConstructor(Set::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          scopes ?: throw Util.missingProperty("scopes", "scopes", reader),
          checkoutId,
          iovation,
          hybridOmniChannel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthorizeUserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scopes")
    setOfScopeAdapter.toJson(writer, value_.scopes)
    writer.name("checkout_id")
    nullableStringAdapter.toJson(writer, value_.checkoutId)
    writer.name("iovation_blackbox")
    nullableStringAdapter.toJson(writer, value_.iovation)
    writer.name("hybrid_omnichannel")
    nullableBooleanAdapter.toJson(writer, value_.hybridOmniChannel)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthorizeUserData)"
}
