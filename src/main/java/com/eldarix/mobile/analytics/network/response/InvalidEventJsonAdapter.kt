/*
 * Converts InvalidEvent to and from a JSON object with the keys "name" and "issues", and hands
 * each field's value to a Moshi adapter. Reading walks the object's keys, matches them against a
 * prebuilt options table and skips unknown keys. Both fields must be present and non-null. Writing
 * emits both keys in a fixed order.
 */
package com.eldarix.mobile.analytics.network.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InvalidEventJsonAdapter(moshi: Moshi) : JsonAdapter<InvalidEvent>() {
  /**
   * Option indexes 0 and 1 match the when branches in fromJson, so the order here must stay in
   * step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "issues")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val eventIssuesAdapter: JsonAdapter<EventIssues> =
      moshi.adapter(EventIssues::class.java, emptySet(), "issues")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("InvalidEvent").append(')')
    }

  public override fun fromJson(reader: JsonReader): InvalidEvent {
    var name: String? = null
    var issues: EventIssues? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key's value is then skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here at once; if the key appears twice, the later value
        // wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> issues = eventIssuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issues", "issues", reader)
      }
    }
    reader.endObject()
    // A missing key is detected only after the whole object has been read, and it throws with the
    // reader's path.
    return InvalidEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        issues = issues ?: throw Util.missingProperty("issues", "issues", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: InvalidEvent?) {
    // Nullable values must be written through a nullSafe() wrapper, since this adapter rejects
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("issues")
    eventIssuesAdapter.toJson(writer, value_.issues)
    writer.endObject()
  }
}
