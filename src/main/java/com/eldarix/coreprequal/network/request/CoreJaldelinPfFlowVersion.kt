/*
 * Defines a single flow version constant, which Moshi writes by its enum name.
 */
package com.eldarix.coreprequal.network.request

enum class CoreJaldelinPfFlowVersion {
  jaldelin_2020_07_21
}
