/*
 * Decides whether a requested onboarding guide can be offered, starting from the repository's
 * onboarding-available stream. Params supplies the guide id and locale. An ActionMapper built from
 * the params and this use case maps that stream, and an ActionHandler step transforms the result.
 * A ConsumerDispatch then receives each result. Results are modelled as Result.Available, which
 * carries the guide, or the Result.Unavailable singleton.
 */
package app.onboarding3;

import analytics.AnalyticsTracker;

import androidx.annotation.NonNull;

import app.mapping.ConsumerDispatch;
import app.provider.ActionHandler;
import app.usecase.UseCase;

import com.prireto.jaguar.api.onboarding.ConfigurableOnboardingItem;

import peltevo.onboarding.OnboardingStateRepository;

import jalvano.ActionMapper;

import io.reactivex.internal.operators.observable.h0_2;
import io.reactivex.internal.operators.observable.q0_2;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class GuideAvailabilityUseCase extends UseCase {
  public final OnboardingStateRepository onboardingRepository;
  public final RequiredFeaturesGuideUseCase guideStatusSource;
  public final AnalyticsTracker analytics;

  public GuideAvailabilityUseCase(
          OnboardingStateRepository onboardingRepository,
          RequiredFeaturesGuideUseCase guideStatusSource,
          AnalyticsTracker analytics
  ) {
    this.onboardingRepository = onboardingRepository;
    this.guideStatusSource = guideStatusSource;
    this.analytics = analytics;
  }

  @NonNull
  @Override
  public final io.reactivex.i getMaybeWith(Object input) {
    // The input must be a Params instance; any other type fails here with a ClassCastException.
    Params params = (Params) input;
    h0_2 onboardingAvailable = onboardingRepository.observeOnboardingAvailable();
    ActionMapper guideMapper = new ActionMapper(6, params, this);
    // The mapper and the handler both receive this instance, which gives them access to the public
    // repository, guide source and analytics fields.
    io.reactivex.i guideResults = new q0_2<>(onboardingAvailable, guideMapper).K(new ActionHandler(13, this));
    // The consumer built from params and this is attached to the result stream together with the
    // library's standard error consumer and completion action.
    ConsumerDispatch resultConsumer = new ConsumerDispatch(18, params, this);
    io.reactivex.internal.functions.a_2.m_2 errorConsumer = io.reactivex.internal.functions.a_2.d;
    io.reactivex.internal.functions.a_2.l_2 completeAction = io.reactivex.internal.functions.a_2.c;
    return new io.reactivex.internal.operators.observable.p_2<>(
        guideResults, resultConsumer, errorConsumer, completeAction);
  }

  /**
   * Value object used as the use-case input. Its equality covers both fields, so two requests for
   * the same guide in different locales are distinct.
   */
  public static final class Params {
    public final String guideId;
    public final Locale currentLocale;

    public Params(String guideId, @NonNull Locale currentLocale) {
      this.guideId = guideId;
      this.currentLocale = currentLocale;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Params)) {
        return false;
      }
      Params params = (Params) other;
      // Intrinsics.areEqual compares null-tolerantly, so two Params with null guide ids are
      // treated as equal here.
      if (!Intrinsics.areEqual(guideId, params.guideId)) {
        return false;
      }
      if (!Intrinsics.areEqual(currentLocale, params.currentLocale)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int guideHash = guideId.hashCode();
      int localeHash = currentLocale.hashCode();
      // The hashes are combined with factor 31. For example, a guide hash of 2 and a locale hash
      // of 5 give 31 * 2 + 5 = 67.
      return 31 * guideHash + localeHash;
    }

    @Override
    public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Params(guideID=");
      builder.append(guideId);
      builder.append(", currentLocale=");
      builder.append(currentLocale);
      builder.append(')');
      return builder.toString();
    }
  }

  /**
   * Closed set of outcomes: Available wraps the found guide, and Unavailable is a shared instance
   * with no data.
   */
  public abstract static class Result {
    public static final class Available extends Result {
      public final ConfigurableOnboardingItem.Guide guide;

      public Available(@NonNull ConfigurableOnboardingItem.Guide guide) {
        this.guide = guide;
      }

      @Override
      public final boolean equals(Object other) {
        if (this == other) {
          return true;
        }
        if (!(other instanceof Result.Available)) {
          return false;
        }
        Result.Available available = (Result.Available) other;
        if (!Intrinsics.areEqual(guide, available.guide)) {
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        return guide.hashCode();
      }

      @Override
      public final String toString() {
        return new StringBuilder("Available(guide=").append(guide).append(')').toString();
      }
    }

    public static final class Unavailable extends Result {
      /**
       * Unavailable defines no equals, so comparisons rely on callers using this single INSTANCE.
       */
      public static final Result.Unavailable INSTANCE = new Result.Unavailable();
    }
  }
}
