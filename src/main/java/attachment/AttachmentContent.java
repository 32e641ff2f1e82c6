/*
 * Models attachment content as a closed set of two variants, an in-memory Bitmap or a File on
 * disk, so callers can switch over exactly these cases. Each variant holds one final field and
 * bases equals, hashCode and toString on that field alone, which gives both variants value
 * semantics.
 */
package attachment;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the raw content of an attachment.
 */
public abstract sealed class AttachmentContent permits AttachmentContent.ImageContent, AttachmentContent.FileContent {

    /**
     * Denotes a bitmap image
     *
     * @property bitmap the attached bitmap
     */
    public static final class ImageContent extends AttachmentContent {
        public final Bitmap bitmap;

        public ImageContent(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Two images are equal when their bitmaps are equal by Bitmap.equals, or when both are
         * null, via Intrinsics.areEqual; the identity check only skips that call.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ImageContent)) {
                return false;
            }

            ImageContent otherImageContent = (ImageContent) other;
            return Intrinsics.areEqual(bitmap, otherImageContent.bitmap);
        }

        @Override
        public int hashCode() {
            return bitmap.hashCode();
        }

        @Override
        public String toString() {
            return "Image(bitmap=" + bitmap + ')';
        }
    }

    /**
     * Denotes a file on the local filesystem
     *
     * @property file the attached file
     */
    public static final class FileContent extends AttachmentContent {
        public final File file;

        public FileContent(File file) {
            this.file = file;
        }

        /**
         * Files compare with File.equals, which matches on the abstract path, so two File objects
         * naming the same path are equal without the filesystem being consulted.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof FileContent)) {
                return false;
            }

            FileContent otherFileContent = (FileContent) other;
            return Intrinsics.areEqual(file, otherFileContent.file);
        }

        @Override
        public int hashCode() {
            return file.hashCode();
        }

        @Override
        public String toString() {
            return "File(file=" + file + ')';
        }
    }
}
