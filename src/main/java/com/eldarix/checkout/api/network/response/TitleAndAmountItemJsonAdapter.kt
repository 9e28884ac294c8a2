/*
 * Converts TitleAndAmountItem to and from JSON with Moshi. fromJson reads title and
 * amount_formatted through one shared AffirmCopy adapter and the optional tooltip through its own
 * adapter. It then uses the direct constructor when tooltip appeared in the input. When it did
 * not, it uses a cached reflective handle to Kotlin's default-arguments constructor, so the class
 * default applies. toJson writes all three keys in a fixed order.
 */
package com.eldarix.checkout.api.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [TitleAndAmountItem].
 */
public class TitleAndAmountItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TitleAndAmountItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "amount_formatted",
      "tooltip"
    )

  /**
   * Shared by title and amount_formatted; a null it returns is turned into an error by the
   * callers, since both properties are non-null.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy?> = MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val nullableDownpaymentToolTipAdapter: JsonAdapter<DownpaymentToolTip?> = MoshiAdapterLookup.adapterFor(moshi, DownpaymentToolTip::class.java, "tooltip", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<TitleAndAmountItem>? = null

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(40, "GeneratedJsonAdapter(TitleAndAmountItem)", "toString(...)")

  public override fun fromJson(reader: JsonReader): TitleAndAmountItem {
    reader.beginObject()
    var title: AffirmCopy? = null
    var amountFormatted: AffirmCopy? = null
    var tooltip: DownpaymentToolTip? = null
    // Starts with every bit set, meaning use defaults; only bit 2, the tooltip's constructor
    // position, is ever cleared.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> title = this.affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> amountFormatted = this.affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountFormatted", "amount_formatted",
            reader)
        2 -> {
          tooltip = this.nullableDownpaymentToolTipAdapter.fromJson(reader)
          // Assigning gives the same value as clearing bit 2, because no other bit is ever
          // changed; a JSON null tooltip still counts as present.
          mask = 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // Example: input with title, amount_formatted and tooltip leaves the mask at 0xFFFFFFFB, so
    // the plain constructor runs; without tooltip the mask stays -1 and the default path is taken.
    if (mask == 0xFFFFFFFB.toInt()) {
      return TitleAndAmountItem(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        amountFormatted = amountFormatted ?: throw Util.missingProperty("amountFormatted", "amount_formatted", reader),
        tooltip = tooltip
      )
    }

    // Looked up once and kept in a volatile field; concurrent first calls may each resolve it and
    // store equivalent constructors.
    var localConstructorRef = this.constructorRef
    if (localConstructorRef == null) {
      val constructorParameterTypes = arrayOf<Class<*>?>(
          AffirmCopy::class.java,
          AffirmCopy::class.java,
          DownpaymentToolTip::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        )
      localConstructorRef = TitleAndAmountItem::class.java.getDeclaredConstructor(*constructorParameterTypes)
      this.constructorRef = localConstructorRef
    }
    // The mask tells the synthetic constructor which parameters to replace with defaults, and the
    // null fills its DefaultConstructorMarker slot.
    return localConstructorRef.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        amountFormatted ?: throw Util.missingProperty("amountFormatted", "amount_formatted", reader),
        tooltip,
        mask,
        null
      )
  }

  public override fun toJson(writer: JsonWriter, value_: TitleAndAmountItem?) {
    // Only non-null values are accepted; nullable use needs nullSafe() around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    this.affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("amount_formatted")
    this.affirmCopyAdapter.toJson(writer, value_.amountFormatted)
    writer.name("tooltip")
    this.nullableDownpaymentToolTipAdapter.toJson(writer, value_.tooltip)
    writer.endObject()
  }
}
