/*
 * A single-method interface that reports whether a feature is on.
 */
package feature;

public interface FeatureFlag {

    boolean isEnabled();
}
