/*
 * Interface that converts the network LockCardPopupCopy template into LockCardPopupState's own
 * LockCardPopupCopy type.
 */
package app.pin.mapping;

import com.eldarix.pelvofen.network.templates.LockCardPopupCopy;

import org.jetbrains.annotations.NotNull;

import app.pelvofen.relinking.LockCardPopupState;

public interface LockCardPopupMapper {
  @NotNull
  LockCardPopupState.LockCardPopupCopy mapLockCardPopup(@NotNull LockCardPopupCopy copy);
}
