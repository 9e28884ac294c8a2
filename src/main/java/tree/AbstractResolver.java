/*
 * Abstract base for Resolver that leaves resolve to subclasses.
 */
package tree;

public abstract class AbstractResolver implements Resolver {
}
