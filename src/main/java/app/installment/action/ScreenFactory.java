/*
 * Builds a non-null FlowActionHandler for a view scope from the combined installment dependencies
 * object.
 */
package app.installment.action;

import app.flow2.FlowActionHandler;
import app.ui.ViewScope;

import org.jetbrains.annotations.NotNull;

public interface ScreenFactory {
    @NotNull
    FlowActionHandler create(@NotNull ViewScope viewScope, @NotNull InstallmentDependencies installmentDependencies);
}
