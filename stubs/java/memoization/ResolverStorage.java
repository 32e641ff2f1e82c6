// Stand-in: kotlin-reflect's memoization StorageManager under a renamed package; type shape only.
package memoization;

public interface ResolverStorage {
}
