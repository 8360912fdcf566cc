/*
 * Contract for objects that report their size as an int.
 */
package app.suppression;

public interface ByteSized {

  int size();
}
