/*
 * Converts DigitalWalletCopy to and from JSON objects with snake_case keys, passing each field's
 * value to one of four value adapters taken from the Moshi instance at construction. fromJson
 * reads keys in any order into local variables and builds the object only after the closing brace.
 * Because of that, an explicit null in a required field fails at once, while a missing required
 * field fails at the end. toJson writes every key in the same order as options, nullable ones
 * included.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DigitalWalletCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DigitalWalletCopy>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson.
   * Reordering or inserting a name means renumbering the when branches to match. Keys not in this
   * list yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optional_header", "title",
      "subheader_1", "description_1", "subheader_2", "description_2", "plan_purchase_cta",
      "title_protect_aa_treatment", "description_protect_aa_treatment", "surprise_ux_copy",
      "show_add_to_wallet_cta")

  /**
   * Shared by the three optional copy items (optional_header and the two protect_aa_treatment
   * keys); the non-null adapter below serves the six required ones.
   */
  private val nullableAffirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmMarkCopyItem::class.java, "optionalHeader",
      "adapter(...)")

  private val affirmMarkCopyItemAdapter: JsonAdapter<AffirmMarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmMarkCopyItem::class.java, "title",
      "adapter(...)")

  private val nullableSurpriseUxCopyAdapter: JsonAdapter<SurpriseUxCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, SurpriseUxCopy::class.java, "surpriseUxCopy",
      "adapter(...)")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null or an absent key can leave
   * showAddToWalletCta null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "showAddToWalletCta",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
      "GeneratedJsonAdapter(DigitalWalletCopy)", "toString(...)")

  public override fun fromJson(reader: JsonReader): DigitalWalletCopy {
    reader.beginObject()
    var optionalHeader: AffirmMarkCopyItem? = null
    var title: AffirmMarkCopyItem? = null
    var subheader_1: AffirmMarkCopyItem? = null
    var description_1: AffirmMarkCopyItem? = null
    var subheader_2: AffirmMarkCopyItem? = null
    var description_2: AffirmMarkCopyItem? = null
    var planPurchaseCta: AffirmMarkCopyItem? = null
    var titleProtectAaTreatment: AffirmMarkCopyItem? = null
    var descriptionProtectAaTreatment: AffirmMarkCopyItem? = null
    var surpriseUxCopy: SurpriseUxCopy? = null
    var showAddToWalletCta: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> optionalHeader = nullableAffirmMarkCopyItemAdapter.fromJson(reader)

        // A required item that is present but null fails here with unexpectedNull, which names the
        // Kotlin property and the JSON key. If a key repeats, the later value overwrites the
        // earlier one.
        1 -> title = affirmMarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        2 -> subheader_1 = affirmMarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subheader_1", "subheader_1", reader)

        3 -> description_1 = affirmMarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description_1", "description_1", reader)

        4 -> subheader_2 = affirmMarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subheader_2", "subheader_2", reader)

        5 -> description_2 = affirmMarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description_2", "description_2", reader)

        6 -> planPurchaseCta = affirmMarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("planPurchaseCta", "plan_purchase_cta", reader)

        // For optional keys, an explicit null and an absent key both leave the local null, so the
        // built object cannot tell them apart.
        7 -> titleProtectAaTreatment = nullableAffirmMarkCopyItemAdapter.fromJson(reader)

        8 -> descriptionProtectAaTreatment = nullableAffirmMarkCopyItemAdapter.fromJson(reader)

        9 -> surpriseUxCopy = nullableSurpriseUxCopyAdapter.fromJson(reader)

        10 -> showAddToWalletCta = nullableBooleanAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so skipName comes first; then
          // the value is skipped and the loop resumes at the next key. For example, {"extra":
          // [1,2], "title": ...} skips the whole array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the whole object is consumed. For {"title":
    // {...}} alone, the subheader_1 check throws missingProperty before any later required field
    // is looked at.
    return DigitalWalletCopy(
        optionalHeader = optionalHeader,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subheader_1 = subheader_1 ?: throw Util.missingProperty("subheader_1", "subheader_1", reader),
        description_1 = description_1 ?: throw Util.missingProperty("description_1", "description_1",
            reader),
        subheader_2 = subheader_2 ?: throw Util.missingProperty("subheader_2", "subheader_2", reader),
        description_2 = description_2 ?: throw Util.missingProperty("description_2", "description_2",
            reader),
        planPurchaseCta = planPurchaseCta ?: throw Util.missingProperty("planPurchaseCta",
            "plan_purchase_cta", reader),
        titleProtectAaTreatment = titleProtectAaTreatment,
        descriptionProtectAaTreatment = descriptionProtectAaTreatment,
        surpriseUxCopy = surpriseUxCopy,
        showAddToWalletCta = showAddToWalletCta,
    )
  }

  /**
   * A null value_ throws instead of writing null, so callers who need null output must use
   * nullSafe(). Null optional fields still go through their adapters, and whether they appear in
   * the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: DigitalWalletCopy?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("optional_header")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.optionalHeader)
    writer.name("title")
    affirmMarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("subheader_1")
    affirmMarkCopyItemAdapter.toJson(writer, value_.subheader_1)
    writer.name("description_1")
    affirmMarkCopyItemAdapter.toJson(writer, value_.description_1)
    writer.name("subheader_2")
    affirmMarkCopyItemAdapter.toJson(writer, value_.subheader_2)
    writer.name("description_2")
    affirmMarkCopyItemAdapter.toJson(writer, value_.description_2)
    writer.name("plan_purchase_cta")
    affirmMarkCopyItemAdapter.toJson(writer, value_.planPurchaseCta)
    writer.name("title_protect_aa_treatment")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.titleProtectAaTreatment)
    writer.name("description_protect_aa_treatment")
    nullableAffirmMarkCopyItemAdapter.toJson(writer, value_.descriptionProtectAaTreatment)
    writer.name("surprise_ux_copy")
    nullableSurpriseUxCopyAdapter.toJson(writer, value_.surpriseUxCopy)
    writer.name("show_add_to_wallet_cta")
    nullableBooleanAdapter.toJson(writer, value_.showAddToWalletCta)
    writer.endObject()
  }
}
