/*
 * Converts MileZaEduSection to and from a JSON object with three required keys: "title" as
 * AffirmCopy, "elements" as a list of MileZaEduSectionElement, and "impression" as a string. The
 * constructor resolves one delegate adapter per key from the supplied Moshi. The elements adapter
 * is requested for the MileZaEduSectionElement type itself, so how each element decodes depends on
 * the adapter that Moshi instance supplies for that type. fromJson accepts keys in any order and
 * skips unknown ones. Every field must be present and non-null.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "unused",
)
internal class MileZaEduSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MileZaEduSection>() {
  /**
   * Option indexes 0, 1 and 2 map to title, elements and impression in the when branches below.
   * Reordering this list would swap which adapter reads which value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "elements", "impression")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  private val listOfMileZaEduSectionElementAdapter:
      JsonAdapter<List<MileZaEduSectionElement>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MileZaEduSectionElement::class.java), emptySet(), "elements")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "impression")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MileZaEduSection").append(')') }

  public override fun fromJson(reader: JsonReader): MileZaEduSection {
    var title: AffirmCopy? = null
    var elements: List<MileZaEduSectionElement>? = null
    var impression: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order. A repeated key overwrites its earlier value.
      when (reader.selectName(options)) {
        0 -> {
          title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          elements = listOfMileZaEduSectionElementAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("elements", "elements", reader)
        }
        2 -> {
          impression = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impression",
              "impression", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in order title, elements, impression, and the first one missing
    // throws. For example, {"title":…,"impression":"x"} fails on elements.
    return MileZaEduSection(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        elements = elements ?: throw Util.missingProperty("elements", "elements", reader),
        impression = impression ?: throw Util.missingProperty("impression", "impression", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MileZaEduSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always uses the order title, elements, impression, whatever order the input had.
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("elements")
    listOfMileZaEduSectionElementAdapter.toJson(writer, value_.elements)
    writer.name("impression")
    stringAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
