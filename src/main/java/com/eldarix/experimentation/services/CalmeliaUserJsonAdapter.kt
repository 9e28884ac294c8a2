/*
 * Converts CalmeliaUser to and from a JSON object of six fields. fromJson matches each key against
 * options, decodes its value with an adapter shared per type, and records in mask0 whether
 * userAgent was present. When userAgent was present, the constructor is called directly. When it
 * was absent, a reflected default-argument constructor is cached in constructorRef and passed the
 * mask, so the class's default fills userAgent. Five fields throw if absent, and every field
 * throws on an explicit JSON null. toJson writes all six fields in a fixed order.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CalmeliaUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalmeliaUser>() {
  /**
   * The indices here drive the when branches in fromJson: userID is 0 and userAgent is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userID",
      "calmeliaEnvironment", "customIDs", "custom", "appVersion", "userAgent")

  /**
   * Shared by userID, appVersion and userAgent.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userID")

  private val calmeliaEnvironmentAdapter: JsonAdapter<CalmeliaEnvironment> =
      moshi.adapter(CalmeliaEnvironment::class.java, emptySet(), "calmeliaEnvironment")

  /**
   * Built from a parameterized Map<String, String> type, because Map::class.java alone loses the
   * type arguments; reused for both customIDs and custom.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "customIDs")

  @Volatile
  private var constructorRef: Constructor<CalmeliaUser>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CalmeliaUser").append(')') 
  }

  override fun fromJson(reader: JsonReader): CalmeliaUser {
    var userID: String? = null
    var calmeliaEnvironment: CalmeliaEnvironment? = null
    var customIDs: Map<String, String>? = null
    var custom: Map<String, String>? = null
    var appVersion: String? = null
    var userAgent: String? = null
    reader.beginObject()
    // All bits start set, which means "use the default"; a field's bit is cleared only when its
    // key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, so the last occurrence wins.
          userID = stringAdapter.fromJson(reader)
          if (userID == null) {
              // Thrown for an explicit JSON null; an absent key is reported after the loop as a
              // missing property.
              throw Util.unexpectedNull("userID", "userID", reader)
          }
        }
        1 -> {
          calmeliaEnvironment = calmeliaEnvironmentAdapter.fromJson(reader)
          if (calmeliaEnvironment == null) {
              throw Util.unexpectedNull("calmeliaEnvironment", "calmeliaEnvironment", reader)
          }
        }
        2 -> {
          customIDs = mapOfStringStringAdapter.fromJson(reader)
          if (customIDs == null) {
              throw Util.unexpectedNull("customIDs", "customIDs", reader)
          }
        }
        3 -> {
          custom = mapOfStringStringAdapter.fromJson(reader)
          if (custom == null) {
              throw Util.unexpectedNull("custom", "custom", reader)
          }
        }
        4 -> {
          appVersion = stringAdapter.fromJson(reader)
          if (appVersion == null) {
              throw Util.unexpectedNull("appVersion", "appVersion", reader)
          }
        }
        5 -> {
          userAgent = stringAdapter.fromJson(reader)
          if (userAgent == null) {
              throw Util.unexpectedNull("userAgent", "userAgent", reader)
          }
          // Clear the userAgent bit so its default value is not applied
          mask0 = mask0 and (1 shl 5).inv()
        }
      }
    }
    reader.endObject()
    // -33 is -1 with bit 5 (value 32) cleared, which happens only when userAgent was read, so
    // every value is at hand for the plain constructor.
    if (mask0 == -33) {
      @Suppress("UNCHECKED_CAST")
      return CalmeliaUser(
        userID = userID ?: throw Util.missingProperty("userID", "userID", reader),
        calmeliaEnvironment = calmeliaEnvironment ?: throw Util.missingProperty("calmeliaEnvironment",
            "calmeliaEnvironment", reader),
        customIDs = customIDs ?: throw Util.missingProperty("customIDs", "customIDs", reader),
        custom = custom ?: throw Util.missingProperty("custom", "custom", reader),
        appVersion = appVersion ?: throw Util.missingProperty("appVersion", "appVersion", reader),
        userAgent = userAgent as String
      )
    } else {
      // userAgent was absent, so mask0 is still -1, and bit 5 tells the synthetic constructor to
      // apply userAgent's default.
      @Suppress("UNCHECKED_CAST") 
      var constructorRef = this.constructorRef
      if (constructorRef == null) {
          // The parameter list mirrors the six properties, followed by the Int mask and the marker
          // type that Kotlin adds to its default-argument constructor; it must match exactly or
          // the lookup fails.
          constructorRef =
              CalmeliaUser::class.java.getDeclaredConstructor(
                  String::class.java,
                  CalmeliaEnvironment::class.java, 
                  Map::class.java,
                  Map::class.java,
                  String::class.java, 
                  String::class.java,
                  Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
              )
          this.constructorRef = constructorRef
      }

      // userAgent is passed as null here and is replaced because its mask bit is set; the trailing
      // null fills the marker slot.
      return constructorRef.newInstance(
          userID ?: throw Util.missingProperty("userID", "userID",
              reader),
          calmeliaEnvironment ?: throw Util.missingProperty("calmeliaEnvironment",
              "calmeliaEnvironment", reader),
          customIDs ?: throw Util.missingProperty("customIDs", "customIDs",
              reader),
          custom ?: throw Util.missingProperty("custom", "custom", reader),
          appVersion ?: throw Util.missingProperty("appVersion", "appVersion",
              reader),
          userAgent,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CalmeliaUser?) {
    if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list; a null value is rejected above
    // instead of being written as JSON null.
    writer.beginObject()
    writer.name("userID")
    stringAdapter.toJson(writer, value.userID)
    writer.name("calmeliaEnvironment")
    calmeliaEnvironmentAdapter.toJson(writer, value.calmeliaEnvironment)
    writer.name("customIDs")
    mapOfStringStringAdapter.toJson(writer, value.customIDs)
    writer.name("custom")
    mapOfStringStringAdapter.toJson(writer, value.custom)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value.appVersion)
    writer.name("userAgent")
    stringAdapter.toJson(writer, value.userAgent)
    writer.endObject()
  }
}
