/*
 * Feeds the warnings RecyclerView from a public items list that callers refill and then notify.
 * The view type of each row is the int code of its RemoteWarningRecyclerItem.Type.
 * onCreateViewHolder maps that code back to a Type, inflates the matching layout, checks the
 * required child views and builds the matching holder. onBindViewHolder passes the whole item to
 * the holder's bind.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ViewFinder;
import app.renvavex.EmptyRemoteWarningViewHolder;
import app.renvavex.LoadingRemoteWarningViewHolder;
import app.renvavex.RemoteWarningViewHolder;
import app.renvavex.RemoteWarningViewHolderBase;
import app.ui.binding.ClimatePanelBinding;
import app.ui.binding.ContainerLayoutBinding;
import app.ui.binding.WakeUpTimerToggleBinding;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

import java.util.ArrayList;

public final class RenvaVexAdapter extends RecyclerView.Adapter {

	/**
	 * RenvaVexView clears and refills this list in place and then calls notifyDataSetChanged.
	 */
	public final ArrayList<RemoteWarningRecyclerItem> items = new ArrayList<>();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());

		// Id of the first missing child view, reported when binding fails.
		int missingId = R.id.remoteWarning_textView_title;
		RemoteWarningViewHolderBase holder;
		// viewType comes from getItemViewType, so it is one of the Type codes. Any other value
		// would throw inside getTypeFromInt.
		RemoteWarningRecyclerItem.Type type = RemoteWarningRecyclerItem.Type.getTypeFromInt(viewType);
		switch (type) {
			// The header needs an icon and a title. A missing icon sets missingId to the icon id.
			// A missing title leaves missingId at its initial title id.
			case HEADER: {
				View view = inflater.inflate(R.layout.remote_warning_header, parent, false);
				ConstraintLayout layout = (ConstraintLayout) view;
				ImageView icon = (ImageView) ViewFinder.findChildViewById(view, R.id.remoteWarning_imageView_icon);
				if (icon != null) {
					TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.remoteWarning_textView_title);
					if (title != null) {
						ContainerLayoutBinding headerBinding = new ContainerLayoutBinding(layout, layout, icon, title, 0);
						holder = new LoadingRemoteWarningViewHolder(headerBinding);
						break;
					}
				} else {
					missingId = R.id.remoteWarning_imageView_icon;
				}
				// This line runs only when a check above failed, because each successful path
				// leaves the switch through break.
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
			}
			case FOOTER: {
				View view = inflater.inflate(R.layout.remote_warning_empty_footer, parent, false);
				if (view == null) {
					throw new NullPointerException("rootView");
				}
				ConstraintLayout layout = (ConstraintLayout) view;
				// The footer has no required child views, so only the root is bound.
				WakeUpTimerToggleBinding footerBinding = new WakeUpTimerToggleBinding(layout, 0);
				holder = new EmptyRemoteWarningViewHolder(footerBinding);
				break;
			}
			// The default case covers ITEM rows and checks message, then the new label, then
			// title, in that order. checkedId is set to the id about to be checked, so a missing
			// message or a missing new label reports that id. A missing title falls through with
			// missingId still set to the title id.
			default: {
				View view = inflater.inflate(R.layout.remote_warning, parent, false);
				int checkedId = R.id.remoteWarning_textView_message;
				TextView message = (TextView) ViewFinder.findChildViewById(view, R.id.remoteWarning_textView_message);
				if (message != null) {
					checkedId = R.id.remoteWarning_textView_new;
					TextView newLabel = (TextView) ViewFinder.findChildViewById(view, R.id.remoteWarning_textView_new);
					if (newLabel != null) {
						TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.remoteWarning_textView_title);
						if (title != null) {
							ConstraintLayout layout = (ConstraintLayout) view;
							ClimatePanelBinding itemBinding = new ClimatePanelBinding(layout, message, newLabel, title, 3);
							holder = new RemoteWarningViewHolder(itemBinding);
							break;
						}
					} else {
						missingId = checkedId;
					}
				} else {
					missingId = checkedId;
				}
				// The exception names the resource id of the first missing view, and the holder is
				// never returned in this case.
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
			}
		}
		return holder;
	}

	@Override
	public final int getItemViewType(int position) {
		// Returns the Type code of the row, which onCreateViewHolder maps back to a Type.
		return items.get(position).type.getType();
	}

	/**
	 * Every holder built in onCreateViewHolder is a RemoteWarningViewHolderBase, so the cast
	 * holds. Header and footer rows pass their null warning to bind along with the rest of the
	 * item.
	 */
	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((RemoteWarningViewHolderBase) holder).bind(items.get(position));
	}

	@Override
	public final int getItemCount() {
		return items.size();
	}
}
