/*
 * Wraps optional search bar data; an absent payload leaves data null.
 */
package com.eldarix.network.response.shop

class SearchModule(
  val data: SearchBarData? = null
)
