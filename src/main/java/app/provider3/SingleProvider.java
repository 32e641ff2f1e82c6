/*
 * Contract for anything that builds an r_2 on request through createSingle.
 */
package app.provider3;

import io.reactivex.internal.operators.single.r_2;

public interface SingleProvider {
  r_2 createSingle();
}
