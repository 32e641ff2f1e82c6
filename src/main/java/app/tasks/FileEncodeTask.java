package app.tasks;

import attachment.AttachmentDescriptor;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Typed form of BackgroundTask's file case: reads the file into a Base64 attachment descriptor.
 */
public final class FileEncodeTask implements Callable<AttachmentDescriptor> {
	public final BackgroundTask task;

	public FileEncodeTask(int kind, File file) {
		task = new BackgroundTask(kind, file);
	}

	@Override public AttachmentDescriptor call() throws IOException {
		return (AttachmentDescriptor) task.call();
	}
}
