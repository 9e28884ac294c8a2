/*
 * Converts LoansListStatusMessage to and from a JSON object keyed text, level and icon. Each field
 * has its own nested adapter, looked up once per Moshi instance. fromJson collects values into
 * locals while walking the object, then builds the message. toJson writes the three keys in a
 * fixed order. Only text is required.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoansListStatusMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<LoansListStatusMessage>() {
  /**
   * The positions here are the indexes selectName returns, so they must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "level", "icon")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "text", "adapter(...)")

  private val nullableMessageLevelAdapter: JsonAdapter<MessageLevel?> =
      MoshiAdapterLookup.adapterFor(moshi, MessageLevel::class.java, "level", "adapter(...)")

  private val nullableIconAdapter: JsonAdapter<Icon?> =
      MoshiAdapterLookup.adapterFor(moshi, Icon::class.java, "icon", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(LoansListStatusMessage)", "toString(...)")

  public override fun fromJson(reader: JsonReader): LoansListStatusMessage {
    var text: AffirmCopy? = null
    var level: MessageLevel? = null
    var icon: Icon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for text fails here, while an absent text fails later with
        // missingProperty; a repeated key overwrites the earlier value.
        0 -> text = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> level = nullableMessageLevelAdapter.fromJson(reader)
        2 -> icon = nullableIconAdapter.fromJson(reader)
        else -> {
          // selectName leaves an unknown name unread, so the name is skipped before its value; for
          // example, an extra key is dropped and parsing continues.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoansListStatusMessage(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        level = level,
        icon = icon)
  }

  public override fun toJson(writer: JsonWriter, value_: LoansListStatusMessage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    affirmCopyAdapter.toJson(writer, value_.text)
    writer.name("level")
    nullableMessageLevelAdapter.toJson(writer, value_.level)
    writer.name("icon")
    nullableIconAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
