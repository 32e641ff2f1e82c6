/*
 * Declares an empty BasePresenter<Object> subclass that adds no state or behavior of its own.
 */
package app.cac2;

import com.prireto.jaguar.base.BasePresenter;

public final class CacPlaceholderPresenter extends BasePresenter<Object> {
}
