package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

const val CTA = "cta"

const val EDIT = "edit_cta"

const val HELP = "help_cta"

const val SUBMIT = "submit_cta"

const val HEADER = "header"

const val BODY = "body"

const val BODY_1 = "body_1"

const val BODY_2 = "body_2"

const val HEADING = "heading"

const val SUBHEADING = "subheading"

const val PAYMENT_BUTTON_TEXT = "payment_button_text"

const val URL = "url"

/** Returns the copy text stored under [key], or null if there is none. */
fun Map<String, IdentityPfResponse.FlowCopyValue>.findCopy(key: String): String? {
  return this[key]?.value
}
