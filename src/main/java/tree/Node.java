/*
 * Declares tree node operations: capability queries, state access, listener and parent wiring,
 * child handling, a start hook and attaching a handle to a scope.
 */
package tree;

import graph.Handle;
import graph.Scope;

import model.ChildNode;
import model.Element;
import model.NodeState;

import events.Listener;
import events.ParentLink;

import java.util.List;

public interface Node {
    boolean isCancellable();

    boolean isFinished();

    NodeState getState();

    void setListener(Listener listener);

    void addChild(ChildNode child);

    boolean canAcceptSignal(NodeState state);

    void onStart();

    Handle attachHandle(Scope scope);

    List<Element<?>> getChildren();

    void setParent(ParentLink parent);
}
