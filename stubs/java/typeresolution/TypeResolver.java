// Stand-in: kotlin-reflect's JavaTypeResolver (built from a resolution context and a type-parameter resolver) under a renamed package; type shape only.
package typeresolution;

import resolution.TypeParameterResolver;

public final class TypeResolver {
    public final Object context;
    public final TypeParameterResolver typeParameterResolver;

    public TypeResolver(Object context, TypeParameterResolver typeParameterResolver) {
        this.context = context;
        this.typeParameterResolver = typeParameterResolver;
    }
}
