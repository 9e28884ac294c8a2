package com.eldarix.coreprequal.network.request

internal enum class CoreJaldelinPfFlowVersion {
  jaldelin_2020_07_21
}
