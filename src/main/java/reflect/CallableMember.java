/*
 * Declares a callable over a reflective Member that exposes its parameter and return types. A
 * helper checks an argument array's length against the callable before a call.
 */
package reflect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

import androidx.activity.e_2;

import checks.ArgumentChecks;

import app.kotlinutils.KotlinTypeUtils;

import strings.StringBuilders;

public interface CallableMember<M extends Member> {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    M getMember();

    List<Type> getParameterTypes();

    Type getReturnType();

    public static final class DefaultImpls {
        // Throws when the number of arguments does not match what the callable expects.
        public static <M extends Member> void checkArguments(CallableMember<? extends M> callableReference, Object[] args) {
            // A null array is rejected before its length is read.
            ArgumentChecks.requireNotNull(args, "args");
            // The expected count comes from KotlinTypeUtils.countMembers, and the message states
            // both the expected and the provided count.
            if (KotlinTypeUtils.countMembers(callableReference) != args.length) {
                StringBuilder message = e_2.b("Callable expects ");
                message.append(KotlinTypeUtils.countMembers(callableReference));
                message.append(" arguments, but ");
                throw new IllegalArgumentException(StringBuilders.appendAndBuild(message, args.length, " were provided."));
            }
        }
    }
}
