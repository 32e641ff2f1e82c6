/*
 * Groups stream callbacks chosen by one int. apply reads it as a minute limit and turns minutes
 * since start into a CacProgress.ValidProgress, while c, g and test read the same field as a case
 * number. In c and test it chooses among combiners and predicates over booleans, states and
 * models. In g each case calls into jl.a_2 with the throwable, a built message or a fixed text. No
 * other state is held.
 */
package app.remote2;

import android.graphics.RectF;

import com.prireto.jaguar.api.cvp.CvpTokenInvalidException;
import com.prireto.jaguar.api.onboarding.RawOnboardingConfiguration;
import com.prireto.jaguar.api.remote.RemoteFunction;
import com.prireto.jaguar.api.remote.cac.CacProgress;
import com.prireto.jaguar.api.vehicle.status.ContactInfoObject;
import com.prireto.jaguar.api.vehicle.status.cac.CacStatus;
import com.prireto.jaguar.feature.changepassword.ChangePasswordActivity;
import com.prireto.jaguar.feature.main.remotefunction.lock.LockUnlockButtonPresenter;
import com.prireto.jaguar.feature.more.subscriptions.SubscriptionPackageName;
import com.prireto.jaguar.feature.pin.PinPresenter;

import java.util.List;

import app.vehicle4.ContactInfo2;
import app.changepassword.di.ValidPasswordConfirmedPair;
import peltevo.PelteVoPresenter;
import app.injection2.SubscriptionPackageModel;

public final class ScheduleEnabledCoroutine implements io.reactivex.functions.n_2, io.reactivex.functions.g, io.reactivex.functions.f_2, io.reactivex.functions.m_2 {
    /**
     * Read as the minute limit by apply and as the case number by c, g and test, so an instance
     * made with 21 both limits to 21 minutes and takes case 21.
     */
    public final int limit;

    public ScheduleEnabledCoroutine(final int limit) {
        this.limit = limit;
    }

