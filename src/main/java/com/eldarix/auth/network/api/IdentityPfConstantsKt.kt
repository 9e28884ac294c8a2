/*
 * Declares public string constants whose values are snake_case keys for headings, subheadings,
 * body text, calls to action, a URL and payment button text.
 */
package com.eldarix.auth.network.api

const val URL = "url"

const val HEADING = "heading"

const val SUBHEADING = "subheading"

const val SUBMIT = "submit_cta"

const val HELP = "help_cta"

const val EDIT = "edit_cta"

const val HEADER = "header"

const val CTA = "cta"

const val BODY = "body"

const val BODY_1 = "body_1"

const val BODY_2 = "body_2"

const val PAYMENT_BUTTON_TEXT = "payment_button_text"
