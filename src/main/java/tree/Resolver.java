/*
 * Declares one operation producing a Resolution from a parent scope and its state.
 */
package tree;

import graph.Resolution;
import graph.Scope;

public interface Resolver {
    Resolution resolve(Scope parent, Scope.State state);
}
