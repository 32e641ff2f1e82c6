/*
 * Supplier interface whose one method, get, returns an operator instance from the reactive single
 * package.
 */
package messaging;

import io.reactivex.internal.operators.single.p_2;

public interface SingleSupplier {
  p_2 get();
}
