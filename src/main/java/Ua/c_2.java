/*
 * Interface that joins d_2 and Na.a_2 and adds a no-argument get returning Object.
 */
package Ua;

public interface c_2 extends d_2, Na.a_2 {
  Object get();
}
