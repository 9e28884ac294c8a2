/*
 * Converts ShopActions to and from a JSON object with layout and data keys, where data goes
 * through the ShopActionItemList adapter. Because layout has a default in the Kotlin constructor,
 * fromJson records in a bit mask whether layout was read. When it was not, fromJson calls the
 * synthetic defaults constructor through reflection so that the class's own default applies.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ShopActionsJsonAdapter(moshi: Moshi) : JsonAdapter<ShopActions>() {
  /**
   * Cached reflective constructor, looked up on first need. Volatile makes a value stored by one
   * thread visible to other threads, and a race at worst repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ShopActions>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("layout", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "layout")

  private val shopActionItemListAdapter: JsonAdapter<ShopActionItemList> =
      moshi.adapter(ShopActionItemList::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ShopActions {
    var layout: String? = null
    var data: ShopActionItemList? = null
    // All bits start set. Clearing bit 0 records that layout was read, so a present layout leaves
    // -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> data = shopActionItemListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":{"items":[]}} never clears bit 0, so mask0 stays -1, the reflective branch
    // runs, and layout becomes "shop_actions".
    return if (mask0 == -2) {
      ShopActions(
        layout = layout!!,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      val localConstructor = this.constructorRef ?: ShopActions::class.java.getDeclaredConstructor(
          String::class.java,
          ShopActionItemList::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          layout,
          data ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ShopActions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("data")
    shopActionItemListAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ShopActions").append(')') }
}
