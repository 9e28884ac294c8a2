/*
 * Contract mapping a non-null GetUserResponse to a PayNowStateSuccess, with the result also
 * declared @NotNull.
 */
package app.pelvofen.mapper;

import com.eldarix.pelvofen.network.userv2.GetUserResponse;

import affirm.state.PayNowStateSuccess;

import org.jetbrains.annotations.NotNull;

public interface MibeRaMapper {
    @NotNull
    public abstract PayNowStateSuccess map(@NotNull GetUserResponse response);
}
