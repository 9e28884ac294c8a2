/*
 * Converts ActiveTabData to and from a JSON object whose required keys are title and modules,
 * passing each value to the adapter Moshi supplies for its type. fromJson collects fields into
 * nullable locals in any key order and builds the object only after the closing brace. toJson
 * writes both keys in a fixed order.
 */
package com.eldarix.loans.network.purchaseManagement

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActiveTabDataJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveTabData>() {
  /**
   * Index order here must match the when branches in fromJson: title is 0 and modules is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "modules")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  private val activeLoansTabModulesAdapter: JsonAdapter<ActiveLoansTabModules> =
      moshi.adapter(ActiveLoansTabModules::class.java, emptySet(), "modules")

  /**
   * The capacity of 35 equals the finished label's length: a 21-character prefix, 13 characters
   * for ActiveTabData and one closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ActiveTabData").append(')')
    }

  public override fun fromJson(reader: JsonReader): ActiveTabData {
    var title: AffirmCopy? = null
    var modules: ActiveLoansTabModules? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options. A repeated key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, while an absent key is caught after the loop.
        0 -> title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        1 -> modules = activeLoansTabModulesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modules", "modules", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed so the reader moves past the key and its whole value, however
          // deeply nested, and stays aligned for the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActiveTabData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        modules = modules ?: throw Util.missingProperty("modules", "modules", reader)
    )
  }

  /**
   * Only non-null values are accepted, so a caller that may hold null has to wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ActiveTabData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("modules")
    activeLoansTabModulesAdapter.toJson(writer, value_.modules)
    writer.endObject()
  }
}
