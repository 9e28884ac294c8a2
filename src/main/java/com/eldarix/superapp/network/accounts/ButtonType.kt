package com.eldarix.superapp.network.accounts

/**
 * Available types of buttons.
 */
enum class ButtonType {
  /**
   * With Moshi's default enum adapter, these names must match the JSON strings exactly, case
   * included.
   */
  Primary,
  Secondary,
  Destructive}
