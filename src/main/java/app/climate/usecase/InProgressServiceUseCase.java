/*
 * Reports which climate service is running by watching service pairs in the remote engine
 * repository: REON with REOFF, RHON with RHOFF, and ECC on its own. Each pair is folded by its own
 * combiner. The three results are then combined into one SelectClimateAction, and consecutive
 * equal actions are dropped.
 */
package app.climate.usecase;

import app.callbacks.RemoteStreamFunctions;

import app.remote2.AbstractRemoteFunctionController;
import app.remote2.MultiFunction;
import app.remote2.RemoteEngineService;

import climate2.SelectClimateAction;

import com.google.gson.internal.d_2;
import com.prireto.jaguar.api.vehicle.subscriptions.ServiceName;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import rg.i;

@cg.b_2
public final class InProgressServiceUseCase extends a1.a_2 {
  public final RemoteEngineService climateRepository;

  public InProgressServiceUseCase(@NotNull RemoteEngineService climateRepository) {
    i.e(climateRepository, "climateRepository");

    this.climateRepository = climateRepository;
  }

  @Override
  @NotNull
  public final Observable<SelectClimateAction> C() {
    AbstractRemoteFunctionController reonRepository = this.climateRepository;
    // combineLatest waits until both REON and REOFF have emitted; until then this stream, and so
    // the final one, emits nothing.
    Observable reon = Observable.combineLatest(reonRepository.observeByName(ServiceName.REON), reonRepository.observeByName(ServiceName.REOFF), new MultiFunction(0));
    i.d(reon, "combineLatest(\n         \u2026)\n            }\n        )");
    AbstractRemoteFunctionController rhonRepository = this.climateRepository;
    Observable rhon = Observable.combineLatest(rhonRepository.observeByName(ServiceName.RHON), rhonRepository.observeByName(ServiceName.RHOFF), new RemoteStreamFunctions(1));
    i.d(rhon, "combineLatest(\n         \u2026)\n            }\n        )");
    AbstractRemoteFunctionController eccRepository = this.climateRepository;
    // The three-way combiner receives its arguments in this order: REON pair result, RHON pair
    // result, then ECC.
    Observable combined = Observable.combineLatest(reon, rhon, eccRepository.observeByName(ServiceName.ECC), new d_2());
    i.b(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
    // distinctUntilChanged depends on SelectClimateAction equality, so an equal action that is
    // emitted again by an unrelated update is suppressed.
    return combined.distinctUntilChanged();
  }
}
