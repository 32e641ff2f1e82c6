/*
 * Hands every emitted value, cast to Throwable, to the logger's e; whatever kind is given, only
 * the default branch exists.
 */
package jalvano;

import io.reactivex.functions.Consumer;

public final class ErrorReporter implements Consumer {
   public final int kind;
   public final jl.a_2.a_3 logger;

   public ErrorReporter(jl.a_2.a_3 logger, int kind) {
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
