// Stand-in for the direct-deposit SDK's holder of a page factory's listener (not served).
package factory

class FactoryHolder(val listener: Any?)
