/*
 * Converts FTUEChecklistItem objects to and from JSON with Moshi, mapping the snake_case keys in
 * options to the Kotlin property names. Each field goes through a delegate adapter taken once from
 * the supplied Moshi instance in the constructor. fromJson reads keys in any order into local
 * nullable slots and checks the required fields only after the whole object is consumed. toJson
 * writes all eight keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FTUEChecklistItemJsonAdapter(moshi: Moshi) : JsonAdapter<FTUEChecklistItem>() {
  /**
   * Order matters: selectName returns the index of the matched key, and the when branches in
   * fromJson rely on these positions, from 0 for icon through 7 for subtext.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "action", "identifier",
      "completion_copy", "completion_page_name", "completed", "locked", "subtext")

  /**
   * Shared by icon and identifier; the ?: checks in fromJson turn a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "icon")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "action")

  /**
   * The last argument only names the field in error messages; this one adapter serves both
   * completion_copy and subtext.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "completionCopy")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "completionPageName")

  /**
   * Shared by completed and locked.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "completed")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FTUEChecklistItem").append(')')
  }

  /**
   * Locals start null, so after the loop a null means the key never appeared; for a duplicated key
   * the later value wins because each branch just reassigns.
   */
  public override fun fromJson(reader: JsonReader): FTUEChecklistItem {
    var icon: String? = null
    var action: PelvoFenSymeDor? = null
    var identifier: String? = null
    var completionCopy: AffirmarkCopyItem? = null
    var completionPageName: String? = null
    var completed: Boolean? = null
    var locked: Boolean? = null
    var subtext: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"locked": true, "icon": "x"} hits branch 6 then branch 0, and an unlisted key
      // yields -1.
      when (reader.selectName(options)) {
        // A required key that is present with a null value fails here with unexpectedNull, which
        // is distinct from the missingProperty error raised after the loop when the key is absent.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> action = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        2 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        // For optional fields, JSON null and absence both leave null.
        3 -> completionCopy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> completionPageName = nullableStringAdapter.fromJson(reader)
        5 -> completed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed",
            "completed", reader)
        6 -> locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locked", "locked",
            reader)
        7 -> subtext = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread; skipValue drops it, including any nested
          // object or array, so the next hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    // Runs before the result is built so the reader ends past this object's closing brace for
    // whatever parses next.
    reader.endObject()
    // Required fields are checked in this order, so when several are missing the error names the
    // first one, e.g. icon before locked.
    return FTUEChecklistItem(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        completionCopy = completionCopy,
        completionPageName = completionPageName,
        completed = completed ?: throw Util.missingProperty("completed", "completed", reader),
        locked = locked ?: throw Util.missingProperty("locked", "locked", reader),
        subtext = subtext
    )
  }

  /**
   * Whether a null optional field appears in the output depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: FTUEChecklistItem?) {
    // Rejects a null item instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Key names written here must match the options strings so that the output parses back through
    // fromJson.
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("action")
    pelvoFenSymeDorAdapter.toJson(writer, value_.action)
    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)
    writer.name("completion_copy")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.completionCopy)
    writer.name("completion_page_name")
    nullableStringAdapter.toJson(writer, value_.completionPageName)
    writer.name("completed")
    booleanAdapter.toJson(writer, value_.completed)
    writer.name("locked")
    booleanAdapter.toJson(writer, value_.locked)
    writer.name("subtext")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtext)
    writer.endObject()
  }
}
