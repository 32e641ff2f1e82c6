/*
 * Sets up logging, the Koin container and the AppComponent2 graph when the process starts, then
 * logs app-state events through the component's event logger. onCreate plants a DebugTree and
 * calls initDependencies for every class except ChinaJLRApplication, which calls it itself behind
 * its own process check. initDependencies registers Koin modules once, guarded by the KoinState
 * flag, but rebuilds and starts the component on every call. The appComponent it sets is read by
 * e(), f() and, through fromContext, by screens.
 */
package com.prireto.jaguar.application

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.c_2
import appmodules.appModule
import app.auth.model.AuthCredential
import com.google.gson.internal.h_2
import com.prireto.cloudfeedback.data.di.DataModule
import com.prireto.jaguar.logger.events.AppStateEvent
import com.uber.rxdogtag.RxDogTag
import app.compat.ViewFinder
import config.ConfigModule
import app.di2.AppComponent2
import app.di2.AppModule
import di.DebugTree
import errors.ErrorModule
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import jl.AppLogger
import mapping.MappingModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import presenter.PresenterModule
import rx.RxJavaErrorHandler
import startup.KoinState
import java.util.Vector

open class JLRApplication : Application(), c_2 {


    /**
     * Set only by initDependencies, so reading it in a process that skipped that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent2

    override fun onCreate() {
        super.onCreate()

        val tree = DebugTree()
        require(tree !== AppLogger.Forest) { "Cannot plant Timber into itself." }
        // The list and its array copy are updated together under the list's lock, so treeArray is
        // rebuilt from the list state that was just extended.
        synchronized(AppLogger.trees) {
            AppLogger.trees.add(tree)
            AppLogger.treeArray = AppLogger.trees.toTypedArray()
        }

        if (this !is ChinaJLRApplication) initDependencies()
    }

    fun initDependencies() {
        // The flag stops modules from being registered twice when initDependencies runs again; the
        // Rx handlers and component setup below still repeat on each call.
        if (!KoinState.initialized) {
            val modules = DataModule.modules() + listOf(appModule)

            val clientId = "CLIENT_ID_PLACEHOLDER"
            val clientSecret = "CLIENT_SECRET_PLACEHOLDER"
            val overridingContainer = module {
                single { AuthCredential(clientId, clientSecret) }
            }

            val allModules = listOf(overridingContainer) + modules

            val koin = GlobalContext.getOrNull()
            if (koin == null) {
                startKoin {
                    androidContext(this@JLRApplication)
                    androidFileProperties()
                    modules(allModules)
                }
            } else {
                // When a Koin context already exists, the modules are loaded into it with override
                // allowed, so these definitions, the AuthCredential module first, replace any
                // already bound to the same types.
                koin.loadModules(allModules, true)
            }
            KoinState.initialized = true
        }

        RxDogTag.install()
        RxJavaPlugins.setErrorHandler(RxJavaErrorHandler())

        appComponent = AppComponent2(
            AppModule(this),
            MappingModule(),
            PresenterModule(),
            ConfigModule(),
            ErrorModule(),
            h_2(this),
            ViewFinder(),
        )
        appComponent.inject()
        appComponent.start()
        appComponent.attach()
        // Disposing the previous subscription before replacing it leaves one live subscription
        // even when initDependencies runs more than once.
        subscription?.let { if (!it.isDisposed) it.dispose() }
        subscription = appComponent.subscriptionProvider.get().observable().subscribe()
        appComponent.startupProvider.get().start()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(appComponent.lifecycleCallbacksProvider.get())
    }

    override fun e() {
        val logger = appComponent.eventLogger()
        // Only the latest 20 events are kept before they are published
        synchronized(logger) {
            // Trimming keeps the newest 20: with 25 events, subList(5, 25) remains; with exactly
            // 20, the same events are copied into a new Vector. Subscribers receive an ArrayList
            // copy. sequenceLogger is trimmed under its own lock, which is taken while logger's
            // lock is held.
            if (logger.events.size >= 20) {
                val events = logger.events
                logger.events = Vector(events.subList(events.size - 20, logger.events.size))
            }
            logger.eventsSubject.onNext(ArrayList(logger.events))
            val sequenceLogger = logger.sequenceLogger
            synchronized(sequenceLogger) {
                if (sequenceLogger.events.size >= 20) {
                    val events = sequenceLogger.events
                    sequenceLogger.events = Vector(events.subList(events.size - 20, sequenceLogger.events.size))
                }
            }
        }
        // Logged after the locked block has published its copy, so this background event is not in
        // the list just emitted.
        appComponent.eventLogger().logEvent(AppStateEvent.backgroundEvent())
    }

    override fun f() {
        appComponent.eventLogger().logEvent(AppStateEvent.foregroundEvent())
    }

    var subscription: Disposable? = null

    companion object {

        @JvmStatic
        fun fromContext(context: Context): JLRApplication {
            // Returns the context itself when it is the application; otherwise it casts
            // applicationContext, which throws ClassCastException if that is not a JLRApplication.
            return context as? JLRApplication ?: context.applicationContext as JLRApplication
        }
    }
}
