package app.core3;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import network.NetworkResponse;

import org.json.JSONObject;

/**
 * Stores encoded payloads in a disk cache and uploads pending entries in one batch, deleting them
 * only after the server reports success.
 */
public final class CacheStore {
    /**
     * Writes nothing if an entry file for this key already exists, so a second write with the same
     * key is dropped. The exceptions only come from the open, encode and write steps; close
     * failures are printed and swallowed.
     */
    public static void write(String key, byte[] data, CacheConfig config) throws IOException, CertificateException,
            NoSuchAlgorithmException, IllegalBlockSizeException, BadPaddingException, NoSuchPaddingException,
            InvalidKeySpecException, InvalidKeyException {
        DiskCache cache = null;
        OutputStream outputStream = null;
        try {
            boolean exists;
            try {
                // If the existence check itself fails, the entry is treated as absent and the
                // write goes ahead.
                exists = new File(config.dirPath, key + ".0").exists();
            } catch (Throwable th) {
                Logger2.logException("leg", "fet", th);
                exists = false;
            }
            if (!exists) {
                File file = new File(config.dirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                cache = DiskCache.open(file, config.maxSize);
                // Clamps the count to 10..10000. For example, 5 becomes 10 and 20000 becomes
                // 10000.
                cache.maxFileCount = config.maxFileCount < 10 ? 10 : config.maxFileCount > 10000 ? 10000 : config.maxFileCount;
                byte[] encoded = config.encoder.encode(data);
                DiskCache.DiskCacheEditor editor = cache.edit(key);
                outputStream = editor.newOutputStream();
                outputStream.write(encoded);
                // A failed write aborts the edit and removes the entry, so no partial entry is
                // left for upload.
                if (editor.hasErrors) {
                    DiskCache.completeEdit(editor.owner, editor, false);
                    editor.owner.remove(editor.entry.key);
                } else {
                    DiskCache.completeEdit(editor.owner, editor, true);
                }
                // Trimming and the journal flush run after the commit so that the new entry counts
                // toward the size and file limits.
                synchronized (cache) {
                    cache.trimToSize();
                    cache.trimToFileCount();
                    cache.journalWriter.flush();
                }
            }
        } finally {
            // The stream is closed before the cache so the entry file is released before the cache
            // shuts down.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable  e) {
                    e.printStackTrace();
                }
            }
            if (cache != null) {
                try {
                    cache.close();
                } catch (Throwable  e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Uploads only when the upload policy allows it. Every failure is logged and never thrown to
     * the caller.
     */
    public static void flush(CacheConfig config) {
        DiskCache diskCache = null;
        try {
            boolean hasTraffic = config.uploadPolicy.shouldUpload();
            if (hasTraffic) {
                config.uploadPolicy.begin();
                diskCache = DiskCache.open(new File(config.dirPath), config.maxSize);
                ArrayList allKeys = new ArrayList();
                byte[] bbb = readPending(diskCache, config, allKeys);
                // A null or empty batch sends no request.
                boolean hasData = !(bbb == null || bbb.length == 0);
                if (hasData) {
                    LogUploadRequest request = new LogUploadRequest(bbb, config.uploadType);
                    HttpReflectUtil.ensureInstance();
                    NetworkResponse response;
                    try {
                        response = HttpReflectUtil.execute(request, false);
                    } catch (NetworkException e) {
                        throw e;
                    } catch (Throwable t) {
                        Logger.logException("bm", "msp", t);
                        // Any failure other than a network error is rethrown as a network error,
                        // so the outer handler sees one type.
                        throw new NetworkException("未知的错误");
                    }
                    byte[] result = (byte[]) response.body;
                    String str = new String(result);
                    JSONObject json = new JSONObject(str);
                    if (json.has("code")) {
                        int code = json.getInt("code");
                        // Only code 1 counts as success. Any other reply keeps the entries for a
                        // later flush.
                        if (code == 1) {
                            if (config.uploadPolicy != null) {
                                config.uploadPolicy.addUploaded(bbb.length);
                            }
                            int left = config.uploadPolicy.getSizeLimit();
                            // The cache is closed here and must not be closed again below.
                            DiskCache uploaded = diskCache;
                            diskCache = null;
                            try {
                                // With a finite size limit, only the keys read for this batch are
                                // removed. With no limit, every entry was read, so the whole
                                // directory is deleted.
                                if (left < Integer.MAX_VALUE) {
                                    Iterator it = allKeys.iterator();
                                    while (it.hasNext()) {
                                        uploaded.remove((String) it.next());
                                    }
                                    uploaded.close();
                                } else {
                                    uploaded.close();
                                    FileUtil.deleteFile(uploaded.directory);
                                }
                            } catch (Throwable th) {
                                Logger2.logException("ofm", "dlo", th);
                            }
                        }
                    }
                }
            }
        } catch (Throwable th) {
            Logger2.logException("leg", "uts", th);
        } finally {
            if (diskCache != null) {
                try {
                    diskCache.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }

    }

    /**
     * Gathers entries whose file names contain ".0", using the text before the first dot as the
     * key. It stops at the first entry that pushes the total past the size limit. It returns an
     * empty array when the directory is missing or anything fails.
     */
    public static byte[] readPending(DiskCache diskCache, CacheConfig config, ArrayList allKeys) {
        try {
            File directory = diskCache.directory;
            if (directory != null && directory.exists()) {
                String[] list = directory.list();
                int totalSize = 0;
                for (String fileName : list) {
                    if (fileName.contains(".0")) {
                        String key = fileName.split("\\.")[0];
                        byte[] entryData = CacheFiles.readEntry(diskCache, key);
                        totalSize += entryData.length;
                        allKeys.add(key);
                        if (totalSize > config.uploadPolicy.getSizeLimit()) {
                            break;
                        }
                        config.logChain.append(entryData);
                    }
                }
                // Passes the collected data through every processor of the chain in turn.
                LogChain processor = config.logChain;
                // Each processor's output becomes the next one's input, and the last processor's
                // output is returned.
                while (true) {
                    byte[] processed = processor.process(processor.data);
                    processor = processor.next;
                    if (processor == null) {
                        return processed;
                    }
                    processor.data = processed;
                }
            }
        } catch (Throwable th) {
            Logger2.logException("leg", "gCo", th);
        }
        return new byte[0];
    }
}
