package app.peltevo.storage

private class SharedPreferencesKeyCollector(private val host: SharedPrefsCache, private val key: String) {

    /**
     * Emits this instance's fixed key, so each collector reports just one key.
     */
    suspend fun emitKey() {
        host.changes.emit(key)
    }
}
