/*
 * Implements StatementsPathFactory by building a new SavingsStatementsPath on each call, passing
 * the optional supplemental copy through, null included.
 */
package app.savings.statements;

import app.savings.depositwithdraw.StatementsPathFactory;

import com.eldarix.savings.v2.implementation.statements.path.SavingsStatementsPath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SavingsStatementsPathFactory implements StatementsPathFactory
{
    @Override
    @NotNull
    public final SavingsStatementsPath createPath(@Nullable final String supplementalCopy)
    {
        return new SavingsStatementsPath(supplementalCopy);
    }
}
