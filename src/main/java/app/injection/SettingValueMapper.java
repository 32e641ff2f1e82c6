/*
 * RxJava Function whose branch is fixed by mode. Mode 0 pairs an entered String with the stored
 * vin as a TextPair, and any other mode looks the vin up in an incoming Map.
 */
package app.injection;

import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;

import feature.subscriptions.list.SubscriptionsRepository;

import collections.EmptyList;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import runtime.Intrinsics;

public final class SettingValueMapper implements io.reactivex.functions.Function {
    public final int mode;
    public final String vin;

    public SettingValueMapper(String str, int i) {
        this.mode = i;
        this.vin = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // mode 0 pairs the entered text with the vin; otherwise the vin's package list is looked up in the map
        switch (this.mode) {
            case 0:
                String vin = this.vin;
                // In mode 0, obj must be a String, and any other type throws ClassCastException.
                String text = (String) obj;
                return new EditTextSettingPresenter.TextPair(text, vin);
            default:
                String vin2 = this.vin;
                Map map = (Map) obj;
                Type type = SubscriptionsRepository.packageListType;
                Intrinsics.checkNotNullParameter(vin2, "$vin");
                Intrinsics.checkNotNullParameter(map, "it");
                List list = (List) map.get(vin2);
                // A missing key and a null value both give EmptyList.INSTANCE, so the result is
                // never null. For example, vin "V2" against a map holding only "V1" yields the
                // empty list.
                return list == null ? EmptyList.INSTANCE : list;
        }
    }
}
