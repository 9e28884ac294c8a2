/*
 * Reads and writes StaticContentFormat.AttachmentsFormat as a JSON object with the keys text,
 * attachments and attachmentType, passing each value to an adapter taken from the Moshi instance
 * at construction. fromJson gathers values in locals, then calls either the plain constructor or a
 * reflective default-argument constructor, depending on whether attachmentType was present. The
 * only mutable state is the cached reflective constructor.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StaticContentFormat_AttachmentsFormatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StaticContentFormat.AttachmentsFormat>() {
  /**
   * selectName returns indices in this order: 0 for text, 1 for attachments, 2 for attachmentType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "attachments",
      "attachmentType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val listOfFileAssetAdapter: JsonAdapter<List<FileAsset>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FileAsset::class.java),
      emptySet(), "attachments")

  private val attachmentTypeAdapter: JsonAdapter<AttachmentType> =
      moshi.adapter(AttachmentType::class.java, emptySet(), "attachmentType")

  @Volatile
  private var constructorRef:
      Constructor<StaticContentFormat.AttachmentsFormat>? = null

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("StaticContentFormat.AttachmentsFormat").append(')')
  }

  public override fun fromJson(reader: JsonReader): StaticContentFormat.AttachmentsFormat {
    var text: String? = null
    var attachments: List<FileAsset>? = null
    var attachmentType: AttachmentType? = null
    // Every bit starts set, and a set bit tells the default-argument constructor to use the
    // declared default; bit 2 (value 4) stands for attachmentType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // text
          text = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // attachments
          attachments = listOfFileAssetAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("attachments", "attachments", reader)
        }
        2 -> {
          // attachmentType
          attachmentType = attachmentTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attachmentType", "attachmentType", reader)
          // mask0 becomes 0xfffffffb (-5), which marks attachmentType as supplied.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"attachments":[]} leaves mask0 at -1, so the else branch applies the default
    // for attachmentType; with attachmentType present, mask0 is -5. The cast holds because bit 2
    // is cleared only after a non-null value is assigned.
    if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return StaticContentFormat.AttachmentsFormat(
        text = text,
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader),
        attachmentType = attachmentType as AttachmentType
      )
    } else {
      val localConstructorRef = this.constructorRef
      val constructorRef =
          localConstructorRef ?: StaticContentFormat.AttachmentsFormat::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          AttachmentType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments follow the constructor lookup: the three fields, then the mask, then null
      // for the marker; the null attachmentType is replaced by its default because its bit is set.
      return constructorRef.newInstance(
          text,
          attachments ?: throw Util.missingProperty("attachments", "attachments", reader),
          attachmentType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: StaticContentFormat.AttachmentsFormat?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("attachments")
    listOfFileAssetAdapter.toJson(writer, value.attachments)
    writer.name("attachmentType")
    attachmentTypeAdapter.toJson(writer, value.attachmentType)
    writer.endObject()
  }
}
