/*
 * Converts MenuItems to and from JSON with Moshi, delegating each property to an adapter fetched
 * from the Moshi instance at construction. fromJson reads the object's keys once into locals, then
 * builds MenuItems after endObject. toJson writes all three keys in a fixed order. Only
 * edit_bank_accounts is required and must be non-null.
 */
package com.eldarix.savings.v2.network.bank_linking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class MenuItemsJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItems>() {
  /**
   * Key indices 0, 1 and 2 here are the branch numbers in fromJson, so reordering or inserting
   * names must change both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("max_warning",
      "link_new_account_cta", "edit_bank_accounts")

  private val nullableMaxWarningMenuItemAdapter: JsonAdapter<MaxWarningMenuItem?> =
      moshi.adapter(MaxWarningMenuItem::class.java, emptySet(), "maxWarning")

  private val nullableSymeDorCTAAdapter: JsonAdapter<SymeDorCTA?> =
      moshi.adapter(SymeDorCTA::class.java, emptySet(), "linkNewAccountCta")

  private val editBankAccountsMenuItemAdapter: JsonAdapter<EditBankAccountsMenuItem> =
      moshi.adapter(EditBankAccountsMenuItem::class.java, emptySet(), "editBankAccounts")

  /**
   * Capacity 31 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 9 for
   * MenuItems and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MenuItems").append(')')
  }

  public override fun fromJson(reader: JsonReader): MenuItems {
    var maxWarning: MaxWarningMenuItem? = null
    var linkNewAccountCta: SymeDorCTA? = null
    var editBankAccounts: EditBankAccountsMenuItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an unknown key (-1) has its name and
      // value skipped.
      when (reader.selectName(options)) {
        0 -> maxWarning = nullableMaxWarningMenuItemAdapter.fromJson(reader)
        1 -> linkNewAccountCta = nullableSymeDorCTAAdapter.fromJson(reader)
        2 -> editBankAccounts = editBankAccountsMenuItemAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("editBankAccounts", "edit_bank_accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MenuItems(
        maxWarning = maxWarning,
        linkNewAccountCta = linkNewAccountCta,
        editBankAccounts = editBankAccounts ?: throw Util.missingProperty("editBankAccounts",
            "edit_bank_accounts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuItems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("max_warning")
    nullableMaxWarningMenuItemAdapter.toJson(writer, value_.maxWarning)
    writer.name("link_new_account_cta")
    nullableSymeDorCTAAdapter.toJson(writer, value_.linkNewAccountCta)
    writer.name("edit_bank_accounts")
    editBankAccountsMenuItemAdapter.toJson(writer, value_.editBankAccounts)
    writer.endObject()
  }
}
