/*
 * Builds a loaded create-card page state from installment info, a locale, a MoneyFormatter2 and a
 * prequalification flag. Only declineCopy is marked nullable.
 */
package app.createcard;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.superapp.api.models.GuaranteeCopiesData;

import app.money.MoneyFormatter2;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreateCardStateFactory {
    @NotNull
    CreateCardPageStateLoaded create(@NotNull InstallmentInfo installmentInfo, @NotNull Locale locale, @NotNull MoneyFormatter2 moneyLocale, @Nullable GuaranteeCopiesData.DeclineCopy declineCopy, boolean isPrequalified);
}
