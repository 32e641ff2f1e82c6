/*
 * Packs two authorized requests into one class, chosen by kind, with receiver and argument cast to
 * whatever that branch expects. execute gets the Auth and returns the request: kind 0 calls the
 * repository api's updateUser, and any other kind builds a combined stream for a use case.
 */
package app.user;

import account.requests.SubjectStreams;

import app.auth.AuthSession;
import app.vehicle.AddVehicleFunction;
import app.vehicle.AuthenticatedUseCase;

import com.prireto.jaguar.api.data.Auth;
import com.prireto.jaguar.api.journey.JourneyMapper;
import com.prireto.jaguar.api.journey.RemoteResultMapper;
import com.prireto.jaguar.api.user.UserInfo;

import intrinsics.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.k_2;
import io.reactivex.internal.operators.observable.q0_2;
import io.reactivex.internal.operators.observable.w_2;
import io.reactivex.o;

public final class AuthObservableFactory implements AuthSession.AuthorizedRequest {
  /**
   * kind must agree with the objects passed: 0 needs a UserInfoRepository and a UserInfo, and any
   * other value needs an AuthenticatedUseCase and a String, or the casts in execute fail.
   */
  public final int kind;
  public final Object receiver;
  public final Object argument;

  public AuthObservableFactory(int kind, Object receiver, Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final o execute(Auth auth) {
    switch (this.kind) {
      case 0: {
        UserInfoRepository repository = (UserInfoRepository) this.receiver;
        UserInfo userInfo = (UserInfo) this.argument;
        // The update is built from the auth handed to execute, not from anything stored in this
        // object.
        k_2 update = repository.api.updateUser(auth, userInfo);
        io.reactivex.internal.operators.single.o just = o.g(userInfo);
        return new io.reactivex.internal.operators.single.d_2<>(just, update);
      }
      default: {
        AuthenticatedUseCase useCase = (AuthenticatedUseCase) this.receiver;
        String keys = (String) this.argument;
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        Intrinsics.checkNotNullParameter(keys, "$params");
        io.reactivex.subjects.a_2<String> adtsUrlSubject = useCase.environmentRepository.adtsUrlSubject;
        // combineLatest emits only after all three sources have emitted once. After that it emits
        // whenever any of them does, each time passing the latest values to an AddVehicleFunction
        // that holds auth and keys.
        Observable combined = Observable.combineLatest(SubjectStreams.of(adtsUrlSubject, adtsUrlSubject), useCase.userInfoRepository.getUserInfo(), useCase.toggleSubject, new AddVehicleFunction<>(auth, keys));
        Intrinsics.checkNotNullExpressionValue(combined, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
        w_2 flatMapped = new w_2<>(combined, new RemoteResultMapper(17));
        return new q0_2<>(flatMapped, new JourneyMapper(27)).r();
      }
    }
  }
}
