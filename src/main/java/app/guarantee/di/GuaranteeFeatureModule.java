/*
 * Stateless singleton reached through INSTANCE; it adds no members of its own beyond that field.
 */
package app.guarantee.di;

import app.promotions.ui.InteractionMetadata;

import org.jetbrains.annotations.NotNull;

public final class GuaranteeFeatureModule implements InteractionMetadata {
    @NotNull
    public static final GuaranteeFeatureModule INSTANCE = new GuaranteeFeatureModule();
}
