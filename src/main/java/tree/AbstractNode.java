/*
 * Supplies defaults for Node implementations. Several hooks are empty, getChildren yields an empty
 * list, and the capability checks depend on whether the instance also implements Cancellable or
 * Terminal. getState and attachHandle are left to subclasses.
 */
package tree;

import graph.Cancellable;
import graph.Terminal;

import model.BaseState;
import model.ChildNode;
import model.Element;
import model.NodeState;

import events.Listener;
import events.ParentLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class AbstractNode implements Node {
    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void addChild(ChildNode child) {
        BaseState state = this.getState();
        // The list is created lazily on the first child. Duplicates are kept in the order they
        // were added.
        if (state.addedChildren == null) {
            state.addedChildren = new ArrayList();
        }

        state.addedChildren.add(child);
    }

    @Override
    public boolean isCancellable() {
        return this instanceof Cancellable;
    }

    @Override
    public boolean isFinished() {
        return this instanceof Terminal;
    }

    @Override
    public boolean canAcceptSignal(NodeState state) {
        // The state argument is ignored, so the answer matches isCancellable.
        return this instanceof Cancellable;
    }

    @Override
    public void onStart() {
    }

    @Override
    public List<Element<?>> getChildren() {
        // The shared empty list is immutable, so callers cannot add children through the default.
        return Collections.emptyList();
    }

    @Override
    public void setParent(ParentLink parent) {
    }
}
