/*
 * Callback handed a builder of any concrete type to configure.
 */
package encoderconfig;

public interface Configurator {
	void configure(ConfigBuilder<?> builder);
}
