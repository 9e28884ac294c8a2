/*
 * Enumerates five scope constants whose lowercase names are used exactly as declared.
 */
package com.eldarix.network.request

enum class IdentityPfScope {
  user_portal,
  savings,
  checkout,
  guarantee,
  jaldelin
}
