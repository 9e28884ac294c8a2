/*
 * Converts AffirmCardUpsellDialog to and from JSON by hand. fromJson walks the object once,
 * matches each key against a fixed name table, and sends the value either to the shared copy-item
 * adapter or to the bullet-list adapter, then builds the dialog from the collected locals. toJson
 * writes all seven keys in the same fixed order through the same two adapters.
 */
package com.eldarix.savings.network.savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver

public class AffirmCardUpsellDialogJsonAdapter(moshi: Moshi) :
    JsonAdapter<AffirmCardUpsellDialog>() {
  /**
   * Positions here fix the indices used in fromJson, so reordering or inserting a name means
   * renumbering the when branches. details_list, at index 3, is the only key routed to the list
   * adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "subheader",
      "details_title", "details_list", "disclosure", "cta_get_card_button", "cta_dismiss_button")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "header", "adapter(...)")

  /**
   * The list adapter is resolved for the generic type List<BulletPointWithLogo>, which is built
   * with Types because a Class object alone cannot carry the element type.
   */
  private val nullableListOfBulletPointWithLogoAdapter: JsonAdapter<List<BulletPointWithLogo>?> =
      AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java,
      BulletPointWithLogo::class.java), "detailsList", "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(44,
      "GeneratedJsonAdapter(AffirmCardUpsellDialog)", "toString(...)")

  public override fun fromJson(reader: JsonReader): AffirmCardUpsellDialog {
    var header: AffirmarkCopyItem? = null
    var subheader: AffirmarkCopyItem? = null
    var detailsTitle: AffirmarkCopyItem? = null
    var detailsList: List<BulletPointWithLogo>? = null
    var disclosure: AffirmarkCopyItem? = null
    var ctaGetCardButton: AffirmarkCopyItem? = null
    var ctaDismissButton: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched key gives -1 and is skipped with its value; the empty else branch covers
      // indices the table never returns.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> header = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> subheader = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> detailsTitle = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> detailsList = nullableListOfBulletPointWithLogoAdapter.fromJson(reader)
        4 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> ctaGetCardButton = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        6 -> ctaDismissButton = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Keys missing from the JSON stay null, and if a key appears twice, the later value wins.
    return AffirmCardUpsellDialog(
        header = header,
        subheader = subheader,
        detailsTitle = detailsTitle,
        detailsList = detailsList,
        disclosure = disclosure,
        ctaGetCardButton = ctaGetCardButton,
        ctaDismissButton = ctaDismissButton
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AffirmCardUpsellDialog?) {
    // Null input throws instead of emitting JSON null, so callers that want null output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("subheader")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.subheader)
    writer.name("details_title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.detailsTitle)
    writer.name("details_list")
    nullableListOfBulletPointWithLogoAdapter.toJson(writer, value_.detailsList)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("cta_get_card_button")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaGetCardButton)
    writer.name("cta_dismiss_button")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.ctaDismissButton)
    writer.endObject()
  }
}
