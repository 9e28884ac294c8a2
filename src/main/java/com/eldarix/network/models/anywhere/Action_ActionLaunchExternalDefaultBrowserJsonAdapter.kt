/*
 * Reads and writes ActionLaunchExternalDefaultBrowser as a JSON object with a "type" string and a
 * nested object under "launch_external_default_browser", which the
 * ActionLaunchExternalDefaultBrowserData adapter parses. During reading, mask0 records whether
 * "type" arrived. If it did, fromJson calls the ordinary constructor; if not, it uses a reflective
 * constructor that takes the mask, so the class supplies its own value for type. That constructor
 * is looked up the first time it is needed and then kept in constructorRef.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.anywhere.Action.ActionLaunchExternalDefaultBrowser
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class Action_ActionLaunchExternalDefaultBrowserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionLaunchExternalDefaultBrowser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "launch_external_default_browser")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val actionLaunchExternalDefaultBrowserDataAdapter:
      JsonAdapter<ActionLaunchExternalDefaultBrowserData> =
      moshi.adapter(ActionLaunchExternalDefaultBrowserData::class.java, emptySet(), "data")

  /**
   * The field is volatile so that a constructor cached by one thread is seen by others; if two
   * first calls race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<ActionLaunchExternalDefaultBrowser>? = null

  public override fun fromJson(reader: JsonReader): ActionLaunchExternalDefaultBrowser {
    var type: String? = null
    var data: ActionLaunchExternalDefaultBrowserData? = null
    // Starts with all bits set, where each set bit means the parameter at that position was not
    // read; bit 0 stands for type.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, the value tested after the loop to choose the
          // direct constructor.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = actionLaunchExternalDefaultBrowserDataAdapter.fromJson(reader) ?: throw
              unexpectedNull("data_", "launch_external_default_browser", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"x","launch_external_default_browser":{}} leaves mask0 at 0xfffffffe and
    // takes this branch, while omitting "type" leaves -1 and takes the reflective one.
    if (mask0 == 0xfffffffe.toInt()) {
      return ActionLaunchExternalDefaultBrowser(
          type = type as String,
          data = data ?: throw missingProperty("data_", "launch_external_default_browser",
              reader)
      )
    } else {
      val localConstructor = constructorRef ?:
          ActionLaunchExternalDefaultBrowser::class.java.getDeclaredConstructor(String::class.java,
          ActionLaunchExternalDefaultBrowserData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter; data is still required, and if it is absent
      // the call throws before any instance is made.
      return localConstructor.newInstance(
          type,
          data ?: throw missingProperty("data_", "launch_external_default_browser", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ActionLaunchExternalDefaultBrowser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("launch_external_default_browser")
    actionLaunchExternalDefaultBrowserDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Action.ActionLaunchExternalDefaultBrowser)"
}
