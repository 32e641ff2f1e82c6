/*
 * Final BasePresenter over Object that adds no members of its own.
 */
package presenters;

import com.prireto.jaguar.base.BasePresenter;

public final class DefaultPresenter extends BasePresenter<Object> {
}
