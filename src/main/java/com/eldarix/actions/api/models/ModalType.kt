/*
 * Lists the two kinds of modal a virtual card modal can have.
 */
package com.eldarix.actions.api.models

enum class ModalType {
  WARNING,

  DECLINATION;
}
