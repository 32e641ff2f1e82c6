/*
 * Passes each emitted value, cast to Throwable, to the captured logger's e; kind is stored, but
 * every value takes the single default branch.
 */
package jalvano;

import io.reactivex.functions.Consumer;

public final class ErrorRelay implements Consumer {
   public final int kind;
   public final jl.a_2.a_3 logger;

   public ErrorRelay(jl.a_2.a_3 logger, int kind) {
      this.kind = kind;
      this.logger = logger;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      default:
         this.logger.e((Throwable)value);
         return;
      }
   }
}
