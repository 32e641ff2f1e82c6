/*
 * Receives the time chosen in the demo fragment's picker and shows it in the fragment's date-time
 * label. It acts as a one-argument Kotlin function: the picker calls invoke with a LocalTime and
 * gets Unit back.
 */
package app.peltevo.demo;

import com.prireto.feature.peltevo.ui.demo.PelteVoDemoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.joda.time.LocalTime;

public final class TimeSelectedHandler extends Lambda implements Function1 {
    public final PelteVoDemoFragment fragment;

    public TimeSelectedHandler(PelteVoDemoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object input) {
        LocalTime it = (LocalTime) input;
        // A null time throws NullPointerException here, before any formatting.
        Intrinsics.checkNotNullParameter(it, "it");

        // Minutes are padded to two digits, so 9:05 gives "9:05" and the label "Time: 9:05".
        String offset = it.toString("H:mm");

        PelteVoDemoFragment pelteVoDemoFragment = this.fragment;

        KProperty<Object>[] kPropertyArr = PelteVoDemoFragment.propertyDelegates;
        PelteVoDemoViewModel viewModel = pelteVoDemoFragment.getViewModel();
        LocalTime.parse(offset);
        viewModel.getClass();

        // Each call replaces the whole label text, so a second selection overwrites the first
        // rather than appending.
        this.fragment.getBinding().pelteVoDateTime.setText("Time: " + offset);

        return Unit.INSTANCE;
    }
}
