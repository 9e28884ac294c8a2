package app.savings.depositwithdraw;

import com.eldarix.savings.v2.implementation.statements.path.SavingsStatementsPath;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract that builds a non-null SavingsStatementsPath from a statement id, which may be null.
 */
public interface StatementsPathFactory {
    @NotNull
    SavingsStatementsPath createPath(@Nullable String statementId);
}
