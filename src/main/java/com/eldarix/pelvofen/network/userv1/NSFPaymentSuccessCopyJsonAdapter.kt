/*
 * Converts between a JSON object and NSFPaymentSuccessCopy, whose six properties share one type
 * and so share one nested adapter. fromJson collects values into nullable locals while scanning
 * keys and skips keys it does not list. It constructs the object after the closing brace only if
 * all six keys were seen with non-null values. toJson writes all six keys in a fixed order, the
 * same order as the options list.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NSFPaymentSuccessCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NSFPaymentSuccessCopy>() {
  /**
   * The index of each name here is the branch number used in fromJson, so reordering this list
   * without changing the branches would put values into the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "process_title",
      "process_bullet_1", "process_bullet_2", "description", "cta")

  /**
   * One adapter serves all six properties because each is an AffirmarkCopyItem; the property name
   * passed last is that of the first one, header.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter<AffirmarkCopyItem>(AffirmarkCopyItem::class.java, emptySet(), "header")

  public override fun toString(): String = "GeneratedJsonAdapter(NSFPaymentSuccessCopy)"

  public override fun fromJson(reader: JsonReader): NSFPaymentSuccessCopy {
    // Error messages report this property as header_, not header, since that is the string passed
    // to Util.
    var header_: AffirmarkCopyItem? = null
    var processTitle: AffirmarkCopyItem? = null
    var processBullet_1: AffirmarkCopyItem? = null
    var processBullet_2: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for any listed key throws right away. For an unknown key both name
      // and value are skipped, so a nested object under it is consumed whole.
      when (reader.selectName(options)) {
        0 -> header_ = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("header_", "header", reader)
        1 -> processTitle = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("processTitle", "process_title", reader)
        2 -> processBullet_1 = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("processBullet_1", "process_bullet_1", reader)
        3 -> processBullet_2 = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("processBullet_2", "process_bullet_2", reader)
        4 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        5 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws here, after the object has been read. For example, an object with
    // the other five keys but no cta fails on cta; when several keys are absent, the first in this
    // order is the one reported.
    return NSFPaymentSuccessCopy(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        processTitle = processTitle ?: throw Util.missingProperty("processTitle", "process_title",
            reader),
        processBullet_1 = processBullet_1 ?: throw Util.missingProperty("processBullet_1",
            "process_bullet_1", reader),
        processBullet_2 = processBullet_2 ?: throw Util.missingProperty("processBullet_2",
            "process_bullet_2", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NSFPaymentSuccessCopy?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value.header)
    writer.name("process_title")
    affirmarkCopyItemAdapter.toJson(writer, value.processTitle)
    writer.name("process_bullet_1")
    affirmarkCopyItemAdapter.toJson(writer, value.processBullet_1)
    writer.name("process_bullet_2")
    affirmarkCopyItemAdapter.toJson(writer, value.processBullet_2)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value.description)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
