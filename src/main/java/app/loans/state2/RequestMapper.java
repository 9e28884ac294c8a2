/*
 * Turns a loaded DataState into the PageState a page shows.
 */
package app.loans.state2;

import datastate.DataState;

import taa.upsell.detail.PageState;

import org.jetbrains.annotations.NotNull;

public interface RequestMapper {

    @NotNull
    PageState map(@NotNull DataState state);
}
