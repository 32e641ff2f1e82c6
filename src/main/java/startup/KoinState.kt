package startup

/**
 * Remembers whether the application's Koin modules were loaded in this process, so
 * JLRApplication.initDependencies loads them at most once.
 */
object KoinState {
    @Volatile
    var initialized: Boolean = false
}
