package com.eldarix.plaid.network

// Lowercase constant names are the serialized values.
enum class PlaidStatus {
  complete,
  fail
}
