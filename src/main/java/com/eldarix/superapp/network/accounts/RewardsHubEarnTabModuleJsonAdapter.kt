/*
 * Converts RewardsHubEarnTabModule to and from a JSON object, mapping the keys module_type and
 * view_all onto moduleType and viewAll. Each value is handled by a nested adapter that is taken
 * from the Moshi instance when this adapter is built. fromJson reads keys in any order and keeps
 * the last value seen for each key. It skips unknown keys and leaves absent ones null. toJson
 * writes all five keys in a fixed order.
 */
package com.eldarix.superapp.network.accounts

import com.eldarix.actions.network.models.EditorialDetailsAction
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class RewardsHubEarnTabModuleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RewardsHubEarnTabModule>() {
  /**
   * selectName returns a position in this list, so the order here must match the when branches in
   * fromJson: 0 is module_type and 4 is url.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "module_type",
          "title",
          "merchants",
          "view_all",
          "url",
      )

  /**
   * Shared by moduleType and url, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "moduleType")

  private val nullableModuleTitleAdapter: JsonAdapter<ModuleTitle?> =
      moshi.adapter(ModuleTitle::class.java, emptySet(), "title")

  /**
   * The parameterized type lets Moshi resolve an adapter for List<EarnTabMerchantInfo> instead of
   * a raw List.
   */
  private val nullableListOfEarnTabMerchantInfoAdapter:
      JsonAdapter<List<EarnTabMerchantInfo>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, EarnTabMerchantInfo::class.java),
          emptySet(),
          "merchants")

  private val nullableEditorialDetailsActionAdapter: JsonAdapter<EditorialDetailsAction?> =
      moshi.adapter(EditorialDetailsAction::class.java, emptySet(), "viewAll")

  /**
   * Example: {"title":{...},"extra":1} gives a module with title set, extra ignored and the other
   * four fields null.
   */
  override fun fromJson(reader: JsonReader): RewardsHubEarnTabModule {
    reader.beginObject()

    var moduleType: String? = null
    var title: ModuleTitle? = null
    var merchants: List<EarnTabMerchantInfo>? = null
    var viewAll: EditorialDetailsAction? = null
    var url: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> moduleType = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableModuleTitleAdapter.fromJson(reader)
        2 -> merchants = nullableListOfEarnTabMerchantInfoAdapter.fromJson(reader)
        3 -> viewAll = nullableEditorialDetailsActionAdapter.fromJson(reader)
        4 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped after the name, or the next loop pass would read it as a
          // key.
          reader.skipValue()
        }
      }
    }

    // Consumes the closing brace so the caller's reader sits just after this object.
    reader.endObject()
    return RewardsHubEarnTabModule(
        moduleType = moduleType,
        title = title,
        merchants = merchants,
        viewAll = viewAll,
        url = url,
    )
  }

  /**
   * A null module cannot be written directly; callers use a nullSafe() wrapper, as the message
   * says.
   */
  override fun toJson(writer: JsonWriter, value_: RewardsHubEarnTabModule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("module_type")
    nullableStringAdapter.toJson(writer, value_.moduleType)

    writer.name("title")
    nullableModuleTitleAdapter.toJson(writer, value_.title)

    writer.name("merchants")
    nullableListOfEarnTabMerchantInfoAdapter.toJson(writer, value_.merchants)

    writer.name("view_all")
    nullableEditorialDetailsActionAdapter.toJson(writer, value_.viewAll)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)

    writer.endObject()
  }

  /**
   * 45 is only the starting capacity of the builder.
   */
  override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(").append("RewardsHubEarnTabModule").append(')') }
}
