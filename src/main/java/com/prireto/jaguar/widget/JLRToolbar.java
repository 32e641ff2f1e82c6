/*
 * Toolbar whose title is shown in a TextView from its inflated content, not by the base toolbar.
 * titleView is looked up in onFinishInflate, so it is null before that point.
 */
package com.prireto.jaguar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.prireto.landrover.incontrolremote.ch.appstore.R;

public class JLRToolbar extends Toolbar {

  public TextView titleView;

  public JLRToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();

    titleView = findViewById(R.id.toolbar_textView_title);
  }

  @Override
  public void setTitle(int resId) {
    // Both setTitle overloads write only to titleView, so the base toolbar's own title is never
    // set.
    titleView.setText(resId);
  }

  @Override
  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }
}
