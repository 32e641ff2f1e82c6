/*
 * Immutable value pairing a failure flag with an app-visibility flag, compared and hashed field by
 * field.
 */
package app.di3;

public final class RemoteFunctionFailureViewState {
   public final boolean isFailure;
   public final boolean isAppVisible;

   public RemoteFunctionFailureViewState(boolean isFailure, boolean isAppVisible) {
      this.isFailure = isFailure;
      this.isAppVisible = isAppVisible;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteFunctionFailureViewState)) {
         return false;
      } else {
         RemoteFunctionFailureViewState state = (RemoteFunctionFailureViewState)other;
         if (this.isFailure != state.isFailure) {
            return false;
         } else {
            return this.isAppVisible == state.isAppVisible;
         }
      }
   }

   @Override
   public final int hashCode() {
      int failure = this.isFailure ? 1 : 0;
      // Each flag maps to 0 or 1, so the ternary leaves the value unchanged; result is either 0 or
      // 31.
      int result = (failure != 0 ? 1 : failure) * 31;
      int appVisible = this.isAppVisible ? 1 : 0;
      // Worked values: (false,false) gives 0, (false,true) 1, (true,false) 31, (true,true) 32, so
      // all four states hash differently.
      return result + (appVisible == 0 ? appVisible : 1);
   }

   @Override
   public final String toString() {
      // Appends fields in order; y0_2.a receives the builder, isAppVisible and the closing ')'.
      StringBuilder builder = androidx.activity.e_2.b("RemoteFunctionFailureViewState(isFailure=");
      builder.append(this.isFailure);
      builder.append(", isAppVisible=");
      return androidx.appcompat.widget.y0_2.a(builder, this.isAppVisible, ')');
   }
}
