/*
 * Abstract layout that routes four final callbacks to the presenter that subclasses return from
 * getPresenter, and runs setupViews once inflation ends. The routing does not follow the callback
 * names: onRetry attaches this view, refresh calls onViewAttached, dismissAlert detaches it and
 * showError stops the presenter.
 */
package app.remote3;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.base.LifecycleConstraintLayout;

import com.prireto.jaguar.base.BasePresenter;

@Deprecated
public abstract class PresenterHostView extends LifecycleConstraintLayout {

    public PresenterHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setupViews();

    public abstract BasePresenter getPresenter();

    @Override public final void onRetry() {
        getPresenter().attachView(this);
    }

    @Override public final void refresh() {
        getPresenter().onViewAttached(this);
    }

    @Override public final void dismissAlert() {
        getPresenter().detachView();
    }

    @Override public final void showError() {
        getPresenter().onStop();
    }

    @Override public void onFinishInflate() {
        super.onFinishInflate();
        setupViews();
    }


}
