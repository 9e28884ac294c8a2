/*
 * Reports whether something is ready through one boolean query.
 */
package status;

public interface StatusSource {
	boolean isReady();
}
