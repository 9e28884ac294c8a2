/*
 * Settings view that fills account detail text fields from a User2. It formats the phone number
 * through the injected InputValidator and shows prompt strings when an address is missing.
 */
package com.eldarix.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ui.settings.bindings.AccountDetailsBindings
import app.input2.InputValidator
import app.resources7.StringResources
import app.user2.User2
import kotlin.LazyThreadSafetyMode

class AccountDetailsView(
  context: Context,
  attrs: AttributeSet,
  val phoneNumberParser: InputValidator
) : LinearLayout(context, attrs) {

  /**
   * The binding is created on first access in bindUser and is not synchronized, so it must only be
   * touched from the UI thread.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE) { AccountDetailsBindings.bind(this) }

  fun bindUser(user: User2) {
    binding.usernameText.text = user.name
    // A null phone number is turned into an empty string before formatting, so the validator never
    // receives null.
    binding.phoneNumberText.text = phoneNumberParser.formatValue(user.phoneNumber ?: "", false)
    binding.emailText.text = user.email
    // A null address falls back to the localized prompt asking the user to enter one. The billing
    // address below follows the same rule.
    binding.mailingAddressText.text = user.addressLine ?: resources.getString(
      StringResources.please_enter_an_address
    )
    binding.billingAddressText.text = user.billingAddress ?: resources.getString(
      StringResources.please_enter_an_billing_address
    )
  }
}
