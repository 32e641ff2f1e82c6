// Stand-in: kotlin-reflect's Java TypeParameterResolver under a renamed package; type shape only.
package resolution;

public interface TypeParameterResolver {
}
