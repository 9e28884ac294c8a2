/*
 * Lists the two anchor elements: container and cta_button.
 */
package com.eldarix.promotions.network

enum class AnchorElement {
  container,
  cta_button
}
