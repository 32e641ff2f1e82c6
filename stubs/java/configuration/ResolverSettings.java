// Stand-in: kotlin-reflect's Java-class resolver settings (JavaResolverSettings) under a renamed package; type shape only.
package configuration;

public interface ResolverSettings {
}
