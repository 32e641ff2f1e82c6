/*
 * An empty presenter over an Object view that adds no behaviour of its own.
 */
package app.account.provider;

import com.prireto.jaguar.base.BasePresenter;

public final class GenericAccountPresenter extends BasePresenter<Object> {
}
