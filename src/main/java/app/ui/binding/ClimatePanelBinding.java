/*
 * Wraps a climate selection panel's root together with its recycler view, panel container and
 * transparent overlay. kind decides how the root is cast. bind always fills the binding from a
 * SelectClimatePanelView with kind 4, while the constructor accepts any kind and untyped children.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prireto.jaguar.feature.main.remotefunction.climate.selectclimatepanel.SelectClimatePanelView;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import l1.a_2;
import app.compat.ViewFinder;

public final class ClimatePanelBinding implements a_2 {
  public final ViewGroup panel;

  public final Object recyclerView;

  public final Object panelContainer;

  public final Object transparentView;

  public final int kind;

  public ClimatePanelBinding(
      ViewGroup panel,
      Object recyclerView,
      Object panelContainer,
      Object transparentView,
      int kind) {
    this.kind = kind;
    this.panel = panel;
    this.recyclerView = recyclerView;
    this.panelContainer = panelContainer;
    this.transparentView = transparentView;
  }

  /**
   * Checks the recycler view, panel container and transparent view, in that order. viewId follows
   * each lookup, so if only the panel container is null, the thrown message names panel_container.
   */
  public static ClimatePanelBinding bind(View view) {
    int viewId = R.id.climate_panel_recycler_view;
    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.climate_panel_recycler_view);
    if (recyclerView != null) {
      viewId = R.id.panel_container;
      LinearLayout panelContainer = (LinearLayout) ViewFinder.findView(view, R.id.panel_container);
      if (panelContainer != null) {
        viewId = R.id.transparent_view;
        View transparentView = ViewFinder.findView(view, R.id.transparent_view);
        if (transparentView != null) {
          // Kind 4 reaches the default branch of getRoot, which casts the panel back to
          // SelectClimatePanelView.
          return new ClimatePanelBinding(
              (SelectClimatePanelView) view, recyclerView, panelContainer, transparentView, 4);
        }
      }
    }
    String name = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  public final ConstraintLayout getConstraintLayout() {
    ConstraintLayout layout;
    // Every kind, 1 and 4 included, casts the panel to ConstraintLayout, so a panel of another
    // type throws ClassCastException.
    switch (kind) {
      case 0:
      case 2:
      default:
        layout = (ConstraintLayout) panel;
        break;
    }
    return layout;
  }

  @Override
  public final View getRoot() {
    ViewGroup root;
    // Kind 1 expects a FrameLayout root, kinds 0, 2 and 3 a ConstraintLayout, and any other kind a
    // SelectClimatePanelView. A root of the wrong type throws ClassCastException.
    switch (kind) {
      case 1:
        root = (FrameLayout) panel;
        break;
      case 0:
      case 2:
      case 3:
        root = getConstraintLayout();
        break;
      default:
        root = (SelectClimatePanelView) panel;
        break;
    }
    return (View) root;
  }
}
