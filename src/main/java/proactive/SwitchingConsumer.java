package proactive;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.auth.AuthSession;

import app.di.schedules.IxdaTorViewModel;

import app.di.schedules.TariffScheduleViewModel;

import app.logging.LogContext;

import app.main2.PrivacyPolicyAcceptUseCase;

import app.reauth.ReauthDialogFragment;

import com.prireto.jaguar.analytics.Event;

import com.prireto.jaguar.api.data.Auth;

import com.prireto.jaguar.api.privacypolicy.PrivacyPolicyRepository;

import com.prireto.jaguar.feature.schedules.ui.SchedulesPresenter;

import com.prireto.jaguar.feature.signin.SignInPresenter;

import com.prireto.jaguar.feature.vehicleswitcher.VehicleSwitcherViewModel;

import com.prireto.jaguar.logger.EventLogger;

import com.prireto.jaguar.logger.events.LoggerEvent;
import com.prireto.jaguar.logger.events.SocketSubscribeEvent;
import com.prireto.jaguar.logger.events.SocketSubscription;
import com.prireto.jaguar.logger.events.SocketUnsubscribeEvent;

import io.reactivex.functions.Consumer;

import app.remote2.RemoteFunctionException;

/**
 * One consumer shared by unrelated callbacks. type picks the branch, and target must be the class
 * that branch casts to, or a ClassCastException is thrown. Any other type does nothing.
 */
public final class SwitchingConsumer implements Consumer {
	
	public final Object target;
	public final int type;
	
	public SwitchingConsumer(int type, Object target) {
	    this.type = type;
	    this.target = target;
	}

	// The main screen's handlers without captures: type 10 takes a value it ignores, types 11 and
	// 12 are error handlers.
	public SwitchingConsumer(int type) {
	    this(type, null);
	}

	@Override
	public final void accept(Object object) {
		switch (type) {
			// object is ignored in cases 0 to 6 and 9. Only case 7, case 8 and default read it.
			case 0:
				((ProactiveMessagePresenter.ProactiveMessageView) target).close();
				break;
			case 1:
				((ConstraintLayout) ((ReauthDialogFragment) target).binding.layout).requestFocus();
				break;
			case 2:
				((IxdaTorViewModel) target).analytics.logEvent(Event.SCHEDULES_GET_DEPARTURE_TIMER_FAILED);
				break;
			case 3:
				((TariffScheduleViewModel) target).analytics.logEvent(Event.SCHEDULES_GET_ECO_CHARGE_FAILED);
				break;
			case 4:
				((SchedulesPresenter.View2) target).hideLoading();
				break;
			case 5:
				((SignInPresenter.SignInView) target).showOfflineMessage();
				break;
			case 6:
				((VehicleSwitcherViewModel.VehicleSwitcherView) target).showSwitching();
				break;
			// Only subscribe and unsubscribe events are logged. Any other subscription type
			// returns without logging.
			case 7: {
				LogContext logContext = (LogContext) target;
				SocketSubscription subscription = (SocketSubscription) object;
				SocketSubscription.Type subscriptionType = subscription.type;
				EventLogger logger;
				LoggerEvent event;
				if (subscriptionType == SocketSubscription.Type.SOCKET_SUBSCRIBED) {
					logger = logContext.logger;
					event = new SocketSubscribeEvent(subscription.topicPrefix, subscription.subscribed);
				} else {
					if (subscriptionType != SocketSubscription.Type.SOCKET_UNSUBSCRIBED) {
						return;
					}
					logger = logContext.logger;
					event = new SocketUnsubscribeEvent(subscription.topicPrefix);
				}
				logger.logEvent(event);
				break;
			}
			case 8: {
				// The auth of a sign-in with device registration is handled as the plain sign-in's.
				AuthSession session = (AuthSession) target;
				Auth auth = (Auth) object;
				new climate2.ActionConsumer(24, session).accept(auth);
				break;
			}
			// The main screen's user info refresh result is not used.
			case 10:
				break;
			// The main screen's error handlers log the error.
			case 11:
			case 12:
				logging.AppLogger.logError((Throwable) object);
				break;
			case 9: {
				PrivacyPolicyRepository repository = ((PrivacyPolicyAcceptUseCase) target).privacyPolicyRepository;
				// Stores the acceptance time in epoch milliseconds. In this putLong call the value
				// comes before the key.
				long currentTimeMillis = System.currentTimeMillis();
				repository.preferences.putLong(currentTimeMillis, ".privacy_policy_latest_time");
				break;
			}
			// No caller selects another type; the CAC start error branch read a class that exists nowhere.
			default: {
				break;
			}
		}
	}
	
	
}
