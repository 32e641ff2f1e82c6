/*
 * An RxJava Function whose job is picked by kind: kind 0 turns a ViolationState into whether it is
 * Active, and any other kind turns a UserInfo into its contact email address.
 */
package app.jalvano;

import com.prireto.jaguar.api.user.UserInfo;

import jalvano.ViolationState;

import io.reactivex.functions.Function;

import rg.i;

public final class GuardianAlertMapper implements Function {
    public final int kind;

    public GuardianAlertMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when the input type does not match the kind.
                ViolationState violationState = (ViolationState) obj;
                i.e(violationState, "guardianAlert");
                return violationState instanceof ViolationState.Active;
            default:
                UserInfo userInfo = (UserInfo) obj;
                i.e(userInfo, "it");
                return userInfo.getContact().getEmailAddress();
        }
    }
}
