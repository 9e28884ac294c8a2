/*
 * The only request kind; Moshi writes the constant's name, "sms_link", as JSON.
 */
package com.eldarix.network.request

enum class MfaRequestType {
  sms_link,
  ;
}
