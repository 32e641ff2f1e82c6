/*
 * A custom layout that shows remote warnings in a list, reports whether the user has scrolled to
 * the end, and wires an accept button. The constructor gets the presenter from the application
 * component. onFinishInflate binds the child views and sets up the list, adapter, spacing and
 * scroll listener. onRetry attaches the presenter and subscribes to accept clicks and the
 * at-bottom stream, while refresh calls onViewAttached and dismissAlert detaches. binding and
 * adapter stay null until onFinishInflate, so every method that reads them needs inflation to have
 * run first.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.LoggingConsumer;

import app.di2.AppComponent2;
import app.journey.map.ActionConsumer;
import app.renvavex.MainSchedulerFactory;
import app.renvavex.RenvaVexServiceFactory;
import app.renvavex.RenvaVexStoreFactory;
import app.renvavex.RenvaVexVisibilityConsumer;
import app.renvavex.VehicleRepositoryFactory;
import app.ui.base.LifecycleFrameLayout;
import app.ui.binding.RenvaVexBinding;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import inject.SingletonProvider;

import java.util.ArrayList;

public class RenvaVexView extends LifecycleFrameLayout implements RenvaVexPresenter.RenvaVexViewContract {
	public static final int INITIAL_INDEX = 0;
	public RenvaVexBinding binding;
	public final io.reactivex.subjects.b_2<Boolean> dismissSubject = new io.reactivex.subjects.b_2<>();
	/**
	 * updateAtBottom feeds this subject, and onRetry subscribes RenvaVexVisibilityConsumer to it.
	 */
	public final io.reactivex.subjects.b_2<Boolean> atBottomSubject = new io.reactivex.subjects.b_2<>();
	public final io.reactivex.disposables.a_2 disposables = new io.reactivex.disposables.a_2(0);
	public RenvaVexAdapter adapter;
	public RenvaVexPresenter presenter;

	public RenvaVexView(Context context, AttributeSet attrs) {
		super(context, attrs);
		AppComponent2 appComponent = JLRApplication.fromContext(context).appComponent;

		// The cast expects the factory to produce a RenvaVexPresenter. Any other type throws
		// ClassCastException while the view is being constructed.
		this.presenter = (RenvaVexPresenter) SingletonProvider.create(
				new RenvaVexServiceFactory(
						new RenvaVexStoreFactory(appComponent),
						new MainSchedulerFactory(appComponent),
						new VehicleRepositoryFactory(appComponent), 0)).get();
	}

	// Emits whether the list is scrolled to its end, taking the warning image into account when it is shown.
	public final void updateAtBottom() {
		// While the image is visible, the result is true only if the list has children and cannot
		// scroll down, and the image can still scroll down. Example: a list of 3 children at its
		// end with a scrollable image gives true. An empty list always gives false because
		// getChildCount is 0.
		if (((ImageView) this.binding.warningImage).getVisibility() == VISIBLE) {
			atBottomSubject.onNext(((RecyclerView) this.binding.recyclerView).getChildCount() != 0 && !((RecyclerView) this.binding.recyclerView).canScrollVertically(1) && ((ImageView) this.binding.warningImage).canScrollVertically(1));
		} else {
			atBottomSubject.onNext(((RecyclerView) this.binding.recyclerView).getChildCount() != 0 && !((RecyclerView) this.binding.recyclerView).canScrollVertically(1));
		}
	}

	@Override
	public final void onRetry() {
		presenter.attachView(this);
		AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
		AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0);
		fadeInAnimation.setDuration(500);
		fadeOutAnimation.setDuration(500);

		// Accept-button events go to an ActionConsumer built with this view, and the subscription
		// is added to disposables so that dismissAlert can clear it.
		disposables.c(j_2.e((Button) binding.acceptButton).subscribe(new ActionConsumer(17, this)));

		disposables.c(atBottomSubject.p().subscribe(new RenvaVexVisibilityConsumer(this, fadeOutAnimation,
				fadeInAnimation), new LoggingConsumer(19)));
	}

	@Override
	public final void refresh() {
		// This is the path by which the presenter subscribes the view to the warnings and to
		// dismiss events.
		presenter.onViewAttached(this);
	}

	/**
	 * Uses GONE rather than INVISIBLE, and updateAtBottom reads this visibility to decide whether
	 * the image's scroll position counts. A null argument throws NullPointerException on unboxing.
	 */
	@Override
	public final void setIndicatorVisible(Boolean isIndicatorVisible) {
		((ImageView) binding.warningImage).setVisibility(isIndicatorVisible ? VISIBLE : GONE);
	}

	@Override
	public final io.reactivex.subjects.b_2<Boolean> onDismiss() {
		return dismissSubject;
	}

	/**
	 * Returns true when the seats warning body resource equals the default compare string under
	 * the current resources.
	 */
	@Override
	public final Boolean isSeatsWarning() {
		String defaultStringForCompare = getContext().getResources().getString(R.string.default_string_for_compare);
		String seatsWarning = getContext().getResources().getString(R.string.remote_warning_seats_body);
		return defaultStringForCompare.equals(seatsWarning);
	}

	@Override
	public final void setAcceptButtonText() {
		((Button) binding.acceptButton).setText(R.string.accept_button_with_arabic);
	}

	/**
	 * Stops the presenter without detaching it, since detaching happens only in dismissAlert.
	 */
	@Override
	public final void showError() {
		presenter.onStop();
	}

	/**
	 * Detaches the presenter first, then releases the subscriptions made in onRetry; the container
	 * stays open, so onRetry can subscribe again when the view is taken again.
	 */
	@Override
	public final void dismissAlert() {
		presenter.detachView();
		disposables.e();
	}

	@Override
	public final void onFinishInflate() {
		// binding must be assigned before any of its fields are read below. The updateAtBottom
		// call at the end seeds atBottomSubject. With the new empty adapter the list has 0
		// children, so this first value is false.
		super.onFinishInflate();
		binding = RenvaVexBinding.bind(this);

		((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
		adapter = new RenvaVexAdapter();
		((RecyclerView) binding.recyclerView).setAdapter(adapter);

		int spacing = getResources().getDimensionPixelSize(R.dimen.grid_25x);
		final SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(spacing);
		((RecyclerView) binding.recyclerView).addItemDecoration(spacingItemDecoration);


		((RecyclerView) binding.recyclerView).addOnScrollListener(new RecyclerView.OnScrollListener() {
			// Recomputes the at-bottom flag on each scroll callback, so subscribers get a value
			// per callback.
			@Override
			public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				RenvaVexView.this.updateAtBottom();
			}
		});

		updateAtBottom();
	}

	/**
	 * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound. The list is
	 * made visible before its contents change.
	 */
	@Override
	public final void showWarnings(ArrayList<RemoteWarningRecyclerItem> remoteWarningItems) {
		((RecyclerView) binding.recyclerView).setVisibility(VISIBLE);
		RenvaVexAdapter adapter = this.adapter;
		adapter.items.clear();
		adapter.items.addAll(remoteWarningItems);
		adapter.notifyDataSetChanged();
	}

	// Adds bottom spacing below the last item of the list.
	public static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
		public final int spacing;

		public SpacingItemDecoration(int spacing) {
			super();
			this.spacing = spacing;
		}

		/**
		 * Only the row at adapter position itemCount - 1 gets the spacing as its bottom offset.
		 * Example: with 5 items, position 4 gets spacing pixels and positions 0 to 3 get 0. A null
		 * adapter gives 0.
		 */
		@Override
		public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
			RecyclerView.Adapter adapter = parent.getAdapter();
			outRect.bottom = adapter != null && parent.getChildAdapterPosition(view) == adapter.getItemCount() - 1 ? spacing : 0;
		}
	}
}
