/*
 * Moshi adapter for MerchantShopButtons that reads layout and data. It hands the list to an
 * adapter for List<MerchantShopButton> built with Types.newParameterizedType, which applies the
 * element adapter to each button. A bit mask records whether layout appeared. If layout is absent,
 * the reflective default-argument constructor, cached in constructorRef, fills in "shop_buttons".
 * toJson always writes both names.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantShopButtonsJsonAdapter(moshi: Moshi) : JsonAdapter<MerchantShopButtons>() {
  private val options: JsonReader.Options = JsonReader.Options.of("layout", "data")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "layout")
  private val listOfMerchantShopButtonAdapter: JsonAdapter<List<MerchantShopButton>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MerchantShopButton::class.java),
          emptySet(), "buttons")
  @Volatile
  private var constructorRef: Constructor<MerchantShopButtons>? = null
  override fun toString(): String = "GeneratedJsonAdapter(MerchantShopButtons)"
  override fun fromJson(reader: JsonReader): MerchantShopButtons {
    // Bit 0 stands for layout, the first constructor parameter; -1 means it has not yet been
    // supplied.
    var mask0 = -1
    var localLayout: String? = null
    var localButtons: List<MerchantShopButton>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          localLayout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout", reader)
          // -1 and -2 gives -2, marking layout as given; this runs only after a non-null
          // assignment.
          mask0 = mask0 and -2
        }
        1 -> {
          // A null data value throws unexpectedNull here, while an absent one throws
          // missingProperty after the object ends.
          localButtons = listOfMerchantShopButtonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("buttons", "data", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the mask at -2, localLayout is non-null, so the cast holds and no default is needed.
    return if (mask0 == -2) {
      MerchantShopButtons(
          localLayout as String,
          localButtons ?: throw Util.missingProperty("buttons", "data", reader)
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<MerchantShopButtons>? = constructorRef
      if (localConstructor == null) {
        localConstructor = MerchantShopButtons::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // Mask -1 leaves bit 0 set, so the constructor substitutes "shop_buttons" for the null
      // localLayout passed here.
      localConstructor.newInstance(localLayout,
          localButtons ?: throw Util.missingProperty("buttons", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MerchantShopButtons?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("layout")
    stringAdapter.toJson(writer, value.layout)
    writer.name("data")
    listOfMerchantShopButtonAdapter.toJson(writer, value.buttons)
    writer.endObject()
  }
}