    @Override
    public final Object apply(final Object o) {
        final int limit = this.limit;
        final Integer minutesSinceStart = (Integer) o;
        rg.i.e(minutesSinceStart, "minutesSinceStart");
        // Minutes left go negative once the limit has passed; the block below pulls the value back
        // into the range built from 0 and limit.
        int remaining = limit - minutesSinceStart.intValue();
        final wg.e_2 range = new wg.e_2(0, limit);
        // clamps the remaining minutes into [0, limit]
        coerce: {
            Number coerced;
            // If the range object is a wg.a_2, its own start and d() bounds are consulted;
            // otherwise f() acts as the lower bound and e() as the upper. An empty range throws
            // IllegalArgumentException in either branch.
            if ((Object) range instanceof wg.a_2) {
                coerced = remaining;
                final wg.a_2 floatRange = (wg.a_2) (Object) range;
                rg.i.e(coerced, "<this>");
                if (floatRange.isEmpty()) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + floatRange + ".");
                }
                floatRange.getStart();
                if (floatRange.a()) {
                    floatRange.getStart();
                    if (!floatRange.a()) {
                        coerced = (Number) floatRange.getStart();
                        remaining = coerced.intValue();
                        break coerce;
                    }
                }
                floatRange.d();
                if (floatRange.a()) {
                    floatRange.d();
                    if (!floatRange.a()) {
                        coerced = (Number) floatRange.d();
                    }
                }
                remaining = coerced.intValue();
            } else {
                if (range.isEmpty()) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
                }
                // Example with the range built from 0 and 10: 4 minutes gives 6 left, 12 minutes
                // gives -2, which is raised to 0, and -3 minutes gives 13, which is lowered to 10.
                if (remaining < range.f().intValue()) {
                    coerced = range.f();
                    remaining = coerced.intValue();
                } else if (remaining > range.e().intValue()) {
                    coerced = range.e();
                    remaining = coerced.intValue();
                }
            }
        }
        // Float division keeps the fraction: 4 of 10 minutes gives 0.4, which is 40 percent.
        final float fraction = (float) minutesSinceStart.intValue() / limit;
        float clamped = 100.0F;
        final float percentage = fraction * 100.0F;
        // The percentage is capped to 0..100, so 12 of 10 minutes gives 120, stored as 100, and a
        // negative minute count gives 0.
        if (percentage < 0.0F) {
            clamped = 0.0F;
        } else if (!(percentage > 100.0F)) {
            clamped = percentage;
        }
        // d0.b_2.I turns the capped float into the int percent, which is stored with the clamped
        // minutes.
        final int percent = d0.b_2.I(clamped);
        return new CacProgress.ValidProgress(percent, remaining);
    }

    @Override
    public final Object c(final Object o, final Object o2, final Object o3) {
        // Case 0 packs three strings into a PinVinId; any other value picks between the two
        // climate lists.
        switch (this.limit) {
            default: {
                final List list = (List)o;
                final List list2 = (List)o2;
                final Boolean b = (Boolean)o3;
                rg.i.e(list, "phevClimates");
                rg.i.e(list2, "fohClimates");
                rg.i.e(b, "isVehicleCapableForFOH");
                // FOH-capable vehicles get fohClimates and the others get phevClimates; the list
                // not chosen is dropped.
                if (b) {
                    return list2;
                }
                return list;
            }
            case 0: {
                return new PelteVoPresenter.PinVinId((String) o, (String) o2, (String) o3);
            }
        }
    }

    @Override
    public final void g(final Object o) {
        // Each case only has a side effect; this method returns nothing and rethrows nothing.
        switch (this.limit) {
            default: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 21: {
                jl.a_2.a.f((Throwable)o, "Error checking app update", new Object[0]);
                break;
            }
            case 20: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 19: {
                // Case 19 joins "Robin" with the object's string form, so its input need not be a
                // Throwable.
                jl.a_2.a.d("Robin" + o);
                break;
            }
            case 18: {
                jl.a_2.a.e((Throwable)o);
                break;
            }
            case 17: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 16: {
                jl.a_2.a.e((Throwable)o);
                break;
            }
            case 15: {
                rg.i.e(o, "t");
                jl.a_2.a.e((Throwable)o);
                break;
            }
            case 14: {
                jl.a_2.a.b((Throwable)o);
                break;
            }
            case 13: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 12: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 11: {
                jl.a_2.a.f((Throwable)o, "Error getting vehicle attributes");
                break;
            }
            case 10: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 9: {
                // Case 9 calls l with "DEBUG_MENU" on the logger object before passing the
                // throwable to e on that same object.
                final jl.a_2.a_3 logger = jl.a_2.a;
                logger.l("DEBUG_MENU");
                logger.e((Throwable)o);
                break;
            }
            case 8: {
                jl.a_2.a.f((Throwable)o, "Error updating user info", new Object[0]);
                break;
            }
            case 7: {
                jl.a_2.a.f((Throwable)o, "Failed to fetch socket connectivity settings");
                break;
            }
            case 6: {
                jl.a_2.a.f((Throwable)o, "Failed to fetch ADTS Personalisation vehicle parameters");
                break;
            }
            case 5: {
                final jl.a_2.a_3 logger = jl.a_2.a;
                final StringBuilder sb = new StringBuilder();
                sb.append("[onboarding_configuration]: ");
                // Case 5 casts its input to RawOnboardingConfiguration and appends its string form
                // after the fixed prefix.
                sb.append((RawOnboardingConfiguration) o);
                logger.a(sb.toString());
                break;
            }
            case 4: {
                jl.a_2.a.f((Throwable)o, "Failed to fetch onboarding parameters");
                break;
            }
            case 3: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 2: {
                jl.a_2.a((Throwable)o);
                break;
            }
            case 1: {
                rg.i.e(o, "throwable");
                jl.a_2.a.f((Throwable)o, "onError -> setUserProperties");
                break;
            }
            case 0: {
                // Case 0 ignores its input and sends a fixed text.
                jl.a_2.a.a("OnScreenChanged subscribed");
                break;
            }
        }
    }

    @Override
    public final boolean test(final Object o) {
        // b starts true; every case that assigns it replaces it fully, except case 11, which can
        // only clear it.
        boolean b = true;
        switch (this.limit) {
            default: {
                rg.i.e((Boolean)o, "initialAlert");
                // The default case and cases 21, 19, 16, 13, 10, 9, 8, 6, 5 and 2 pass the Boolean
                // through by unboxing it, so a null value throws NullPointerException.
                b = (boolean)o;
                return b;
            }
            case 21: {
                return (boolean)o;
            }
            case 20: {
                rg.i.e((CacStatus)o, "it");
                // Passes only CAC statuses that are not active.
                return ((CacStatus) o).isActive() ^ true;
            }
            case 19: {
                rg.i.e((Boolean)o, "connected");
                b = (boolean)o;
                return b;
            }
            case 18: {
                return ((Boolean) o).booleanValue() ^ true;
            }
            case 17: {
                final PinPresenter.PinAvailability pinAvailability = (PinPresenter.PinAvailability)o;
                // Passes only when both biometric and remote are available.
                final boolean b2 = pinAvailability.biometricAvailable && pinAvailability.remoteAvailable;
                return b2;
            }
            case 16: {
                return (Boolean) o;
            }
            case 15: {
                rg.i.e((kotlin.Pair)o, "<name for destructuring parameter 0>");
                // Passes when the first element of the pair is above zero; the second element is
                // not looked at.
                b = (boolean)(((Number)((kotlin.Pair) o).getFirst()).intValue() > 0);
                return b;
            }
            case 14: {
                rg.i.e((SubscriptionPackageModel)o, "model");
                // Rejects models whose package is UNKNOWN.
                b = (boolean)(((SubscriptionPackageModel) o).subscriptionPackage != SubscriptionPackageName.UNKNOWN);
                return b;
            }
            case 13: {
                rg.i.e((Boolean)o, "it");
                return (Boolean) o;
            }
            case 12: {
                // Matches only CvpTokenInvalidException errors, including subclasses.
                return o instanceof CvpTokenInvalidException;
            }
            case 11: {
                final LockUnlockButtonPresenter.ValueState valueState = (LockUnlockButtonPresenter.ValueState)o;
                final RectF bounds = LockUnlockButtonPresenter.lockedBounds;
                // Passes only the UNLOCKED_IDLE view state.
                if (valueState.viewState != LockUnlockButtonPresenter.ViewState.UNLOCKED_IDLE) {
                    b = false;
                }
                return b;
            }
            case 10: {
                return (Boolean) o;
            }
            case 9: {
                return (Boolean) o;
            }
            case 8: {
                rg.i.e((Boolean)o, "it");
                b = (boolean)o;
                return b;
            }
            case 7: {
                b = ((ValidPasswordConfirmedPair) o).valid;
                return b;
            }
            case 6: {
                final Boolean confirmed = (Boolean) o;
                final int classInit = ChangePasswordActivity.UNSET_FLAGS;
                return confirmed;
            }
            case 5: {
                rg.i.e((Boolean)o, "willAppForeground");
                b = (boolean)o;
                return b;
            }
            case 4: {
                // True for any string except the empty one; a null input also gives true, because
                // equals on the literal returns false for null.
                return "".equals((String) o) ^ true;
            }
            case 3: {
                // Keeps contact info objects that are not ContactInfo2; null also passes, since
                // instanceof is false for null.
                return !(((ContactInfoObject) o) instanceof ContactInfo2);
            }
            case 2: {
                return (Boolean) o;
            }
            case 1: {
                rg.i.e((RemoteFunction)o, "it");
                // Passes remote functions that are no longer in progress.
                b = (boolean)(((RemoteFunction) o).serviceState.isInProgress() ^ true);
                return b;
            }
            case 0: {
                // The request's active flag is the verdict.
                b = ((RemoteServiceController.CommandRequest)o).active;
                return b;
            }
        }
    }
}
