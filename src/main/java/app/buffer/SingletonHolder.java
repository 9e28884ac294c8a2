/*
 * Holds one shared instance, created by the ShortBufferReader constructor only while it is still
 * null.
 */
package app.buffer;

public final class SingletonHolder {

  public static SingletonHolder instance;
}
