/*
 * A text view that shows the app version. It takes its presenter from the application component
 * when it is built, attaches to the presenter when added to a window and detaches when removed. On
 * attach, the presenter writes either the plain version or a formatted string into the view's
 * text.
 */
package com.prireto.jaguar.feature.main.versionnumber;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.prireto.jaguar.application.JLRApplication;
import com.prireto.landrover.incontrolremote.ch.appstore.R;

import components.VersionNumberComponent;

import app.di2.AppComponent;

/**
 * Version number display
 */

public class VersionNumberView extends AppCompatTextView implements VersionNumberPresenter.VersionNumberDisplay {
    public VersionNumberPresenter presenter;

    public VersionNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);

        AppComponent appComponent = JLRApplication.fromContext(context).appComponent;
        presenter = new VersionNumberComponent(appComponent).presenterProvider.get();
    }

    @Override
    public final void showFormattedVersion(String version, String name, String storeCode) {
        // The format arguments go in the order name, version, store code, which is not the order
        // of this method's parameters.
        setText(getContext().getString(R.string.version_number_formatting,
                name, version, storeCode));
    }

    @Override
    public final void showVersion(String version) {
        setText(version);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching makes the presenter set the text at once, so the text is refreshed each time
        // the view enters a window.
        presenter.attachView(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        presenter.detachView();
        super.onDetachedFromWindow();
    }
}
