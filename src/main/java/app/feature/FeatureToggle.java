/*
 * Single-method switch: implementers report whether something is on through isEnabled3.
 */
package app.feature;

public interface FeatureToggle {
    boolean isEnabled3();
}
