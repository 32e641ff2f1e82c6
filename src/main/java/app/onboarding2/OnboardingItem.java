/*
 * Defines the item types an onboarding page list carries. DefaultItem is a value that holds a
 * title, body text and an image resource number.
 */
package app.onboarding2;

public abstract class OnboardingItem {

    public static final class DefaultItem extends OnboardingItem {
        public final String body;
        public final String title;
        public final int imageRes;

        public DefaultItem(String title, String body, int imageRes) {
            this.title = title;
            this.body = body;
            this.imageRes = imageRes;
        }

        /**
         * Two DefaultItems are equal when title, body and imageRes all agree. No other
         * OnboardingItem subclass can equal a DefaultItem.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnboardingItem.DefaultItem)) {
                return false;
            }
            OnboardingItem.DefaultItem other = (OnboardingItem.DefaultItem) o;
            if (!rg.i.a(title, other.title)) {
                return false;
            }
            if (!rg.i.a(body, other.body)) {
                return false;
            }
            return imageRes == other.imageRes;
        }

        @Override
        public final int hashCode() {
            // The title hash times 31 is folded with the body by la.d_2.b, and then imageRes is
            // added. A null title throws NullPointerException here.
            int hash = title.hashCode() * 31;
            int bodyHash = la.d_2.b(body, hash, 31);
            return Integer.hashCode(imageRes) + bodyHash;
        }

        @Override
        public final String toString() {
            return e0.b_2.c(androidx.activity.e_2.b("Default(title=").append(title).append(", body=").append(body)
                    .append(", imageRes="), imageRes, ')');
        }
    }
}
