package app.mapper;

import app.money.MoneyFormatter2;
import app.refund.copy.RefundCopyState;
import app.refund.copy.RefundsCopy;

import org.jetbrains.annotations.NotNull;

import refund.RefundMatchState;
import refund.RefundsState;

/**
 * Each method takes the current state along with the copy and returns the mapped state.
 */
public interface RefundsUIMapper {
	@NotNull RefundsState toRefundsState(@NotNull RefundsCopy refundsCopy, @NotNull RefundsState state, @NotNull MoneyFormatter2 moneyFormatter);
	@NotNull RefundMatchState toMatchState(@NotNull RefundCopyState copyState, @NotNull RefundMatchState cachedMatchState);
}
