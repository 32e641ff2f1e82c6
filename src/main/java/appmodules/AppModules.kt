package appmodules

import app.auth.model.User
import app.messages.MessageService
import app.messages.MessageSource
import app.ui.DateTimeFormatter2
import com.prireto.jaguar.application.JLRApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The application's own Koin module, loaded after the cloud-feedback modules. The app's objects
 * come from AppComponent2; the Koin graph holds what the feedback modules and the guardian loader
 * define, and here the signed-in user's feedback session, which UserInjection asks for with the
 * user as its parameter.
 */
val appModule = module {
    factory<MessageSource> { (user: User) -> MessageService(user, get(), get()) }
    // CacPresenter takes its last-cycle formatter from Koin: the component's own formatter.
    single<DateTimeFormatter2> { (androidContext() as JLRApplication).appComponent.dateTimeFormatter() }
}
