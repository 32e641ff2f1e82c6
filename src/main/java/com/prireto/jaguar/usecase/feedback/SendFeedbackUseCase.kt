/*
 * Sends user feedback by chaining Singles: it takes the first sign-in state, builds a User from
 * the user info or a placeholder, and gets a MessageSource for that user from the feedback
 * service. It then sends the title and description, passes the returned message id and the bitmap
 * to fetchMessages, and runs a logger step, a LogZipper step and a final action on the message
 * source and id. Any failing step ends the whole chain with that error; on success the result is
 * Unit.
 */
package com.prireto.jaguar.usecase.feedback

import androidx.annotation.Keep
import app.auth.AuthSession as AuthenticationRepository
import com.prireto.jaguar.logger.EventLogger
import attachment.AttachmentContent
import app.feedback2.FeedbackContentWithBitmap
import app.feedback.UserSessionMapper as FeedbackService
import app.auth.model.User
import injection.Injectable
import io.reactivex.Single
import usecasebase.ObservableUseCase
import app.user.UserInfoRepository
import app.messages.MessageSource
import com.prireto.jaguar.api.user.UserInfo

@Injectable @Keep
class SendFeedbackUseCase (private val authRepository: AuthenticationRepository,
                           private val userInfoRepository: UserInfoRepository,
                           private val feedbackService: FeedbackService,
                           private val logger: EventLogger): ObservableUseCase<Unit, FeedbackContentWithBitmap>() {
    override fun buildObservable(params: FeedbackContentWithBitmap)
            : Single<Unit> {

        // firstOrError takes only the current sign-in state; a stream that completes empty fails
        // instead of waiting.
        return authRepository.onSignedIn().firstOrError()
                .flatMap { signedIn -> resolveUserInfo(this, signedIn) }
                .map { createUserFeedback(this, it) }
                .flatMap { userFeedback -> sendFeedbackMessage(params, this, userFeedback) }
                .map { Unit }
    }

    companion object {
        @JvmStatic
        fun resolveUserInfo(useCase: SendFeedbackUseCase, signedIn: Boolean): Single<User> =
                if (signedIn) {
                    useCase.userInfoRepository.observeUserInfo().firstOrError().map { toFeedbackContact(it) }
                } else {
                    // Placeholder contact used when not signed in.
                    Single.just(User("Unauthorized", "-", "-"))
                }

        /**
         * The name is first and last name joined by a space; a null home market becomes "-".
         */
        @JvmStatic
        fun toFeedbackContact(it: UserInfo): User =
                User(
                        it.contact.firstName + " " + it.contact.lastName,
                        it.contact.emailAddress,
                        it.homeMarket ?: "-")

        @JvmStatic
        @JvmName("createUserFeedback\$lambda\$1")
        fun createUserFeedback(useCase: SendFeedbackUseCase, user: User): MessageSource =
                useCase.feedbackService.toSession(user)

        /**
         * fetchMessages' result is mapped back to the message id, so the last step receives the id
         * from sendMessage.
         */
        @JvmStatic
        fun sendFeedbackMessage(params: FeedbackContentWithBitmap, useCase: SendFeedbackUseCase,
                                userFeedback: MessageSource): Single<Any> =
                userFeedback.sendMessage(params.title, params.description)
                        .flatMap { messageId ->
                            userFeedback.fetchMessages(
                                    messageId,
                                    AttachmentContent.ImageContent(params.bitmap)).map { messageId }
                        }
                        .flatMap { messageId ->
                            Single.fromCallable(analytics.SwitchCallable(2, useCase.logger))
                                    .flatMap { Single.fromCallable(app.logging.LogZipper(useCase.logger, it as List<*>)) }
                                    .flatMap { app.remote2.RemoteFunctionAction(8, userFeedback, messageId).apply(it) as Single<Any> }
                        }
    }
}
