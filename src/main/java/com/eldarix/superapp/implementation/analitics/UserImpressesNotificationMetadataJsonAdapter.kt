/*
 * Reads and writes UserImpressesNotificationMetadata as a JSON object with four string properties,
 * using Moshi's String adapter for every value. fromJson records in a bit mask which defaulted
 * parameters the JSON supplied. It then calls either the plain constructor or Kotlin's synthetic
 * defaults constructor, which it looks up once by reflection and caches.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UserImpressesNotificationMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserImpressesNotificationMetadata>() {
  /**
   * The order of names here sets the indexes selectName returns below: 0 messageAri, 1 chargeAri,
   * 2 readStatus, 3 templateType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageAri", "chargeAri",
      "readStatus", "templateType")

  /**
   * Shared by messageAri and readStatus, and fromJson turns a null result from it into an error.
   */
  private val messageAriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageAri")

  /**
   * Shared by the nullable chargeAri and templateType, whose null values pass through unchanged.
   */
  private val chargeAriAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "chargeAri")

  /**
   * Filled on the first read that needs a default. Volatile so that a constructor found on one
   * thread is seen by others; a race only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<UserImpressesNotificationMetadata>? = null

  public override fun fromJson(reader: JsonReader): UserImpressesNotificationMetadata {
    var messageAri: String? = null
    var chargeAri: String? = null
    var readStatus: String? = null
    var templateType: String? = null

    // All bits set means every defaulted parameter keeps its default; only bit 1, for chargeAri,
    // is ever cleared.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null property fails here, while an absent key fails
        // later as a missing property.
        0 -> messageAri = messageAriAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageAri", "messageAri", reader)
        1 -> {
          chargeAri = chargeAriAdapter.fromJson(reader)
          // Clears the bit of chargeAri so its default is not applied.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> readStatus = messageAriAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("readStatus", "readStatus", reader)
        // templateType has no default, so reading it leaves the mask unchanged; if absent it stays
        // null.
        3 -> templateType = chargeAriAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -3 is -1 with bit 1 cleared, meaning chargeAri was read, so the ordinary constructor is
    // used. Example: {"messageAri":"m","readStatus":"r"} leaves the mask at -1 and takes the else
    // branch.
    return if (mask == -3) {
      UserImpressesNotificationMetadata(
          messageAri = messageAri ?: throw Util.missingProperty("messageAri", "messageAri", reader),
          chargeAri = chargeAri,
          readStatus = readStatus ?: throw Util.missingProperty("readStatus", "readStatus", reader),
          templateType = templateType
      )
    } else {
      // The trailing int and marker parameters match Kotlin's synthetic constructor, which applies
      // the default for each parameter whose mask bit is set.
      val localConstructor: Constructor<UserImpressesNotificationMetadata> =
          this.constructorCache ?:
          UserImpressesNotificationMetadata::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // With mask -1 the passed null for chargeAri is replaced by its default, and the final null
      // fills the marker slot.
      localConstructor.newInstance(
          messageAri ?: throw Util.missingProperty("messageAri", "messageAri", reader),
          chargeAri,
          readStatus ?: throw Util.missingProperty("readStatus", "readStatus", reader),
          templateType,
          mask,
          null
      )
    }
  }

  /**
   * Writes all four names in declaration order; whether null chargeAri or templateType values
   * appear depends on the writer's null setting.
   */
  public override fun toJson(writer: JsonWriter, value_: UserImpressesNotificationMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("messageAri")
    messageAriAdapter.toJson(writer, value_.messageAri)
    writer.name("chargeAri")
    chargeAriAdapter.toJson(writer, value_.chargeAri)
    writer.name("readStatus")
    messageAriAdapter.toJson(writer, value_.readStatus)
    writer.name("templateType")
    chargeAriAdapter.toJson(writer, value_.templateType)
    writer.endObject()
  }

  /**
   * 55 is only the builder's initial capacity.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UserImpressesNotificationMetadata")
      append(')')
    }
}
