/*
 * Maps single values for reactive chains, with the branch fixed at construction: text to Distance,
 * a service set to a derived chain, a RemoteFunction to its serviceAction, climate options to a
 * filtered list, UserInfo to a feedback contact, and a Screen to a Boolean.
 */
package app.main2;

import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.units.Distance;
import com.prireto.jaguar.api.user.UserInfo;
import com.prireto.jaguar.feature.main.remotefunction.climate.ClimateType;
import com.prireto.jaguar.router.Screen;
import com.prireto.jaguar.usecase.feedback.SendFeedbackUseCase;
import com.prireto.jaguar.api.journey.JourneyMapper;
import app.compat.ServiceUtils;
import climate2.ClimateOption;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Several small mapping functions, selected by {@link #mode}. */
public final class ResultMapper2 implements io.reactivex.functions.m_2 {
   public final int mode;

   public ResultMapper2(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object obj) {
      boolean isMainScreen = false;
      // Any mode other than 0 to 5, negatives included, falls through to the default screen check.
      switch(mode)  {
         case 0:
            return Distance.fromString((String) obj);
         case 1:
            Set services = (Set) obj;
            rg.i.e(services, "services");
            io.reactivex.internal.operators.observable.e0_2 serviceStream = io.reactivex.i.v(services);
            JourneyMapper journeyMapper = new JourneyMapper(25);
            // The set goes to io.reactivex.i.v, then through a JourneyMapper stage, and Q() is
            // applied to that chain.
            return new io.reactivex.internal.operators.observable.q0_2<>(serviceStream, journeyMapper).Q();
         case 2:
            RemoteFunction function = (RemoteFunction) obj;
            rg.i.e(function, "it");
            return function.serviceAction;
         case 3:
            List options = (List) obj;
            rg.i.e(options, "it");
            List result;
            // When containsAllVariants reports true, the whole list is replaced by a single
            // FohClimate(true). Otherwise every FOH_CLIMATE entry is dropped and the rest keep
            // their order, so [A, FOH, B] becomes [A, B].
            if (ServiceUtils.containsAllVariants(options)) {
               result = ServiceUtils.singletonListOf(new ClimateOption.FohClimate(true));
            } else {
               ArrayList filtered = new ArrayList();
               Iterator iterator = options.iterator();

               while(iterator.hasNext()) {
                  Object option = iterator.next();
                  boolean isNotFoh = false;
                  // An option with a null climateType counts as not FOH and is kept.
                  if (((ClimateOption) option).climateType != ClimateType.FOH_CLIMATE) {
                     isNotFoh = true;
                  }

                  if (isNotFoh) {
                     filtered.add(option);
                  }
               }
               result = filtered;
            }

            return result;
         case 4:
            return SendFeedbackUseCase.toFeedbackContact((UserInfo) obj);
         case 5:
            // Mode 5 always answers false but still casts obj, so a non-Screen argument throws
            // ClassCastException.
            rg.i.e((Screen)obj, "it");
            return false;
         default:
            rg.i.e((Screen)obj, "it");
            // Only MAIN and NEW_FEATURE_ONBOARDING give true; every other screen gives false.
            if ((Screen)obj == Screen.MAIN || (Screen)obj == Screen.NEW_FEATURE_ONBOARDING) {
               isMainScreen = true;
            }

            return isMainScreen;
      }
   }
}
