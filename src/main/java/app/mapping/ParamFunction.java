/*
 * Turns a stream item into a value that depends on the string fixed at construction. Depending on
 * the kind, it returns that string on a trigger, maps the string through a ParamsMapper, compares
 * edited text with it, or looks up an onboarding guide whose id equals it.
 */
package app.mapping;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;
import com.prireto.jaguar.api.onboarding.OnboardingConfiguration;
import com.prireto.jaguar.feature.main.more.solletor.editable.editscreen.EditTextSettingPresenter;

import app.params.ParamsMapper;

import io.reactivex.functions.Function;

import java.util.Iterator;

public final class ParamFunction implements Function {
    public final int kind;
    public final String param;

    public ParamFunction(String str, int i) {
        this.kind = i;
        this.param = str;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                String str = this.param;
                kotlin.Unit unit = (kotlin.Unit) obj;
                return str;
            case 1:
                String str2 = this.param;
                ParamsMapper paramsMapper = (ParamsMapper) obj;
                rg.i.e(str2, "$params");
                rg.i.e(paramsMapper, "it");
                return paramsMapper.map(str2);
            case 2:
                String str3 = this.param;
                String str4 = (String) obj;
                // Compares the new text with the stored one: "Home" against "Home" gives DEFAULT,
                // and any other text gives CHANGED. A null text throws NullPointerException.
                return str4.equals(str3) ? EditTextSettingPresenter.TextState.DEFAULT : EditTextSettingPresenter.TextState.CHANGED;
            default:
                String str5 = this.param;
                OnboardingConfiguration onboardingConfiguration = (OnboardingConfiguration) obj;
                rg.i.e(str5, "$params");
                rg.i.e(onboardingConfiguration, "config");
                // Scans the guides in order and stops at the first whose id matches, so with
                // duplicate ids the earliest guide wins.
                Iterator<ConfigurableOnboardingItem.Guide> it = onboardingConfiguration.getGuides().iterator();
                ConfigurableOnboardingItem.Guide guide = null;
                while (it.hasNext()) {
                    ConfigurableOnboardingItem.Guide next = it.next();
                    if (rg.i.a(next.getId(), str5)) {
                        guide = next;
                        break;
                    }
                }
                // A found guide goes to io.reactivex.o.g. When no guide matches, io.reactivex.o.e
                // gets a NullPointerException naming the missing id, so the failure is returned as
                // a value rather than thrown here.
                return guide != null ? io.reactivex.o.g(guide) : io.reactivex.o.e(new NullPointerException(e0.e_2.c("Guide for id ", str5, " was not found")));
        }
    }
}
