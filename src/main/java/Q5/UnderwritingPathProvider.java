package Q5;

import com.eldarix.cashflow.implementation.cashflow.path.IntroToCashFlowUnderwritingPath;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the cash flow underwriting intro path that the underwriting deep link opens.
 */
public interface UnderwritingPathProvider {
    @NotNull
    IntroToCashFlowUnderwritingPath getPath();
}
