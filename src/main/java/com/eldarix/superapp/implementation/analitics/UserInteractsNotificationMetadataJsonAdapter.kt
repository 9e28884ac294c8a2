/*
 * Reads and writes UserInteractsNotificationMetadata as a JSON object with four string properties
 * through Moshi's String adapter. The class declares no defaults, so fromJson needs no mask or
 * reflective constructor. It collects values by name index, skips unknown names, then calls the
 * constructor directly, failing if messageAri or readStatus is null or absent.
 */
package com.eldarix.superapp.implementation.analitics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserInteractsNotificationMetadataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserInteractsNotificationMetadata>() {
  /**
   * selectName returns indexes in this order: 0 messageAri through 3 templateType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageAri", "chargeAri",
      "readStatus", "templateType")

  /**
   * Also reused for readStatus, the other non-null property.
   */
  private val messageAriAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageAri")

  private val chargeAriAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "chargeAri")

  public override fun fromJson(reader: JsonReader): UserInteractsNotificationMetadata {
    var messageAri: String? = null
    var chargeAri: String? = null
    var readStatus: String? = null
    var templateType: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messageAri = messageAriAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageAri", "messageAri", reader)
        // A missing chargeAri stays null, so omitting it and sending null give the same result.
        1 -> chargeAri = chargeAriAdapter.fromJson(reader)
        2 -> readStatus = messageAriAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("readStatus", "readStatus", reader)
        3 -> templateType = chargeAriAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // missingProperty is thrown only after the whole object is read, so an unexpectedNull raised
    // in the loop comes first.
    return UserInteractsNotificationMetadata(
        messageAri = messageAri ?: throw Util.missingProperty("messageAri", "messageAri", reader),
        chargeAri = chargeAri,
        readStatus = readStatus ?: throw Util.missingProperty("readStatus", "readStatus", reader),
        templateType = templateType
    )
  }

  /**
   * Throws on null because this adapter is not null-safe itself; otherwise writes every property
   * in declaration order.
   */
  public override fun toJson(writer: JsonWriter, value_: UserInteractsNotificationMetadata?) {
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
   * 55 only sizes the builder; the result reads
   * GeneratedJsonAdapter(UserInteractsNotificationMetadata).
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("UserInteractsNotificationMetadata")
      append(')')
    }
}
