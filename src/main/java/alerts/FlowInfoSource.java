/*
 * Returns the PageOptions that describe a flow, with no arguments.
 */
package alerts;

import paths.PageOptions;

import org.jetbrains.annotations.NotNull;

public interface FlowInfoSource {
    @NotNull
    public PageOptions getFlowInfo();
}
