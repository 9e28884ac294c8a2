/*
 * Converts ActionShopPage to and from a JSON object with a string type and a shop_page object,
 * which is handled by the ActionShopPageData adapter. fromJson reads the keys in any order and
 * notes in a mask whether type was present. It then constructs the result directly or through the
 * synthetic default constructor, which fills in a missing type and is kept in constructorRef after
 * its first lookup. A missing or null shop_page is always an error.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionShopPage
import com.eldarix.shopping.network.api.anywhere.Action.ActionShopPage.ActionShopPageData
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionShopPageJsonAdapter(moshi: Moshi) : JsonAdapter<ActionShopPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "shop_page")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "type", "adapter(...)")

  private val actionShopPageDataAdapter: JsonAdapter<ActionShopPageData> =
      MoshiAdapterLookup.adapterFor(moshi, ActionShopPageData::class.java, "data",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionShopPage>? = null

  override fun fromJson(reader: JsonReader): ActionShopPage {
    var type: String? = null
    var data: ActionShopPageData? = null
    // All bits start set, and only bit 0, for type, is ever cleared. shop_page has no bit since it
    // has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // A JSON null for shop_page throws at once, naming the property data_ and the key
        // shop_page.
        1 -> data = actionShopPageDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "shop_page",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: both keys present gives 0xfffffffe and this branch. Without type the mask stays -1,
    // and the else branch lets the constructor default type.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ActionShopPage(
          type as String,
          data ?: throw Util.missingProperty("data_", "shop_page", reader)
      )
    } else {
      // Let the synthetic constructor fill in defaults for absent parameters
      val localConstructor: Constructor<ActionShopPage> = this.constructorRef ?:
          ActionShopPage::class.java.getDeclaredConstructor(String::class.java,
          ActionShopPageData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@Action_ActionShopPageJsonAdapter.constructorRef = this
          }
      localConstructor.newInstance(
          type,
          data ?: throw Util.missingProperty("data_", "shop_page", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes type and then shop_page; passing null throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ActionShopPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("shop_page")
    actionShopPageDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(43,
      "GeneratedJsonAdapter(Action.ActionShopPage)", "toString(...)")
}
