package app.tasks;

import android.graphics.Bitmap;

import attachment.AttachmentDescriptor;

import java.util.concurrent.Callable;

/**
 * Typed form of MiscTask's bitmap case: compresses the bitmap into a Base64 attachment descriptor.
 */
public final class BitmapEncodeTask implements Callable<AttachmentDescriptor> {
	public final MiscTask task;

	public BitmapEncodeTask(int kind, Bitmap bitmap) {
		task = new MiscTask(kind, bitmap);
	}

	@Override public AttachmentDescriptor call() {
		return (AttachmentDescriptor) task.call();
	}
}
