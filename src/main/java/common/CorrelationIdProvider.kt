package common

/**
 * Correlation id sent with each schedule request; every call makes a new one.
 */
class CorrelationIdProvider(private val idGenerator: IdGenerator = UuidGenerator()) {

    fun get(): String = idGenerator.nextId()
}
