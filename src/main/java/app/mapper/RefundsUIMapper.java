/*
 * Maps refund copy onto UI state. One method returns a RefundsState from copy, a current state and
 * a money formatter, and the other returns a RefundMatchState from copy state and a cached match
 * state.
 */
package app.mapper;

import app.money.MoneyFormatter2;
import app.refund.copy.RefundCopyState;

import org.jetbrains.annotations.NotNull;

import refund.RefundMatchState;
import refund.RefundsState;

public interface RefundsUIMapper {
	/**
	 * refundsCopy is an app.refund.copy.RefundMatchState, a different type from the
	 * refund.RefundMatchState used below.
	 */
	@NotNull RefundsState mapRefundsState(@NotNull app.refund.copy.RefundMatchState refundsCopy, @NotNull RefundsState state, @NotNull MoneyFormatter2 moneyFormatter);
	@NotNull RefundMatchState mapRefundMatchState(@NotNull RefundCopyState copyState, @NotNull RefundMatchState cachedMatchState);
}
