package app.di.features;

import alarm4.AlarmSoundingPresenter;

import app.remote2.AbstractRemoteFunctionController;
import app.ui.CompositeCallback;

import com.prireto.jaguar.api.vehicle.subscriptions.ServiceAction;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.functions.Consumer;

/**
 * Consumer with two captures; kind selects the branch. 5: a PIN entered in the alarm-sounding
 * dialog (the presenter and its view): the dialog closes and the alarm-off command is sent as on
 * the path with a stored PIN, then the view queues its reset.
 */
public final class PinFlowObserver implements Consumer {
  // Selects which branch accept runs
  public final int kind;
  public final Object target;
  public final Object argument;

  public PinFlowObserver(final int kind, final Object target, final Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void accept(final Object value) {
    switch (kind) {
      case 5: {
        AlarmSoundingPresenter presenter = (AlarmSoundingPresenter) target;
        AlarmSoundingPresenter.AlarmSoundingView view = (AlarmSoundingPresenter.AlarmSoundingView) argument;
        view.dismissPinDialog();
        AbstractRemoteFunctionController controller = presenter.vehicleReset;
        controller.executeRemoteFunction(ServiceName.ALOFF, new ServiceAction.ServiceActionEngineOn(), new CompositeCallback(2, controller));
        view.scheduleReset();
        return;
      }
      default:
        throw new IllegalStateException("PinFlowObserver: no case " + kind);
    }
  }
}
