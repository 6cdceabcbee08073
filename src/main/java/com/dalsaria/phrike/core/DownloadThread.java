/*
 * Downloads one entity's file over HTTP, with up to three attempts that switch between the
 * entity's main and alternate URLs. run repeats startDownloading until the finished flag is set or
 * tryCount reaches the limit. Each attempt opens a connection, resumes with a Range header from
 * the stored length, and writes through a memory-mapped region, falling back to a plain stream. It
 * then checks the length and an optional MD5. Progress and outcomes go to the owner's
 * DownloadCallback and the optional DownloadListener, and EntityStore saves the entity when an
 * attempt begins and saves or deletes it in the finally block.
 */
package com.dalsaria.phrike.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalsaria.phrike.aidl.entity.DownloadEntityParent;
import com.dalsaria.phrike.aidl.entity.DownloadStatus;
import com.dalsaria.phrike.aidl.listener.DownloadListener;
import com.dalsaria.phrike.config.DownloadConfig;
import com.dalsaria.phrike.database.EntityStore;
import com.dalsaria.phrike.util.HashUtils;
import com.dalsaria.phrike.util.StorageUtils;
import com.dalsaria.phrike.util.UrlUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class DownloadThread implements Runnable {

    /**
     * Owner-side hooks; onProgress receives the running byte count in the file after every chunk,
     * including any resumed prefix, not a delta.
     */
    interface DownloadCallback {
        void onProgress(long progress);

        void onPaused();

        void onCompleted();

        void onCancelled();
    }

    private DownloadCallback callback;

    private DownloadListener listener;

    /**
     * Loop exit flag for run: set true on a terminal outcome and left false where a failed attempt
     * should be tried again.
     */
    private boolean finished = false;

    private Context context;

    /**
     * Zero-based attempt index that both bounds the loop in run and picks the URL the switch in
     * startDownloading tries; it is raised either directly or through retryFromStart.
     */
    private int tryCount;

    /**
     * With three attempts, index 0 uses the main URL, 1 url2 and 2 downloadReUrl2.
     */
    private static final int maxTryTimes = 3;

    private DownloadEntityParent entity;

    private File destFile;

    /**
     * Byte offset where writing begins for the current attempt, also sent in the Range header when
     * non-zero.
     */
    private long rangeStart;

    /**
     * Kept as a field so the finally block can close it on every exit path.
     */
    private FileChannel fileChannel;

    private final Class<? extends DownloadEntityParent> entityClass;

    private String timestamp;

    /**
     * file may be null or not yet created; run then resets the entity's counters, and
     * startDownloading resolves a path through DownloadConfig.
     */
    public DownloadThread(Class<? extends DownloadEntityParent> cls, Context context, DownloadEntityParent entity,
                          File file, DownloadCallback callback, DownloadListener listener) {
        this.entityClass = cls;
        this.context = context;
        this.destFile = file;
        this.entity = entity;
        this.callback = callback;
        this.listener = listener;
        this.timestamp = System.currentTimeMillis() + "";
    }

    /**
     * One attempt: a failure either raises tryCount and leaves finished false so run tries again,
     * or calls pauseDownload once the attempts are used up.
     */
    private void startDownloading() {
        if (listener != null) {
            entity.setStatus(DownloadStatus.connecting);
            listener.onPhrikeUpdate(entity);
        }
        entity.setCanceled(false);
        entity.setPaused(false);
        EntityStore.getInstance().save(entity);

        RandomAccessFile randomAccessFile = null;
        BufferedInputStream bis = null;
        HttpURLConnection httpURLConnection = null;
        try {

            // retryFromStart or cleanupFile may have deleted the file in an earlier attempt, so
            // the path is resolved again before each attempt.
            if (destFile == null || !destFile.exists()) {
                destFile = DownloadConfig.getInstance().resolveDownloadFile(entityClass, entity.getId(), entity.getDownloadUrl());
                notifyLog(entity, "destFile is not exist, now is create " + destFile);
            }

            URL url;
            String downUrl;
            // Attempt 0 uses the main URL, 1 the url2 field and 2 the downloadReUrl2 field; an
            // empty alternate leaves the connection null for the fallback below.
            switch (tryCount) {
                case 0:
                    downUrl = entity.getDownloadUrl();
                    downUrl = UrlUtils.toFileName(downUrl.trim());
                    url = new URL(downUrl.trim());
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url1：" + entity.getDownloadUrl() + System.currentTimeMillis());
                    break;
                case 1:
                    if (!TextUtils.isEmpty(entity.getUrl2())) {
                        downUrl = entity.getUrl2();
                        downUrl = UrlUtils.toFileName(downUrl.trim());
                        url = new URL(downUrl.trim());
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                    } else {
                        downUrl = null;
                    }
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url2：" + entity.getUrl2() + System.currentTimeMillis());
                    break;
                case 2:
                    if (!TextUtils.isEmpty(entity.getDownloadReUrl2())) {
                        downUrl = entity.getDownloadReUrl2();
                        downUrl = UrlUtils.toFileName(downUrl.trim());
                        url = new URL(downUrl.trim());
                        httpURLConnection = (HttpURLConnection) url.openConnection();
                    } else {
                        downUrl = null;
                    }
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url3：" + entity.getDownloadReUrl2() + System.currentTimeMillis());
                    break;
                default:
                    downUrl = entity.getDownloadUrl();
                    downUrl = UrlUtils.toFileName(downUrl.trim());
                    url = new URL(downUrl.trim());
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    Log.d("DownloadThread", "startDownloading-----connecting---download-url1d：" + entity.getDownloadUrl() + System.currentTimeMillis());
                    break;
            }
            notifyLog(entity, "downloadurl: " + downUrl + "　filePath: " + (destFile != null ? destFile.getAbsolutePath() : entity.getFilePath()));

            // No alternative url for this attempt: fall back to the main url
            if (httpURLConnection == null) {
                downUrl = entity.getDownloadUrl();
                downUrl = UrlUtils.toFileName(downUrl.trim());

                url = new URL(downUrl.trim());
                httpURLConnection = (HttpURLConnection) url.openConnection();
            }
            entity.setTempUrl(downUrl);
            /***set the start position of file*/
            rangeStart = entity.getCurrentLength() - 1;
            // Example: currentLength 1000 and total 5000 give rangeStart 999 and the header
            // bytes=999-, so the last stored byte is fetched again; currentLength 0 gives -1 and a
            // fresh start, and a stored length above the total also restarts at zero.
            if (entity.getTotalLength() <= 0 || rangeStart < 0) {
                rangeStart = 0;
            } else if (rangeStart > entity.getTotalLength() - 1) {
                rangeStart = 0;
            }
            // the count goes on from where the writing starts (one byte back on a resume)
            entity.setCurrentLength(rangeStart);
            if (rangeStart != 0) {
                httpURLConnection.setRequestProperty("Range", "bytes=" + rangeStart + "-");
            }
            httpURLConnection.setDefaultUseCaches(false);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setDoOutput(false);
            httpURLConnection.setDoInput(true);
            // Redirects are not followed, so a 302 reaches the response check below as it is.
            httpURLConnection.setInstanceFollowRedirects(false);

            httpURLConnection.setRequestMethod("GET");
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);

            // Identity encoding keeps the bytes on the wire equal to the file bytes, so the
            // content length can be compared with the written length.
            httpURLConnection.setRequestProperty("Accept-Encoding", "identity");

            httpURLConnection.connect();

            int responseCode = httpURLConnection.getResponseCode();
            // This is -1 when the server sends no Content-Length; for a 206 it covers only the
            // bytes after rangeStart, not the whole file.
            long streamLength = httpURLConnection.getContentLength();

            // chmod runs before the file is opened; a failure there is only printed and does not
            // stop the attempt.
            setFilePermissions(destFile.getPath());
            final long[] sizes = StorageUtils.getStorageSizes(DownloadConfig.getInstance().getLastDirectory());
            long availableSize = sizes[1];
            // The free-space check applies only when the download directory lies inside the app
            // cache dir and asks for twice the stream length, e.g. a 50 MB response needs 100 MB
            // free; its "space" message is matched in the IOException handler below.
            if (DownloadConfig.getInstance().getLastDirectory().contains(context.getCacheDir().toString())) {
                if (availableSize < (2 * streamLength)) {
                    throw new IOException("space");
                }
            }

            Log.d("DownloadThread", "startDownloading-----connecting-success--download-code:" + responseCode + System.currentTimeMillis());
            // A 302 counts as success only on the third attempt, when no URL remains to fall back
            // to.
            if (responseCode == HttpURLConnection.HTTP_PARTIAL
                    || responseCode == HttpURLConnection.HTTP_OK
                    || (responseCode == HttpURLConnection.HTTP_MOVED_TEMP && tryCount == 2)) {
                Log.d("DownloadThread", "startDownloading-----connecting-success--download-" + System.currentTimeMillis());
                if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP && tryCount == 2) {
                    notifyLog(entity, "responseCode: 302 ,still download because of last downloading");
                }
                entity.setStatus(DownloadStatus.downloading);

                /***set length of file */
                if (entity.getTotalLength() == 0) {
                    long length = streamLength;
                    entity.setTotalLength(length);
                }

                bis = new BufferedInputStream(
                        httpURLConnection.getInputStream());

                randomAccessFile = new RandomAccessFile(destFile, "rw");

                /*
                NIO save file
                 */
                fileChannel = randomAccessFile.getChannel();
                try {
                    // A negative streamLength makes FileChannel.map throw
                    // IllegalArgumentException, which lands in this catch along with mapping
                    // IOExceptions.
                    writeMapped(fileChannel, bis, rangeStart, streamLength);
                } catch (final IOException | IllegalArgumentException e) {
                    e.printStackTrace();
                    // Fall back to plain stream writing if memory mapping fails
                    if (listener != null)
                        listener.onPhrikeIOException(entity, e.toString());
                    notifyLog(entity, " NIO map IO Exception " + e.getMessage() + ", e.toString() " + e.toString());
                    // getCurrentLength has already advanced past the bytes the mapped write took
                    // from the stream, so the stream write resumes at the offset where those bytes
                    // ended.
                    writeStream(randomAccessFile, bis, entity.getCurrentLength());
                }
                /* NIO end */

                if (entity.getCurrentLength().longValue() == entity.getTotalLength().longValue()
                        || !entity.isPaused() && !entity.isCanceled()) {
                    // A mismatch between file size, counted bytes and total restarts from zero;
                    // retryFromStart raises tryCount, and on reaching three the download pauses.
                    if ((destFile.length() != entity.getTotalLength()
                            || entity.getCurrentLength().longValue() != entity.getTotalLength().longValue())
                            && entity.getTotalLength() >= 0) { // -1: the server sent no length
                        notifyLog(entity, "downloading failed: downloading file length is not the same: \ndestFileLength: " + destFile.length() + "\nstreamLength: " + entity.getTotalLength());
                        retryFromStart(entity, destFile);
                        if (tryCount >= maxTryTimes) {
                            pauseDownload();
                        }
                    } else if (!TextUtils.isEmpty(entity.getMd5())) {  //check md5 is or not null
                        String fileMd5 = HashUtils.fileMd5(destFile);
                        String expectedMd5 = entity.getMd5();

                        // Both branches restart from zero and raise tryCount; only when tryCount
                        // was already 2 or more does the download also pause.
                        if (!fileMd5.equals(expectedMd5)) {

                            notifyLog(entity, "downloading failed: md5 is not the same");
                            if (tryCount < maxTryTimes - 1) {
                                retryFromStart(entity, destFile);
                            } else {
                                retryFromStart(entity, destFile);
                                pauseDownload();
                            }
                        } else {
                            entity.setDownloadProgress(100f);
                            entity.setStatus(DownloadStatus.completed);
                        }
                    } else {
                        notifyLog(entity, "download success: TRY_TIMES: " + tryCount + " ");
                        entity.setDownloadProgress(100f);
                        entity.setStatus(DownloadStatus.completed);
                    }
                }
            } else {
                notifyLog(entity, "download connection return responseCode: " + responseCode + " TRY_TIMES: " + tryCount);
                // Any other response code is a failed attempt: with tryCount 0 or 1 the next loop
                // pass tries the next URL, and at 2 the download pauses.
                if (tryCount < maxTryTimes - 1) {
                    finished = false;
                    tryCount++;
                } else {
                    pauseDownload();
                }
            }

            // Ends the attempt by outcome; a pause that comes after all bytes arrived is not
            // handled as a pause, and each branch sets finished so run stops.
            if (entity.isPaused() && entity.getCurrentLength().longValue() != entity.getTotalLength().longValue()) {
                entity.setStatus(DownloadStatus.paused);
                cleanupFile(destFile);
                finished = true;
                callback.onPaused();
            } else if (entity.isCanceled()) {
                entity.setStatus(DownloadStatus.cancelled);
                cleanupFile(destFile);
                finished = true;
                callback.onCancelled();
            } else if (entity.getStatus() == DownloadStatus.completed) {
                notifyLog(entity, "downloading finish  TRY_TIMES: " + tryCount);
                cleanupFile(destFile);
                finished = true;
                callback.onCompleted();
                if (listener != null) {
                    listener.onPhrikeComplete(entity);
                }
            }
        } catch (IOException e) {
            Log.d("DownloadThread", "startDownloading-----connecting-success--download-" + System.currentTimeMillis(), e);
            e.printStackTrace();
            if (listener != null) listener.onPhrikeIOException(entity, e.toString());
            notifyLog(entity, "downloading IO Exception: " + e.toString());
            // A "space" message from the check above or a "No such file" message reports no space
            // and wipes the partial file; retryFromStart already raises tryCount, so from tryCount
            // 0 it ends at 2 after the increment below.
            if (e.toString().contains("space") || e.toString().contains("No such file")) {
                if (listener != null) listener.onPhrikeNoSpace(entity);
                retryFromStart(entity, destFile);
            }
            if (tryCount < maxTryTimes - 1) {
                finished = false;
                tryCount++;
            } else {
                pauseDownload();
            }
        } catch (Exception e) {
            Log.d("DownloadThread", "startDownloading-----connecting-success--download-", e);
            if (listener != null) listener.onPhrikeException(entity, e.toString());
            notifyLog(entity, "download Exception: " + e.toString());
            // Unexpected exceptions restart from zero through retryFromStart, which also raises
            // tryCount.
            if (tryCount < maxTryTimes - 1) {
                finished = false;
                retryFromStart(entity, destFile);
            } else {
                pauseDownload();
            }
        } finally {
            // Resources close whatever the outcome; close errors are ignored so the status
            // handling below still runs.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            try {
                if (bis != null) bis.close();
                if (randomAccessFile != null)
                    randomAccessFile.close();
                if (fileChannel != null) fileChannel.close();
            } catch (Exception e) {
            }

            // A terminal status puts tryCount back to 0, so a later call to run would start again
            // with the main URL.
            if (entity != null && (
                    entity.getStatus() == DownloadStatus.paused
                            || entity.getStatus() == DownloadStatus.cancelled
                            || entity.getStatus() == DownloadStatus.completed
                            || entity.getStatus() == DownloadStatus.error)) {
                tryCount = 0;
            }
            // cleanupFile saves or deletes the entity by status; after a retryable failure it
            // stores the current state and file path.
            cleanupFile(destFile);
        }
    }

    /**
     * Sets the paused flag so the write loops stop and the final status check treats the download
     * as paused; finished ends the run loop.
     */
    private void pauseDownload() {
        entity.setPaused(true);
        entity.setStatus(DownloadStatus.paused);
        callback.onPaused();
        finished = true;
    }

    @Override
    public void run() {
        if (listener != null) {
            entity.setStatus(DownloadStatus.start);
            listener.onPhrikeStart(entity);
        }

        if (destFile == null || !destFile.exists()) {
            resetEntity(entity);
        }
        while (!finished && tryCount < maxTryTimes) {
            notifyLog(entity, "download start" + ": \n" + "TRY_TIMES: " + tryCount);
            Log.d("DownloadThread", "startDownloading-----connecting---download-" + System.currentTimeMillis());
            startDownloading();
        }
    }

    /**
     * Fallback writer: seeks to rangeStart and copies 3 KB chunks; the pause and cancel flags are
     * checked before each read, so setting either stops writing after the current chunk.
     */
    private void writeStream(RandomAccessFile saveRndFile, BufferedInputStream bis, long rangeStart) throws IOException {
        if (saveRndFile == null || bis == null) {
            return;
        }
        byte[] buffer = new byte[1024 * 3];
        int length;
        saveRndFile.seek(rangeStart);
        while (!entity.isCanceled()
                && !entity.isPaused()
                && (length = bis.read(buffer, 0, buffer.length)) != -1) {
            saveRndFile.write(buffer, 0, length);
            entity.setCurrentLength(entity.getCurrentLength() + length);
            callback.onProgress(entity.getCurrentLength());
        }
    }

    /**
     * Maps streamLength bytes from rangeStart in read-write mode, which grows the file when the
     * region lies past its end, then copies the stream in chunk by chunk with the same pause and
     * cancel checks as writeStream.
     */
    private void writeMapped(FileChannel fileChannel, BufferedInputStream bis, long rangeStart, long streamLength) throws IOException {
        Log.d("DownloadThread", "startDownloading-----connecting-success--writeFileByNIO1-" + System.currentTimeMillis());
        int length;
        byte[] buffer = new byte[1024 * 3];
        final MappedByteBuffer mappedByteBuffer = fileChannel.map(FileChannel.MapMode.READ_WRITE, rangeStart, streamLength);
        Log.d("DownloadThread", "startDownloading-----connecting-success--writeFileByNIO1-" + System.currentTimeMillis());
        while (!entity.isCanceled() && !entity.isPaused()
                && (length = bis.read(buffer, 0, buffer.length)) != -1) {
            mappedByteBuffer.put(buffer, 0, length);
            entity.setCurrentLength(entity.getCurrentLength() + length);
            callback.onProgress(entity.getCurrentLength());
        }
    }


    /**
     * Clears progress and the attempt count without touching the file.
     */
    private void resetEntity(DownloadEntityParent entity) {

        entity.setDownloadProgress(0f);
        entity.setCurrentLength(0L);
        entity.setTotalLength(0L);
        entity.setStatus(DownloadStatus.downloading);
        tryCount = 0;

    }

    /**
     * Counts the failed attempt and makes the next pass start from byte zero; the file and its
     * stored path are removed so that attempt writes a fresh file.
     */
    private void retryFromStart(DownloadEntityParent entity, File destFile) {

        entity.setDownloadProgress(0f);
        entity.setCurrentLength(0L);
        entity.setTotalLength(0L);
        entity.setStatus(DownloadStatus.downloading);
        tryCount++;
        if (destFile.exists()) {
            entity.setFilePath("");
            destFile.delete();
        }
    }

    /**
     * Cancelled clears the counters and deletes the file, error deletes both the record and the
     * file, and any other status stores the file path when the file exists and saves the entity.
     */
    private void cleanupFile(File file) {
        if (entity.getStatus() == DownloadStatus.cancelled) {
            entity.setDownloadProgress(0f);
            entity.setCurrentLength(0L);
            entity.setTotalLength(0L);
            if (file.exists()) {
                entity.setFilePath("");
                file.delete();
            }
        } else if (entity.getStatus() == DownloadStatus.error) {
            EntityStore.getInstance().delete(entityClass, entity);
            if (file.exists()) {
                file.delete();
            }
        } else {
            if (file.exists()) {
                //设置下载存储路径
                entity.setFilePath(file.getAbsolutePath());
            }
            EntityStore.getInstance().save(entity);
        }

    }

    /**
     * The process's stdin is closed at once and waitFor lets chmod finish before the file is
     * opened; an interrupt restores the thread's flag, and the output streams close in finally.
     */
    private void setFilePermissions(String absolutePath) {
        String cmmd = "chmod 755 " + absolutePath;
        try {
            Process process = Runtime.getRuntime().exec(cmmd);
            try {
                process.getOutputStream().close();
                process.waitFor();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } finally {
                process.getInputStream().close();
                process.getErrorStream().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Forwards a log message to the listener
    private void notifyLog(DownloadEntityParent entity, String s) {
        // Listener exceptions are caught here, so tracing cannot abort a download attempt.
        try {
            if (listener != null) {
                listener.onPhrikeTrace(entity, s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
