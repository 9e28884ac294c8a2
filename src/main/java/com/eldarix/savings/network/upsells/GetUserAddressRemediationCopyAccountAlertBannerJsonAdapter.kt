/*
 * Converts the alert banner object to and from JSON with Moshi, and all four strings (icon, title,
 * body, cta) are required. fromJson reads the object once. It matches each key to an index in the
 * options table, reads every value through one shared String adapter, and builds the banner only
 * after the closing brace. toJson writes the same four keys in a fixed order.
 */
package com.eldarix.savings.network.upsells

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetUserAddressRemediationCopyAccountAlertBannerJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserAddressRemediationCopyAccountAlertBanner>() {

  /**
   * The position of each name here is what selectName returns in fromJson: icon is 0 and cta is 3.
   * Reordering these names without renumbering the when branches would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("icon", "title", "body", "cta")

  /**
   * One String adapter is looked up once and reused for all four properties, despite the "icon"
   * argument.
   */
  private val stringAdapter: JsonAdapter<String> =
    MoshiAdapterLookup.adapterFor(moshi, String::class.java, "icon", "adapter(...)")

  /**
   * 69 is the character count of the label string passed with it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(69, "GeneratedJsonAdapter(GetUserAddressRemediationCopyAccountAlertBanner)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): GetUserAddressRemediationCopyAccountAlertBanner {
    var icon: String? = null
    var title: String? = null
    var body: String? = null
    var cta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // just reassigns its local.
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here at once. A key that is absent is
        // caught only after the loop.
        0 -> icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        3 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a key it cannot match, so skipName must run before
          // skipValue. skipValue then discards the whole value, including nested objects, so extra
          // keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked here, after endObject. For example,
    // {"icon":"a","title":"b","body":"c"} is read without error and then throws missingProperty
    // for cta.
    return GetUserAddressRemediationCopyAccountAlertBanner(
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter,
      value_: GetUserAddressRemediationCopyAccountAlertBanner?) {
    // Null is refused rather than written as JSON null, so a nullable use needs the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
