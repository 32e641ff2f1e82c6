/*
 * Supplies small stream callbacks from one class. accept logs any Throwable through AppLogger
 * whatever the kind, run logs a departure message unless the kind is 6, subscribe passes 0.0F to
 * the emitter, and test filters values by kind. Each test branch casts the value to the type its
 * kind expects, so the kind chosen at construction must match the stream it filters.
 */
package app.remote2;

import com.prireto.jaguar.api.location.data.VehiclePosition;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.feature.main.remotefunction.BaseRemotePresenter;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.peltevo.PelteVoFeature;
import app.location.VehiclePositionStub;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import jl.AppLogger;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Shared predicate, error consumer, action and source callbacks; the kind picks the behaviour.
 */
public final class RxCallbacks implements Predicate, Consumer, Action, ObservableOnSubscribe {
   /**
    * Kinds 4, 6, 8 and 16 have no test case and fall into the default, which expects a List.
    */
   public final int moduleKind;

   public RxCallbacks(int kind) {
      this.moduleKind = kind;
   }

   public final void accept(Object std) {
      Throwable throwable = (Throwable)std;
      AppLogger.Companion.e(throwable);
   }

   public final void run() {
      switch (this.moduleKind) {
         case 6:
            return;
         default:
            AppLogger.Companion.log("On departure updated");
      }
   }

   public final void subscribe(ObservableEmitter emitter) {
      // The emitter is cast to the h_2.a_2 type, so only emitters of that class are accepted here.
      Float valuestd = 0.0F;
      ((io.reactivex.internal.operators.observable.h_2.a_2)emitter).c(valuestd);
   }

   public final boolean test(Object value) {
      boolean result = false;
      switch (this.moduleKind) {
         case 0:
            // Boolean kinds 0, 1, 7, 12, 15, 17, 18 and 20 return the value as is, and a null
            // Boolean throws NullPointerException on unboxing.
            return (Boolean)value;
         case 1:
            return (Boolean)value;
         case 2:
            String it = (String)value;
            // Only the empty string is rejected; null passes because "".equals(null) is false.
            if (!"".equals(it)) {
               result = true;
            }

            return result;
         case 3:
            Integer code = (Integer)value;
            // Only code 6 passes, so for example 5 is dropped.
            if (code.intValue() == 6) {
               result = true;
            }

            return result;
         case 5:
            PelteVoFeature feature = (PelteVoFeature)value;
            if (feature != PelteVoFeature.SCHEDULE) {
               result = true;
            }

            return result;
         case 7:
            Boolean valued = (Boolean)value;
            return valued;
         case 9:
            BaseRemotePresenter.FunctionState functionState = (BaseRemotePresenter.FunctionState)value;
            // Kinds 9 to 11 pass a function state by the class of its action: unlock,
            // ServiceActionBelrevan and SetCabinTemperature. A null action fails instanceof.
            if (functionState.function.serviceAction instanceof ServiceAction.ServiceActionUnlock) {
               result = true;
            }

            return result;
         case 10:
            if (((BaseRemotePresenter.FunctionState)value).function.serviceAction instanceof ServiceAction.ServiceActionBelrevan) {
               result = true;
            }

            return result;
         case 11:
            BaseRemotePresenter.FunctionState state = (BaseRemotePresenter.FunctionState)value;
            ServiceAction action = state.function.serviceAction;
            return action instanceof ServiceAction.SetCabinTemperature;
         case 12:
            Boolean boolean1 = (Boolean)value;
            return boolean1;
         case 13:
            if (!"".equals((String)value)) {
               result = true;
            }

            return result;
         case 14:
            Screen screen = (Screen)value;
            if (screen != Screen.FEATURE_GUIDE) {
               result = true;
            }

            return result;
         case 15:
            Boolean accepted = (Boolean)value;
            return accepted;
         case 17:
            return (Boolean)value;
         case 18:
            Boolean flag = (Boolean)value;
            return flag;
         case 19:
            Collection serviceNames = (Set)value;
            // XOR with true negates the check, so non-empty sets pass and an empty one is dropped.
            return serviceNames.isEmpty() ^ true;
         case 20:
            Boolean value2 = (Boolean)value;
            return value2;
         case 21:
            CacStatus it2 = (CacStatus)value;
            return it2.isActive();
         case 22:
            VehiclePosition position = (VehiclePosition)value;
            boolean stub = position instanceof VehiclePositionStub;
            // Stub positions are dropped and all other positions pass.
            return stub ^ true;
         default:
            // Non-empty lists pass, and a null list throws NullPointerException.
            Collection it3 = (List)value;
            return it3.isEmpty() ^ true;
      }
   }
}
