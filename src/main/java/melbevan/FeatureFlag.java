/*
 * Single-method contract for a yes/no switch; the constant flag classes here implement it.
 */
package melbevan;

public interface FeatureFlag {
	boolean isEnabled2();
}
