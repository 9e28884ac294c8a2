/*
 * Reads and writes MailingAddressData as a JSON object with a single "success" key, handing the
 * Boolean value to an adapter looked up from Moshi. Reading matches keys against a prebuilt option
 * list and skips any other key with its value.
 */
package com.eldarix.settings.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.settings.envelope.MailingAddressExperience.MailingAddressData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import Q4.Strings

class MailingAddressExperience_MailingAddressDataJsonAdapter(moshi: Moshi) : JsonAdapter<MailingAddressData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")
  
  /**
   * Looked up with the boxed Boolean type, matching the nullable success field.
   */
  private val successAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "success", "adapter(...)")
  
  override fun fromJson(reader: JsonReader): MailingAddressData {
    // Stays null when the object has no "success" key.
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = successAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MailingAddressData(
        success = success,
        )
  }
  
  override fun toJson(writer: JsonWriter, value: MailingAddressData?) {
    // A null value is rejected here; nullable values need nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value.success)
    writer.endObject()
  }
  
  override fun toString(): String = Strings.concatWithCapacity(65, "GeneratedJsonAdapter(MailingAddressExperience.MailingAddressData)")
}
