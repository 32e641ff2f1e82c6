package com.prireto.jaguar.usecase.feedback

import androidx.annotation.Keep
import app.auth.AuthSession as AuthenticationRepository
import com.prireto.jaguar.logger.EventLogger
import attachment.AttachmentContent
import app.feedback2.FeedbackContentWithBitmap
import feedbackservice.FeedbackService
import app.auth.model.User
import injection.Injectable
import io.reactivex.Single
import usecasebase.ObservableUseCase
import app.user.UserInfoRepository

@Injectable @Keep
class SendFeedbackUseCase (private val authRepository: AuthenticationRepository,
                           private val userInfoRepository: UserInfoRepository,
                           private val feedbackService: FeedbackService,
                           private val logger: EventLogger): ObservableUseCase<Unit, FeedbackContentWithBitmap>() {
    /**
     * Steps run strictly in order: text first, then the image under the returned message id, then
     * the compressed logs with that same id. Any failure errors the whole Single and skips the
     * later steps.
     */
    override fun buildObservable(params: FeedbackContentWithBitmap)
            : Single<Unit> {

        // Only the first signed-in value is used. An empty stream fails the Single.
        return authRepository.getSignedInObservable().firstOrError()
                .flatMap { signedIn ->
                    if (signedIn) {
                        userInfoRepository.userInfoObservable().firstOrError()
                                .map {
                                    // The name is first and last name joined by a space. A missing
                                    // home market becomes "-".
                                    User(
                                            it.contact.firstName + " " + it.contact.lastName,
                                            it.contact.emailAddress,
                                            it.homeMarket ?: "-")
                                }
                    } else {
                        // Signed-out users still send feedback under a placeholder user.
                        Single.just(User("Unauthorized", "-", "-"))
                    }
                }
                .map { feedbackService.createUserFeedback(it) }
                .flatMap { userFeedback ->
                    userFeedback.sendBeta(params.title, params.description)
                            .flatMap { messageId ->
                                userFeedback.sendFeedbackMedia(
                                        messageId,
                                        AttachmentContent.ImageContent(params.bitmap)).map { messageId }
                            }
                            .flatMap { messageId ->
                                Single.fromCallable { logger.collectLogs() }
                                        .flatMap { logger.compressLogs(it) }
                                        .flatMap { userFeedback.createCaseId(messageId, it) }
                            }
                }
                .map { Unit }
    }
}
