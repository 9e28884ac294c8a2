/*
 * Builds display paths for a virtual card: a nullable PageOptions from an optional loan and
 * instrument, or a VcnDisplayPath from card, origin, installment info, header options, a pay flag
 * and a locale.
 */
package app.virtualcard;

import com.eldarix.guarantee.api.models.InstallmentInfo;
import com.eldarix.instruments.network.api.models.Instrument;
import com.eldarix.loans.network.api.response.Loan;
import com.eldarix.virtualcard.implementation.VcnDisplayPath;
import com.eldarix.virtualcard.network.api.models.VCN;

import paths.PageOptions;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VcnDisplayPathFactory
{
    @Nullable
    PageOptions getDisplayPath(@Nullable final Loan loan, @Nullable final Instrument instrument);
    
    @NotNull
    VcnDisplayPath createDisplayPath(@NotNull final VCN vcn, @NotNull final VirtualCardOrigin origin, @NotNull final InstallmentInfo installmentInfo, @Nullable final VcnDisplayHeaderInfo displayOptions, final boolean launchGooglePay, @NotNull final Locale locale);

    // Default arguments for createDisplayPath: bit 8 of mask leaves displayOptions null; launchGooglePay is always false.
    final class VcnDisplayPathFactoryDefaults
    {
        /**
         * Returns the VcnDisplayPath as PageOptions, so VcnDisplayPath is a PageOptions subtype.
         * Only bit value 8 is tested: mask 8 or 12 drops displayOptions, mask 7 keeps it.
         */
        public static PageOptions createDisplayPath(VcnDisplayPathFactory factory, VCN vcn, VirtualCardOrigin origin, InstallmentInfo installmentInfo, VcnDisplayHeaderInfo displayOptions, Locale locale, int mask)
        {
            return factory.createDisplayPath(vcn, origin, installmentInfo, (mask & 8) != 0 ? null : displayOptions, false, locale);
        }
    }
}
