/*
 * Holds the title, body and kind of the modal that a wildcard virtual card action can carry.
 */
package com.eldarix.actions.api.models

data class VirtualCardModal(val title: String, val body: String, val type: ModalType)
