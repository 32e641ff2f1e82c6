/*
 * Builds a per-user scope that holds the user and a session object created with the MessageSource
 * class and a parameter lambda. That lambda passes the scope's user to the object as a Koin
 * ParametersHolder.
 */
package user.injection;

import app.auth.model.User;
import app.messages.MessageSource;

import eg.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInjection {
    public static boolean initialized;

    public static final class UserScope {
        public final User user;
        public final e_2 userSession;

        /**
         * Rejects a null user before storing it, because the parameters lambda reads this.user
         * later.
         */
        public UserScope(User user) {
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
            Class<MessageSource> sourceClass = MessageSource.class;
            // Hands the scope's user to the injected instance as its parameter
            final class UserParameters extends Lambda implements Function0 {
                public UserParameters() {
                    super(0);
                }

                /**
                 * Reads the user when invoked, not when the scope is built, and passes it as the
                 * only element of the array used to build the holder.
                 */
                @Override
                public final Object invoke() {
                    Object[] values = {UserScope.this.user};
                    return new org.koin.core.parameter.ParametersHolder(fg.k_2.m0(values));
                }
            }
            UserParameters parameters = new UserParameters();
            userSession = e7.d_2.g(1, new al.a_2(sourceClass, null, parameters));
        }
    }
}
