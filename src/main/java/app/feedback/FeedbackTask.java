/*
 * One Callable whose work is chosen by kind. Kind 0 writes a JSON metadata file into the
 * FeedbackStorage directory and returns its Uri. Kind 1 resets and resubscribes the notification
 * and remote-command repositories. Any other kind signals through the in-app update subject that
 * an update is available. Kinds 1 and default return Unit.
 */
package app.feedback;

import android.content.Context;

import android.net.Uri;

import inappupdate.TriggerUpdateCheckUseCase;

import app.main2.NotificationSyncUseCase;

import app.remote2.RemoteServiceController;

import b0.s_2;

import com.prireto.jaguar.api.feedback.FeedbackMetadata;

import com.prireto.jaguar.api.remote.RemoteCommandCoordinator;

import kotlin.Unit;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.Callable;

import rg.i;

public final class FeedbackTask implements Callable {
    public final int kind;
    public final Object owner;

    public FeedbackTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Each kind is a separate task sharing this class.
    @Override
    public final Object call() throws IOException {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                FeedbackStorage feedbackStorage = (FeedbackStorage) owner;
                feedbackStorage.getClass();
                StringBuilder builder = androidx.activity.e_2.b("MetaData ");
                builder.append(System.currentTimeMillis());
                builder.append(".txt");
                // The file name embeds the current time in milliseconds. For example, 12345 gives
                // "MetaData 12345.txt" in the storage directory.
                File file = new File(feedbackStorage.directory, builder.toString());
                // The writer opens in append mode, so two calls in the same millisecond add both
                // JSON documents to one file. try-with-resources closes the writer even when write
                // throws, and the IOException then propagates out of call.
                try (FileWriter fileWriter = new FileWriter(file, true)) {
                    fileWriter.write(feedbackStorage.gson.toJson(new FeedbackMetadata()));
                    fileWriter.flush();
                }
                // Builds the Uri from the file's java.net.URI string, which gives a file: scheme
                // Uri pointing at the written file.
                return Uri.parse(String.valueOf(file.toURI()));
            }
            case 1: {
                NotificationSyncUseCase notificationSyncUseCase = (NotificationSyncUseCase) owner;
                i.e(notificationSyncUseCase, "this$0");
                RemoteServiceController remoteServiceController = notificationSyncUseCase.notificationRepository;
                // Clearing the disposables before subscribe2 drops earlier subscriptions, so they
                // do not pile up across repeated syncs.
                remoteServiceController.disposables.clear();
                Context context = remoteServiceController.store.context;
                new s_2(context).b_5.cancelAll();
                remoteServiceController.subscribe2();
                RemoteCommandCoordinator remoteCommandCoordinator = notificationSyncUseCase.remoteFunctionStatusRepository;
                remoteCommandCoordinator.disposables.clear();
                // The coordinator is cleared and its disposables dropped before resubscribing to
                // service states and then to service commands.
                remoteCommandCoordinator.clear();
                remoteCommandCoordinator.subscribeToServiceStates();
                remoteCommandCoordinator.subscribeToServiceCommands();
                // The notification repository is cleared and subscribed a second time, after the
                // coordinator has been re-established.
                notificationSyncUseCase.notificationRepository.disposables.clear();
                notificationSyncUseCase.notificationRepository.subscribe2();
                return Unit.INSTANCE;
            }
            default: {
                TriggerUpdateCheckUseCase triggerUpdateCheckUseCase = (TriggerUpdateCheckUseCase) owner;
                i.e(triggerUpdateCheckUseCase, "this$0");
                // Pushes TRUE into the update-available subject, so its current observers receive
                // it.
                triggerUpdateCheckUseCase.inAppUpdateRepository.getUpdateAvailableSubject().onNext(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
