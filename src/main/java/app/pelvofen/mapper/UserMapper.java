/*
 * Contract mapping a non-null GetUserResponse to an AffirmAccountStateSuccess, with the result
 * also declared @NotNull.
 */
package app.pelvofen.mapper;

import com.eldarix.pelvofen.network.userv2.GetUserResponse;

import affirm.state.AffirmAccountStateSuccess;

import org.jetbrains.annotations.NotNull;

public interface UserMapper {
    @NotNull
    public abstract AffirmAccountStateSuccess map(@NotNull GetUserResponse response);
}
