package app.peltevo.storage

internal class SharedPreferencesKeyCollector(private val host: SharedPrefsCache, private val key: String, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** Launched in the cache's scope for each changed key (the completion is unused). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = emitKey()

    /**
     * Emits this instance's fixed key, so each collector reports just one key.
     */
    suspend fun emitKey() {
        host.changes.emit(key)
    }
}
