// Stand-in: kotlin-reflect's lazy default-type-qualifier delegate (Lazy<JavaTypeQualifiersByElementType>) under a renamed package; type shape only.
package delegates;

public interface QualifierDelegate {
}
