/*
 * Immutable value pair of an API error cause and a portal URL, with toString, hashCode and equals
 * all built from those two fields.
 */
package app.error2;

import androidx.activity.e_2;

import com.prireto.jaguar.api.error.ApiErrorCause;

import telberio.ToggleMappingFunctions;

import rg.i;

public final class ApiErrorCauseAndBaseUrl {
   public final ApiErrorCause apiErrorCause;
   public final String portalUrl;

   public ApiErrorCauseAndBaseUrl(ApiErrorCause apiErrorCause, String portalUrl) {
      this.apiErrorCause = apiErrorCause;
      this.portalUrl = portalUrl;
   }

   @Override
   public final String toString() {
      StringBuilder builder = e_2.b("ApiErrorCauseAndBaseUrl(apiErrorCause=");
      builder.append(this.apiErrorCause);
      builder.append(", portalUrl=");
      return ToggleMappingFunctions.appendWithChar(builder, this.portalUrl, ')');
   }

   @Override
   public final int hashCode() {
      int causeHash = this.apiErrorCause.hashCode();
      // Both fields must be non-null, since each is dereferenced; with a cause hash of 7 and a URL
      // hash of 2 the result is 7 * 31 + 2 = 219.
      return causeHash * 31 + this.portalUrl.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ApiErrorCauseAndBaseUrl)) {
            return false;
         } else {
            ApiErrorCauseAndBaseUrl that = (ApiErrorCauseAndBaseUrl)other;
            // The cause is compared with != (reference identity), not equals, so two distinct
            // cause objects never match even if equals would say they are the same.
            if (this.apiErrorCause != that.apiErrorCause) {
               return false;
            } else {
               if (!i.a(this.portalUrl, that.portalUrl)) {
                  return false;
               }

               return true;
            }
         }
      } else {
         return true;
      }
   }
}
