package app.pin.mapping;

import com.eldarix.pelvofen.network.userv1.CardPinRequiredResponse;

import org.jetbrains.annotations.NotNull;

import affirm.state.CardPinCodeStatus;

/**
 * Maps the network response from the CardPinRequired API to the card PIN state.
 */
public interface CardPinRequiredMapper {
  @NotNull
  CardPinCodeStatus.CardPinCodeState mapCardPinRequired(@NotNull CardPinRequiredResponse copy);
}
