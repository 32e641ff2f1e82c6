/*
 * Produces a new RealNameActionsImpl from a RealNameViewModel check use case and a RealNameUpdater
 * save use case drawn from two providers, with an s_2 module as owner. Each get() fetches both
 * values, dereferences the module with getClass() and checks both values by name before
 * constructing.
 */
package app.factories;

import androidx.navigation.s_2;

import app.realname.RealNameActionsImpl;
import app.realname.RealNameUpdater;
import app.realname.RealNameViewModel;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import injection.Provider;

import inject.ScopedProvider;

import java.util.List;

import runtime.Intrinsics;

public final class RealNameUseCaseFactory implements ScopedProvider {
    public final Object owner;
    /**
     * Typed Object because the second constructor stores an argument List here; get() casts it
     * back to Provider.
     */
    public final Object checkProvider;
    public final Provider saveProvider;

    /**
     * saveProvider is only ever read through Provider.get().
     */
    public RealNameUseCaseFactory(s_2 module, Provider checkProvider, Provider saveProvider) {
        this.owner = module;
        this.checkProvider = checkProvider;
        this.saveProvider = saveProvider;
    }
    /**
     * This constructor fills the same three fields with a ClassifierDescriptor, an argument List
     * and another RealNameUseCaseFactory, checking only the first two by name.
     */
    public RealNameUseCaseFactory(ClassifierDescriptor classifierDescriptor, List arguments, RealNameUseCaseFactory saveProvider) {
        Intrinsics.checkNotNullParameter(classifierDescriptor, "classifierDescriptor");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        this.owner = classifierDescriptor;
        this.checkProvider = arguments;
        this.saveProvider = saveProvider;
    }
    @Override
    public Object get() {
        s_2 module = (s_2) owner;
        RealNameViewModel checkUseCase = (RealNameViewModel) ((Provider) checkProvider).get();
        RealNameUpdater saveUseCase = (RealNameUpdater) saveProvider.get();
        module.getClass();
        Intrinsics.checkNotNullParameter(checkUseCase, "checkRealNameRegistrationUseCase");
        Intrinsics.checkNotNullParameter(saveUseCase, "saveRealNameRegistrationUseCase");
        return new RealNameActionsImpl(checkUseCase, saveUseCase);
    }
}
