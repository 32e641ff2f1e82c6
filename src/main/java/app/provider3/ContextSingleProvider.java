/*
 * Turns the injected Context into a new reactive chain on each createSingle call. The chain starts
 * from io.reactivex.o.g(context), is wrapped in two p_2 stages and ends in an r_2.
 */
package app.provider3;

import android.content.Context;

import account.requests.FunctionMapper;

import animation.SwitchFunction;

import app.provider.CallbackDispatcher;

import di.Injectable;

import io.reactivex.internal.operators.single.o;
import io.reactivex.internal.operators.single.p_2;
import io.reactivex.internal.operators.single.r_2;

@Injectable
public final class ContextSingleProvider implements SingleProvider {
  public final Context context;

  public ContextSingleProvider(Context context) {
    this.context = context;
  }

  @Override
  public final r_2 createSingle() {
    o just = io.reactivex.o.g(this.context);
    FunctionMapper mapper = new FunctionMapper(1);
    p_2 mapped = new p_2<>(just, mapper);
    // CallbackDispatcher is handed this provider itself, so that stage can reach the public
    // context field.
    CallbackDispatcher dispatcher = new CallbackDispatcher(2, this);
    p_2 dispatched = new p_2<>(mapped, dispatcher);
    SwitchFunction switchFunction = new SwitchFunction(1);
    return new r_2<>(dispatched, switchFunction, null);
  }
}
