package appmodules

import org.koin.dsl.module

/**
 * The application's own Koin module, loaded after the cloud-feedback modules. The app's objects
 * come from AppComponent2; the Koin graph holds only what the feedback modules and the guardian
 * loader define, so this module adds no definition of its own.
 */
val appModule = module {
}
