/*
 * Contract mapping a non-null GetUserResponse to a LinkedAccountBalanceSuccess; the @NotNull
 * result means implementations must never return null.
 */
package app.pelvofen.mapper;

import com.eldarix.pelvofen.network.userv2.GetUserResponse;

import affirm.state.LinkedAccountBalanceSuccess;

import org.jetbrains.annotations.NotNull;

public interface UserDetailsMapper {
    @NotNull
    public abstract LinkedAccountBalanceSuccess map(@NotNull GetUserResponse response);
}
