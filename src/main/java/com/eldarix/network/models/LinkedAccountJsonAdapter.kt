/*
 * Converts LinkedAccount values to and from JSON objects with six snake_case keys. Each value goes
 * through a Moshi adapter that is built once in the constructor. fromJson collects the fields into
 * locals in any key order. It then builds the object directly, or through a reflective defaults
 * constructor cached in constructorRef when "connected" is absent. A required key that is missing
 * fails only after the whole object is read, while a key present with null fails at once.
 */
package com.eldarix.network.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SENSELESS_COMPARISON")
class LinkedAccountJsonAdapter(moshi: Moshi) : JsonAdapter<LinkedAccount>() {

  /**
   * The index order here is what selectName returns, and it must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "account_description", "account_type",
      "institution", "connected", "fetching_enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val institutionAdapter: JsonAdapter<Institution> = moshi.adapter(Institution::class.java,
      emptySet(), "institution")

  /**
   * The object-type Boolean lets a JSON null through, so "connected" may be null; the primitive
   * adapter below rejects null instead.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isConnected")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFetchingEnabled")

  /**
   * The constructor is looked up on first use only; concurrent first calls may each do the lookup
   * and store their own result.
   */
  @Volatile
  private var constructorRef: Constructor<LinkedAccount>? = null

  override fun fromJson(reader: JsonReader): LinkedAccount {
    var accountDescription: String? = null
    var accountType: String? = null
    var isConnected: Boolean? = null
    var id: String? = null
    var institution: Institution? = null
    var isFetchingEnabled: Boolean? = null
    // With every bit set, every defaulted parameter takes its default; bit 4 matches isConnected,
    // the fifth constructor parameter.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the value read earlier, and an unknown key yields -1.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          accountDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountDescription", "account_description", reader)
        }
        2 -> {
          accountType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountType", "account_type", reader)
        }
        3 -> {
          institution = institutionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "institution", "institution", reader)
        }
        4 -> {
          isConnected = nullableBooleanAdapter.fromJson(reader)
          // This clears bit 4 even when the value is JSON null, so an explicit null is kept
          // instead of the default: -1 and not 0x10 gives -17.
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          isFetchingEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isFetchingEnabled", "fetching_enabled", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -17 means "connected" was seen, so every argument is known and the plain
    // constructor runs.
    if (mask == -17) {
      return LinkedAccount(
          id ?: throw Util.missingProperty("id", "id", reader),
          accountDescription ?: throw Util.missingProperty(
              "accountDescription", "account_description", reader),
          accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
          institution ?: throw Util.missingProperty("institution", "institution", reader),
          isConnected,
          isFetchingEnabled ?: throw Util.missingProperty(
              "isFetchingEnabled", "fetching_enabled", reader)
      )
    } else {
      // The parameter list matches the defaults constructor: the six fields, then the mask and a
      // marker slot passed as null.
      val localConstructor: Constructor<LinkedAccount> = this.constructorRef ?:
          LinkedAccount::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Institution::class.java, Boolean::class.javaObjectType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With the mask still -1, the constructor ignores the null isConnected and applies that
      // parameter's default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          accountDescription ?: throw Util.missingProperty(
              "accountDescription", "account_description", reader),
          accountType ?: throw Util.missingProperty("accountType", "account_type", reader),
          institution ?: throw Util.missingProperty("institution", "institution", reader),
          isConnected,
          isFetchingEnabled ?: throw Util.missingProperty(
              "isFetchingEnabled", "fetching_enabled", reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinkedAccount?) {
    // Null input throws rather than writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("account_description")
    stringAdapter.toJson(writer, value_.accountDescription)
    writer.name("account_type")
    stringAdapter.toJson(writer, value_.accountType)
    writer.name("institution")
    institutionAdapter.toJson(writer, value_.institution)
    writer.name("connected")
    // A null isConnected is handed to the writer as null.
    nullableBooleanAdapter.toJson(writer, value_.isConnected)
    writer.name("fetching_enabled")
    booleanAdapter.toJson(writer, value_.isFetchingEnabled)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LinkedAccount").append(')')
    }
}
