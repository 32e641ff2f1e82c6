/*
 * Shared Rx callback class in which the kind fixed at construction picks both the combining body
 * apply runs and the action accept runs. As a three-input combiner, apply either bundles three
 * Strings into a PinVinId or builds a RemoteSectionViewState from two Booleans. accept logs a
 * response or toggle setting, or handles a Throwable, mostly by passing it to AppLogger. apply and
 * accept cast their inputs according to kind, so an instance must only be wired where the emitted
 * types match its kind.
 */
package app.remote2;

import android.graphics.Point;
import com.prireto.jaguar.api.remote.RemoteFunctionResponse;
import com.prireto.jaguar.api.toggle.FeatureToggle;
import com.prireto.jaguar.api.toggle.params.SocketConnectivitySettings;
import com.prireto.jaguar.api.toggle.params.SwitchVersionToggleParameters;
import com.prireto.jaguar.api.vehicle.vehicleAttributes.VehicleAttributes;
import com.prireto.jaguar.feature.main.remotefunction.charge.ChargeButtonPresenter;
import peltevo.PelteVoPresenter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import jl.AppLogger;
import solletor.wiring.RemoteSectionViewState;

public final class ToggleLoggingConsumer implements Function3, Consumer
{
    // selects which body apply() and accept() run
    public final int kind;
    
    /**
     * kind is not range-checked; values outside the listed cases fall to the default branches.
     */
    public ToggleLoggingConsumer(int kind){this.kind = kind;}

    @Override
    public Object apply(Object obj_a, Object obj_b, Object obj_c)
    {
        switch(this.kind)
        {
            case 0:
            {
                final String s = (String)obj_a;
                final String s2 = (String)obj_b;
                final String s3 = (String)obj_c;
                
                // The three Strings reach PinVinId in the order they arrive.
                return new PelteVoPresenter.PinVinId(s, s2, s3);
            }
            default:
            {
                final Boolean b = (Boolean)obj_a;
                // The VehicleAttributes input is cast, which checks its type, but it never reaches
                // the view state. Only the first and third inputs, both Booleans, are used, in
                // that order.
                final VehicleAttributes vehicleAttributes = (VehicleAttributes)obj_b;
                final Boolean b2 = (Boolean)obj_c;

                return new RemoteSectionViewState(b, b2);

            }
        }
    }

    @Override
    public void accept(Object obj)
    {
        switch(this.kind)
        {
        case 0:
        {
            Object[] args = new Object[0];
            final RemoteFunctionResponse remoteFunctionResponse = (RemoteFunctionResponse)obj;
            // Only the fixed message is logged; the response is cast but none of its content is
            // written.
            AppLogger.logger.log("Wait for socket confirmation", args);
        }
            // Every case returns on its own, so there is no fall-through between cases.
            return;
        case 1:
        {
            // Cases 1, 2, 10, 12, 18, 20, 24 and the default all hand the Throwable to
            // AppLogger.logFailure with no message.
            final Throwable t = (Throwable)obj;

            AppLogger.logFailure(t);

        }
            return;
        case 2:
        {
            final Throwable t = (Throwable)obj;
            
            AppLogger.logFailure(t);
        }
            return;
        case 3:
        {
            final SwitchVersionToggleParameters switchVersionToggleParameters = (SwitchVersionToggleParameters)obj;

            // Builds the text "[key]: parameters" by concatenation, relying on the parameters'
            // toString, rather than using a format string like cases 5 and 6.
            AppLogger.logger.log(
                    new StringBuilder().append('[').append(FeatureToggle.ONBOARDING.getKey()).append("]: ").append(switchVersionToggleParameters).toString()
            );
        }
            return;
        case 4:
        {
            final Throwable t = (Throwable)obj;

            AppLogger.logger.logError((t), "Failed to fetch cac parameters");
        }
            return;
        case 5:
        {
            final SwitchVersionToggleParameters switchVersionToggleParameters = (SwitchVersionToggleParameters)obj;
            // The first %s receives the toggle key and the second the parameter text.
            AppLogger.logger.log("[%s]: %s", FeatureToggle.ADTS_PERSONALISATION.getKey(), switchVersionToggleParameters.toString());
        }
            return;
        case 6:
        {
            final SocketConnectivitySettings settings = (SocketConnectivitySettings)obj;
            AppLogger.logger.log("[%s]: %s", FeatureToggle.SOCKET_CONNECTIVITY_SETTINGS.getKey(), settings.toString());
        }
            return;
        case 7:
        {
            final Boolean isAlarming = (Boolean)obj;
            // String concatenation turns a null Boolean into the text null rather than throwing.
            AppLogger.logger.log("[AlertPopUp]  isAlarming " + isAlarming);
        }
            return;
        case 8:
        {
            Throwable throwable = (Throwable)obj;

            // This case prints the stack trace to standard error instead of going through
            // AppLogger.
            throwable.printStackTrace();
        }
            return;
        case 9:
        {
            final Throwable t = (Throwable)obj;
            Object[] args = new Object[0];
            AppLogger.logger.logError(t, "error displaying personalisation", args);
        }
            return;
        case 10:
        {
            final Throwable t = (Throwable)obj;
            
            AppLogger.logFailure(t);
        }
            return;
        case 11:
        {
            final Throwable throwable = (Throwable)obj;

            // logThrowable takes no message, unlike the logError cases.
            AppLogger.logger.logThrowable(throwable);

        }
            return;
        case 12:
        {
            final Throwable t = (Throwable)obj;
            
            AppLogger.logFailure(t);
        }
            return;
        case 13:
        {
            final Throwable throwable = (Throwable)obj;
            
            final Point point = ChargeButtonPresenter.BUTTON_CENTER;
        }
            return;
        case 14:
        {
            final Throwable t = (Throwable)obj;

            AppLogger.logger.logError((t), "Ev climate start state changed");
        }
            return;
        case 15:
        {
            final Throwable t = (Throwable)obj;

            AppLogger.logger.logError((t), "Climate on user interaction");
        }
            return;
        case 16:
        {
            final Throwable t = (Throwable)obj;

            AppLogger.logger.logError(t, "Climate Service State Changed ");
        }
            return;
        case 17:
        {
            final Throwable throwable = (Throwable)obj;

            AppLogger.logger.logThrowable(throwable);
        }
            return;
        case 18:
        {
            final Throwable t = (Throwable)obj;
            
            AppLogger.logFailure(t);
        }
            return;
        case 19:
        {
            final Throwable t = (Throwable)obj;
            Object[] args = new Object[0];

            AppLogger.logger.logError(t, "Error resetting remote warnings", args);
        }
            return;
        case 20:
        {
            final Throwable t = (Throwable) obj;
            
            AppLogger.logFailure(t);
        }
            return;
        case 21:
        {
            final Throwable t = (Throwable)obj;
            Object[] args = new Object[0];
            AppLogger.logger.logError((t), "Error getting vehicle position", args);
        }
            return;
        case 22:
        {
            final Throwable t = (Throwable)obj;

        }
            return;
        case 23:
        {
            final Throwable throwable = (Throwable)obj;

            AppLogger.logger.logError(throwable, "Sign out failed");
        }
            return;
        case 24:
        {
            final Throwable t = (Throwable)obj;
            AppLogger.logFailure(t);
        }
            return;
        // The default also covers negative kinds and any kind above 24, treating the input as a
        // Throwable.
        default:
        {
            final Throwable t = (Throwable)obj;
            AppLogger.logFailure(t);
        }
         return;
        }
    }
}
