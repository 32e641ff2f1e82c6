/*
 * Zips a list of files into a new archive in the logger's log directory and returns the archive as
 * a File. call names the archive after the current time, writes each file as one entry named by
 * its last path segment, and copies its bytes through a 1024-byte buffer. On any failure it closes
 * the streams, deletes the partial archive and lets the exception propagate.
 */
package app.logging;

import com.prireto.jaguar.logger.EventLogger;

import fg.n_2;

import text.split.m_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import rg.Intrinsics;

public final class LogZipper implements Callable {
    public final EventLogger logger;
    public final List files;

    public LogZipper(EventLogger eventLogger, List list) {
        this.logger = eventLogger;
        this.files = list;
    }

    @Override
    public final Object call() throws IOException {
        EventLogger eventLogger = this.logger;
        Iterable list = this.files;
        Intrinsics.e(eventLogger, "$this_zipFiles");
        Intrinsics.e(list, "$files");
        String logDirectory = eventLogger.logDirectory;
        Locale locale = Locale.getDefault();
        // The name has second resolution in the default locale, so two calls within one second
        // choose the same path and the second truncates the first.
        String fileName = "log_" + new SimpleDateFormat("MM_dd_yyyy_HH_mm_ss", locale).format(Calendar.getInstance().getTime())
                + ".zip";
        String zipPath = logDirectory + "/" + fileName;
        // Opened before the try, so a failure here leaves nothing to delete; any later failure
        // deletes this path.
        FileOutputStream fileOutputStream = new FileOutputStream(zipPath);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
        ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream);
        boolean complete = false;
        try {
            byte[] bArr = new byte[1024];
            ArrayList paths = new ArrayList<>(n_2.y(list, 10));
            for (File file : (Iterable<File>) list) {
                paths.add(file.getPath());
            }
            for (String path : (ArrayList<String>) paths) {
                // A file that cannot be opened throws here and, through the outer finally, removes
                // the archive written so far.
                FileInputStream fileInputStream = new FileInputStream(path);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 1024);
                try {
                    Intrinsics.d(path, "filePath");
                    // Entry name is the file name without its directory
                    String substring = path.substring(m_2.S(path, "/", 6) + 1);
                    Intrinsics.d(substring, "this as java.lang.String).substring(startIndex)");
                    // Two files with the same name in different directories give duplicate entry
                    // names, which ZipOutputStream rejects with ZipException, so the whole archive
                    // fails.
                    zipOutputStream.putNextEntry(new ZipEntry(substring));
                    while (true) {
                        // read may return fewer than 1024 bytes; only the count read is written,
                        // and -1 ends the entry.
                        int read = bufferedInputStream.read(bArr, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        zipOutputStream.write(bArr, 0, read);
                    }
                } finally {
                    bufferedInputStream.close();
                }
            }
            // Closing writes the zip's central directory; complete turns true only after it, so a
            // failure while closing also deletes the file.
            zipOutputStream.close();
            complete = true;
        } finally {
            // The finally has no catch, so the first exception still propagates after cleanup;
            // close errors here are swallowed so they do not replace it.
            if (!complete) {
                try {
                    zipOutputStream.close();
                } catch (IOException ignored) {
                }
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
                new File(zipPath).delete();
            }
        }
        // An empty list still yields an archive with no entries, which is returned here.
        File file = new File(zipPath);
        if (file.exists() && file.isFile()) {
            return file;
        }
        throw new FileNotFoundException(zipPath);
    }
}
