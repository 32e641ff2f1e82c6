/*
 * Its single method b returns another instance of the same interface.
 */
package kg;

public interface d_2 {

    d_2 b();
}
