/*
 * Maps an account upsell response, which may be null, to a DataAvailable state that is never null.
 */
package app.upsell;

import com.eldarix.pelvofen.network.superapp.AffirmAccountUpsellResponse;

import datastate.DataState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UpsellMapper {
    @NotNull
    DataState.DataAvailable map(@Nullable AffirmAccountUpsellResponse affirmAccountUpsellResponse);
}
