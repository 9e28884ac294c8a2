/*
 * Declares five scope constants, in lowercase, with no other members.
 */
package com.eldarix.auth.network.api.request

enum class IdentityPfScope {
  user_portal,
  savings,
  checkout,
  guarantee,
  jaldelin,
}
