/*
 * Implements MessagingApi over the message and attachment APIs, returning RxJava Singles.
 * createMessage combines device details with the user's fields, sends them, unwraps the response
 * and maps the identifier to a MessageId. addAttachment_I765HZ0 encodes a file or bitmap, uploads
 * its type and data against a message id, and maps the result to an AttachmentId. Both chains
 * subscribe on io2.
 */
package com.prireto.cloudfeedback.data.repository

import androidx.annotation.Keep
import app.auth.model.User
import app.scheduler.SchedulerProvider
import app.tasks.BitmapEncodeTask
import app.tasks.DeviceInfoTask
import app.tasks.FileEncodeTask
import app.tasks.PlatformService
import app.tasks.SchedulersHolder
import attachment.AttachmentContent
import attachment.AttachmentDescriptor
import attachment.AttachmentId
import com.prireto.cloudfeedback.data.models.AdditionalInfo
import com.prireto.cloudfeedback.data.models.AttachmentInfo
import com.prireto.cloudfeedback.data.models.DeviceProperties
import com.prireto.cloudfeedback.data.models.MessageId
import com.prireto.cloudfeedback.data.models.MessageInfo
import com.prireto.cloudfeedback.data.models.MessageType
import feedback.api.AttachmentApi
import feedback.api.MessageApi
import io.reactivex.Single
import messaging.MessagingApi
import rxutil.ResponseFlatMapper

@Keep
class MessageRepositoryImpl internal constructor(
    private val messageService: MessageApi,
    private val attachmentService: AttachmentApi,
    private val platformService: PlatformService,
    private val fileEncoderService: SchedulersHolder,
    private val schedulerProvider: SchedulerProvider
) : MessagingApi {

    override fun createMessage(
        authorization: String,
        user: User,
        subject: String,
        text: String
    ): Single<MessageId?> {
        // fromCallable runs DeviceInfoTask only on subscription. Its result, it, supplies the
        // language and OS and device fields, while name, brand, market, email and build data come
        // from user.
        return Single.fromCallable(DeviceInfoTask())
            .flatMap {
                // The user's email is sent as externalUserId, and type is always the string form
                // of MessageType.BUG.
                messageService.sendMessage(
                    bearerToken = authorization,
                    messageInfo = MessageInfo(
                        name = user.name,
                        brand = user.brand,
                        externalUserId = user.email,
                        language = it.language,
                        market = user.market,
                        subject = subject,
                        text = text,
                        source = "icr",
                        type = MessageType.BUG.toString(),
                        additionalInfo = AdditionalInfo(
                            DeviceProperties(
                                os = it.os,
                                osVersion = it.osVersion,
                                deviceManufacturer = it.deviceManufacturer,
                                deviceModel = it.deviceModel,
                                buildNumber = user.buildNumber
                            ),
                            appVersionName = user.appVersionName
                        )
                    )
                )
            }
            .flatMap(ResponseFlatMapper(0))
            .map { MessageIdMapper.apply(it) }
            .subscribeOn(schedulerProvider.io2())
    }

    override fun addAttachment_I765HZ0(
        authorization: String,
        messageId: String,
        user: User,
        attachment: AttachmentContent
    ): Single<AttachmentId> {
        // The when expression must be exhaustive, so every AttachmentContent kind gets an encode
        // task. Its own subscribeOn to computation2 wins over the later io2 because the
        // subscribeOn nearest the source takes effect.
        val descriptor: Single<AttachmentDescriptor> = when (attachment) {
            is AttachmentContent.FileContent -> Single.fromCallable(FileEncodeTask(0, attachment.file))
                .subscribeOn(fileEncoderService.schedulers.computation2())
            is AttachmentContent.ImageContent -> Single.fromCallable(BitmapEncodeTask(0, attachment.bitmap))
                .subscribeOn(fileEncoderService.schedulers.computation2())
        }
        // The upload starts only after encoding succeeds. An encode error ends the chain before
        // any network call.
        return descriptor
            .flatMap {
                // messageId is passed unchanged as the message field, linking the upload to that
                // message.
                attachmentService.uploadAttachment(
                    bearerToken = authorization,
                    attachmentInfo = AttachmentInfo(
                        message = messageId,
                        externalUserId = user.email,
                        type = it.type,
                        data = it.data
                    )
                )
            }
            .flatMap(ResponseFlatMapper(0))
            .map { AttachmentIdMapper.apply(it) }
            .subscribeOn(schedulerProvider.io2())
    }
}
