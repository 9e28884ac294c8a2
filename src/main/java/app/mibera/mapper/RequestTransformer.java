/*
 * Maps a MibeRaDetailsState to another state, given flow copy text and a money formatter; the
 * annotations mark every argument and the result as non-null.
 */
package app.mibera.mapper;

import app.pelvofen.content.PrepurchasesFlowCopies;
import app.money.MoneyFormatter2;
import mibera.MibeRaDetailsState;

import org.jetbrains.annotations.NotNull;

public interface RequestTransformer {
  @NotNull
  MibeRaDetailsState transform(@NotNull MibeRaDetailsState state, @NotNull PrepurchasesFlowCopies educationInfo, @NotNull MoneyFormatter2 moneyFormatter);
}
