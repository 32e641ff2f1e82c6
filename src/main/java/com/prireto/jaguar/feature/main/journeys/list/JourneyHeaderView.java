/*
 * Shows a journey list header whose text is either the today label or a date formatted by
 * DateTimeFormatter2. The constructor builds that formatter from the application component,
 * onFinishInflate binds the title TextView, and setDate picks the text, so setDate works only
 * after inflation has finished.
 */
package com.prireto.jaguar.feature.main.journeys.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding.JourneyHeaderBinding;
import app.compat.ViewFinder;
import app.ui.DateTimeFormatter2;
import app.ui.LocaleProvider;
import app.di2.AppComponent2;
import app.resources.ResourceProvider;

import com.google.gson.internal.c_2;
import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import org.joda.time.DateTime;

public class JourneyHeaderView extends FrameLayout {
  public JourneyHeaderBinding binding;
  public DateTimeFormatter2 presenter;

  public JourneyHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The application context must be a JLRApplication; any other context makes this cast throw
    // ClassCastException.
    AppComponent2 appComponent = ((JLRApplication) getContext().getApplicationContext()).appComponent;
    ResourceProvider resourceProvider = appComponent.resourceProvider();
    c_2.c(resourceProvider);
    LocaleProvider localeProvider = appComponent.localeProvider();
    c_2.c(localeProvider);
    this.presenter = new DateTimeFormatter2(resourceProvider, localeProvider);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    TextView titleView = (TextView) ViewFinder.findChildViewById(this, R.id.journey_textView_header);
    if (titleView == null) {
      String resourceName = getResources().getResourceName(R.id.journey_textView_header);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // binding stays null until this runs, and setDate dereferences it without a check.
    this.binding = new JourneyHeaderBinding(this, titleView);
  }

  public void setDate(long dateTime) {
    if (dateTime == 0) {
      binding.title.setText(getContext().getString(R.string.time_ago_today));
      return;
    }
    // Both dates are cut to midnight before comparing. For example, a value from yesterday at
    // 23:00 becomes yesterday 00:00, today 00:00 is after it, so the formatted date is shown; a
    // value from today at 08:00 gets the today label.
    DateTime dT = new DateTime(dateTime).withMillisOfDay(0);
    DateTime today = new DateTime(DateTime.now(), dT.getZone()).withMillisOfDay(0);
    // Today's midnight or a later day shows the today label. Earlier days get the formatted
    // date.
    if (!today.isAfter(dT)) {
      binding.title.setText(getContext().getString(R.string.time_ago_today));
    } else {
      binding.title.setText(presenter.formatDateOnly(dT));
    }
  }
}
