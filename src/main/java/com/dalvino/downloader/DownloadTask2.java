/*
 * Downloads one DownloadEntry to a local file on a worker thread and retries with different source
 * URLs. run calls doDownload until finish is set or trytimes reaches MAX_TRY_TIMES. Each attempt
 * picks a URL in buildRequest based on trytimes and issues an OkHttp GET, with a Range header when
 * resuming. It writes the body through a memory-mapped channel, or through RandomAccessFile if
 * mapping fails, then checks length and optional MD5 in verifyDownload. Progress, status and retry
 * counters live on the shared entry, are persisted through DownloadDao in onFinished, and are
 * reported to TaskListener, DownloadListener and ResultCallback.
 */
package com.dalvino.downloader;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvino.downloader.entities.DownloadEntry;
import com.dalvino.downloader.entities.DownloadStatus;
import com.dalvino.downloader.listener.DownloadListener;
import com.dalvino.downloader.listener.ListenerHolder;
import com.dalvino.downloader.util.ExceptionUtils;
import com.dalvino.downloader.util.UrlEncoder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadTask2 implements Runnable {

    /**
     * Bytes read from the response body per loop pass, in both writeMapped and writeToFile.
     */
    private static final int BUFFER_SIZE = 3072;

    /**
     * run stops once trytimes reaches 4. The failure branches only increment trytimes while it is
     * below 3 and call pause otherwise, and pause sets finish.
     */
    private static final int MAX_TRY_TIMES = 4;

    private static final String JSON_KEY_CODE = "code";
    private static final String JSON_KEY_URL = "url";

    private Context context;
    private File destFile;
    private DownloadEntry entry;
    private final TaskListener listener;
    private ResultCallback logger;
    private DownloadListener statusListener;
    /**
     * Byte offset used for both the Range header and the write position. buildRequest recomputes
     * it on every attempt from entry.currentLength.
     */
    private int startPos;
    /**
     * Ends run's loop. It is set on pause, cancel or completion and left false to request another
     * attempt.
     */
    private boolean finish = false;
    private FileChannel channel;  //文件通道
    private String taskId;
    /**
     * Once a mapping fails, every later attempt of this task writes through writeToFile.
     */
    private boolean nioFailed = false;
    /**
     * Lets exactly one retry after a mapping failure run without consuming a try.
     */
    private boolean firstRetry = true;


    public DownloadTask2(Context context, DownloadEntry entry, File destFile, TaskListener listener, ResultCallback logger) {
        this.context = context;
        this.destFile = destFile;
        this.entry = entry;
        this.listener = listener;
        this.logger = logger;
        // Millisecond timestamp taken at construction and sent with every DownloadListener report,
        // so reports from different tasks can be told apart.
        this.taskId = System.currentTimeMillis() + "";
    }

    /**
     * Per-attempt request state: buildRequest overwrites these fields and doDownload reads
     * response.
     */
    OkHttpClient client;
    Request.Builder builder;
    Request request;
    Response response;

    /**
     * Runs one attempt. The entry is marked downloading and saved before any network work, so
     * stored state shows the attempt in progress. Whatever happens, the finally block closes the
     * body and streams, clears trytimes for terminal states and persists through onFinished.
     */
    private void doDownload() {
        BufferedInputStream bis = null;
        RandomAccessFile raf = null;
        String detail = "";
        entry.status = DownloadStatus.downloading;
        entry.isCannceled = false;
        entry.isPaused = false;
        DownloadDao.getInstance(context).save(entry);
        report(statusListener, "download start " + entry.packName, 3, entry.packName);
        try {
            buildRequest(null);
            if (response == null) {
                throw new IOException("response is null");
            }
            int responseCode = response.code();
            if (statusListener != null) {
                statusListener.onError(responseCode, entry.packName);
            }
            // contentLength is -1 when the server sends no length, and the int cast keeps that -1.
            // verifyDownload reads -1 as "skip the length check".
            int length = (int) response.body().contentLength();

            // When the given file is missing, the path stored on the entry is used instead.
            if (destFile == null || !destFile.exists()) {
                destFile = new File(entry.filePath);
                log("destFile is not exist, now is create " + destFile);
            }

            String downloadPath = "";
            if (destFile != null) {
                downloadPath = destFile.getPath();
            }
            if (TextUtils.isEmpty(downloadPath)) {
                downloadPath = DownloadConfig.getChannel();
            }
            String cachePath = DownloadConfig.getCacheDirPath();
            if (TextUtils.isEmpty(downloadPath)) {
                detail = "path " + downloadPath + " has not init "
                        + "free, apk HttpLength " + length + " cachePath " + cachePath + " destFile " + destFile;
                throw new IOException("downloadPath is empty!");
            }
            // storage[1] is treated as free bytes and storage[0] as total bytes, matching the
            // labels in detail.
            long[] storage = DownloadConfig.getStorageStats(downloadPath);
            detail = "path " + downloadPath + " has "
                    + "free " + storage[1] + " total " + storage[0] + " apk HttpLength " + length +
                    " cachePath " + cachePath;
            // The space check applies only when the target lies inside the cache directory, and it
            // requires twice the body length free: a 50 MB body needs 100 MB. The message contains
            // "space", so the IOException handler pauses instead of retrying.
            if (downloadPath.contains(cachePath) && storage[1] < length * 2) {
                throw new IOException("space not enough!");
            }
            chmodFile(destFile.getPath());

            // A 302 is accepted as a body only on the reurl2 attempt (trytimes 2); the fallback
            // client built in buildRequest does not follow redirects.
            boolean is302 = entry.trytimes == 2 && responseCode == 302;

            // Any other code moves to the next URL while trytimes is below 3 and pauses after
            // that. For example, a 404 at trytimes 0 gives trytimes 1, so the next loop uses
            // reurl.
            if (responseCode != 206 && responseCode != 200 && !is302) {
                report(statusListener, entry.packName+" download connection return " + "responseCode " + responseCode + " Location " + response.header("Location") + " trytimes: " + entry.trytimes + " " + detail, 2, 0, entry.packName);
                if (entry.trytimes < 3) {
                    finish = false;
                    entry.trytimes++;
                    entry.totalTimes = entry.trytimes;
                } else {
                    pause();
                }
            } else {
                if (is302) {
                    report(statusListener, " lasted HttpMoved still download " + response.header("Location") + " " + detail, 2, 0, entry.packName);
                }
                // A totalLength from an earlier attempt is kept because a 206 response reports
                // only the remaining bytes.
                if (entry.totalLength == 0) {
                    entry.totalLength = length;
                }
                log(entry.packName+ "responseCode " + responseCode + " length: " + length + " entry.totalLength " + entry.totalLength);
                bis = new BufferedInputStream(response.body().byteStream());
                /*首先使用mappedbytebuffer的方式*/
                raf = new RandomAccessFile(destFile, "rw");
                if (!nioFailed) {
                    try {
                        // 得到文件通道
                        channel = raf.getChannel();
                        writeMapped(channel, bis, length);
                    } catch (SocketTimeoutException e) {
                        throw e; // a read timed out, the mapping did not fail: retried as any failed read
                    } catch (IOException | IllegalArgumentException e) {
                        nioFailed = true;
                        e.printStackTrace();
                        log(entry.packName + " NIO map IO Exception " + e.getMessage() + ", e.toString() " + e.toString());
                        writeToFile(raf, bis, length);
                    } finally {
                        // Closed here on every path; the second close in the outer finally has no
                        // effect on an already closed channel.
                        channel.close();
                    }
                } else {
                    log(entry.packName+" will write with file");
                    writeToFile(raf, bis, length);
                }
                bis.close();
                raf.close();
                // verifyDownload decides between completion, a retry through resetForRetry, and
                // pause.
                verifyDownload(detail);
            }

            // If none of these branches match, for example after a retry was scheduled, finish
            // stays false and run loops again.
            if (entry.isPaused) {
                entry.status = DownloadStatus.paused;
                if (listener != null) {
                    listener.onPaused();
                }
                finish = true;
            } else if (entry.isCannceled) {
                if (listener != null) {
                    listener.onCancelled();
                }
                entry.status = DownloadStatus.cancelled;
                finish = true;
            } else if (entry.status == DownloadStatus.completed) {
                log(entry.packName+"downloading finish  trytimes: " + entry.trytimes);
                if (listener != null) {
                    listener.onCompleted();
                }
                finish = true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            String eString = e.toString();
            reportIoError(e, eString+detail);
            // A space shortage or a missing file will not recover on retry, so
            // statusListener.onStart is called with the entry and the task pauses.
            if (eString.contains("space") // 空间不足
                    || eString.contains("No such file")) { // 文件丢失
                if (statusListener != null) {
                    statusListener.onStart(entry);
                }
                pause();
            } else {
                if (entry.trytimes < 3) {
                    finish = false;
                    // resetForRetry deletes the partial file and adds one to trytimes. The first
                    // time after a mapping failure, the decrement cancels that out: trytimes 1
                    // becomes 0, then 1 again.
                    if (nioFailed) {
                        // 映射失败后首次重试不计入重试次数
                        if(firstRetry){
                            firstRetry = false;
                            entry.trytimes--;
                        }
                        resetForRetry(entry, destFile);
                    } else {
                        entry.trytimes++;
                        entry.totalTimes = entry.trytimes;
                    }
                } else {
                    pause();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            report(statusListener, "download Exception " + e.getMessage() + " "+detail + " , e.toString() " + ExceptionUtils.getStackTraceString(e), 4, 0, entry.packName);
            if (entry.trytimes < 3) {
                finish = false;
                resetForRetry(entry, destFile);
            } else {
                pause();
            }
        } finally {
            if (response != null) {
                response.body().close();
            }
            try {
                if (bis != null) {
                    bis.close();
                }
                if (raf != null) {
                    raf.close();
                }
                if (channel != null) {
                    channel.close();
                }
            } catch (Exception ignored) {
            }

            // Terminal states clear trytimes, so a later start of this entry begins again with the
            // primary URL.
            if (entry != null) {
                switch (entry.status) {
                    case paused:
                    case cancelled:
                    case error:
                        entry.trytimes = 0;
                        break;
                    default:
                        break;
                }
            }
            onFinished(destFile);
        }
    }

    /**
     * Returns early when a pause or cancel stopped the copy short. Status is left as it is, and
     * doDownload's paused and cancelled branches handle the outcome.
     */
    private void verifyDownload(String detail) {
        if (entry.currentLength != entry.totalLength && (entry.isPaused || entry.isCannceled)) {
            return;
        }

        long fileLength = destFile.length();
        // A length mismatch deletes the file and retries while trytimes is below 3, then pauses.
        if (fileLength != entry.totalLength // 长度不对
                && entry.totalLength >= 0) { // -1: the server sent no length
            report(statusListener, entry.packName + " download failed: length is not the same, destFile " + destFile.length() + " totalLength " + entry.totalLength + detail, 3, 0, entry.packName);
            if (entry.trytimes < 3) {
                resetForRetry(entry, destFile);
            } else {
                pause();
            }
            return;
        } else if (!TextUtils.isEmpty(entry.md5v)) {
            String fileMd5 = computeMd5(destFile);
            if (!fileMd5.equals(entry.md5v)) {
                report(statusListener, "download filed md5 is not the same, fileMd5 " + fileMd5 + " entry.md5v " + entry.md5v + detail, 7, 0, entry.packName);
                // An MD5 mismatch gets fewer retries (trytimes below 2). After that, the file and
                // counters are cleared before pausing, so nothing corrupt is resumed.
                if (entry.trytimes < 2) {
                    resetForRetry(entry, destFile);
                } else {
                    entry.progress = 0;
                    entry.currentLength = 0;
                    entry.totalLength = 0;
                    if (destFile.exists()) destFile.delete();
                    pause();
                }
                return;
            } else {
                report(statusListener, "download success! " + detail, 1, entry.packName);
                entry.progress = 100;
                entry.status = DownloadStatus.completed;
                // A completed entry is handed to downloadApi only when the manager and its api
                // exist.
                if (DownloadManager.instance != null && DownloadManager.instance.downloadApi != null) {
                    DownloadManager.instance.downloadApi.submitEntry(entry);
                }
            }
        } else {
            report(statusListener, "download success trytimes: " + entry.trytimes + " " + detail, 1, entry.packName);
            entry.progress = 100;
            entry.status = DownloadStatus.completed;
            if (DownloadManager.instance != null && DownloadManager.instance.downloadApi != null) {
                DownloadManager.instance.downloadApi.submitEntry(entry);
            }
        }
    }

    /**
     * builder is set only through resolveUrl, so a null builder afterwards means no usable URL was
     * found. trytimes 1 uses reurl, 2 uses reurl2, and 3 uses the URL fetched by fetchDownloadUrl;
     * any other value uses entry.url.
     */
    private void buildRequest(String downUrl) throws IOException {
        builder = null;
        // 按重试次数选用不同的下载地址
        switch (entry.trytimes) {
            case 1:
                downUrl = resolveUrl(downUrl, entry.reurl);
                break;
            case 2:
                downUrl = resolveUrl(downUrl, entry.reurl2);
                break;
            case 3: {
                String serverUrl = fetchDownloadUrl(entry.url);
                log( "getDownUrl " + serverUrl);
                if (!TextUtils.isEmpty(serverUrl)) {
                    downUrl = resolveUrl(downUrl, serverUrl);
                }
                break;
            }
            default:
                downUrl = resolveUrl(downUrl, entry.url);
                break;
        }
        // An empty or unparsable alternate URL falls back to entry.url.
        if (builder == null) {
            downUrl = resolveUrl(downUrl, entry.url);
        }
        if (builder == null) {
            response = null;
            log("requestBuilder is null  downloadurl: " + downUrl);
            return;
        }
        entry.tempurl = downUrl;
        // Resumes one byte before the end of the saved data: currentLength 1000 with totalLength
        // 5000 gives startPos 999 and "bytes=999-". An offset past the last byte, or an unknown
        // total, restarts at 0.
        startPos = entry.currentLength - 1;
        if (entry.totalLength > 0 && startPos >= 0) {
            if (startPos > entry.totalLength - 1) {
                startPos = 0;
            }
        } else {
            startPos = 0;
        }

        log(entry.packName+ " downloadurl: " + downUrl + " entry.currentLength: " + entry.currentLength + " entry.totalLength " + entry.totalLength + " startPos " + startPos);
        builder.addHeader("Connection", "close"); // 设置不使用长链接
        if (entry.currentLength != 0) {
            builder.addHeader("Range", "bytes=" + startPos + "-");
        }
        // FORCE_NETWORK makes OkHttp skip any cached response.
        builder.cacheControl(CacheControl.FORCE_NETWORK);


        request = builder.get().build();
        // The manager's shared client is used when present. Otherwise a client is built with
        // redirects off, a 5 s connect timeout, 60 s read and write timeouts, and no automatic
        // retry.
        if (DownloadManager.instance != null && DownloadManager.instance.httpClient != null) {
            client = DownloadManager.instance.httpClient;
        } else {
            client = new OkHttpClient().newBuilder()
                    .followRedirects(false)
                    .readTimeout(60000, TimeUnit.MILLISECONDS)
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)
                    .writeTimeout(60000, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false)
                    .build();
        }
        // execute blocks the calling thread, and its IOException propagates to doDownload's
        // handler.
        response = client.newCall(request).execute();
    }

    /**
     * POSTs the entry URL as the query parameter to a lookup endpoint and reads the UTF-8 reply as
     * JSON. The "url" field is returned only when "code" is 1; every failure returns null, which
     * buildRequest treats as no alternate.
     */
    private String fetchDownloadUrl(String entryUrl) {
        String requestUrl = UrlEncoder.encode(("http://api.market.example/getdownurl/new.php?s=" + entryUrl).trim());
        URL url = toUrl(requestUrl);
        HttpURLConnection conn = null;
        if (url != null) {
            try {
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setConnectTimeout(7000);
                InputStream in_withcode = conn.getInputStream();
                InputStreamReader reader = new InputStreamReader(in_withcode, "UTF-8");
                StringWriter writer = new StringWriter();
                char[] buffer = new char[1024];
                int tempLen = 0;
                while ((tempLen = reader.read(buffer)) > 0) {
                    writer.write(buffer, 0, tempLen);
                    // Pauses 10 ms between chunks; an interrupt lands in the InterruptedException
                    // handler below and the method returns null.
                    Thread.sleep(10);
                }
                String responseText = writer.getBuffer().toString();
                if (!TextUtils.isEmpty(responseText)) {
                    JSONObject json = new JSONObject(responseText);
                    if (1 == json.optInt(JSON_KEY_CODE)) {
                        return json.optString(JSON_KEY_URL);
                    }
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return null;
    }

    /**
     * When java.net.URL rejects the text, the URL is rebuilt from the scheme and host parsed by
     * Uri plus everything after the host in the original text. Returns null if both attempts fail.
     */
    private URL toUrl(String temp) {
        URL url = null;
        try {
            url = new URL(temp);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            Uri uri = Uri.parse(temp);
            String scheme = uri.getScheme();
            String afterHost = temp.substring(temp.indexOf(uri.getHost()) + uri.getHost().length());

            try {
                url = new URL(scheme, uri.getHost(), afterHost);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }
        }
        return url;
    }


    /**
     * Any exception from the logger is swallowed, so logging cannot abort a download.
     */
    private void log(String msg) {
        try {
            if (logger != null) {
                logger.onResult(msg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * statusListener is fetched once per run. A missing destination file resets progress, so no
     * Range request points at data that is not on disk.
     */
    @Override
    public void run() {
        statusListener = ListenerHolder.getInstance().getListener();
        if (destFile == null || !destFile.exists()) {
            reset(entry);
        }
        entry.totalTimes = entry.trytimes;
        while (!finish && entry.trytimes < MAX_TRY_TIMES) {
            log( "download start: trytimes: " + entry.trytimes + " packnames: " + entry.packName);
            doDownload();
        }
    }

    /**
     * Also serves as the final-failure path: marking the entry paused and setting finish stops
     * run's loop.
     */
    private void pause() {
        entry.isPaused = true;
        entry.status = DownloadStatus.paused;
        if (listener != null) {
            listener.onPaused();
        }
        finish = true;
    }

    /**
     * Cancelled and error entries are updated and their file deleted. Any other status, including
     * paused, keeps the file for resuming, records its absolute path and saves the entry.
     */
    private void onFinished(File file) {
        switch (entry.status) {
            case cancelled:
            case error:
                DownloadDao.getInstance(context).update(entry);
                if (file != null && file.exists()) {
                    file.delete();
                }
                break;
            default:
                if (file != null && file.exists()) {
                    entry.filePath = file.getAbsolutePath();
                }
                DownloadDao.getInstance(context).save(entry);
                break;
        }
    }

    /**
     * The first matching substring wins, checked in this order; for example, text containing
     * "SocketTimeoutException" gives code 1. Text that matches nothing is reported under code 13
     * with an "other" prefix.
     */
    private void reportIoError(IOException e, String exception) {
        int result;
        if (exception.contains("SocketTimeoutException")) {
            result = 1;
        } else if (exception.contains("Socket closed")) {
            result = 5;
        } else if (exception.contains("unexpected end of")) {
            result = 6;
        } else if (exception.contains("recvfrom failed")) {
            result = 8;
        } else if (exception.contains("Unk")) {
            result = 9;
        } else if (exception.contains("write failed")) {
            result = 10;
        } else if (exception.contains("space")) {
            result = 11;
        } else if (exception.contains("Read-only")) {
            result = 12;
        } else {
            report(statusListener, "other "+e.getMessage() + " " +exception + ", e.toString() " + ExceptionUtils.getStackTraceString(e), 13, 0, entry.packName);
            return;
        }
        report(statusListener, "download IO Exception "+ e.getMessage() + " "+exception + ", e.toString() " + ExceptionUtils.getStackTraceString(e), result, 0, entry.packName);
    }

    /**
     * With a non-empty downUrl, the URL is encoded, parsed and replaces builder. The encoded text
     * is returned even if parsing fails, and in that case builder is left unchanged.
     */
    private String resolveUrl(String tempurl, String downUrl) {
        if (!TextUtils.isEmpty(downUrl)) {
            tempurl = UrlEncoder.encode(downUrl.trim()).trim();
            URL url = toUrl(tempurl);
            if (url != null) {
                builder = new Request.Builder().url(url);
            }
        }
        return tempurl;
    }

    /**
     * Maps the region from startPos spanning length bytes read-write, which enlarges a shorter
     * file. The copy runs until end of stream, pause or cancel, and currentLength grows by every
     * byte copied.
     */
    private void writeMapped(FileChannel channel, BufferedInputStream bis, int length) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        log(entry.packName+(" map  position " + startPos + " size  " + length));
        MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, startPos, length);
        log(entry.packName+(" map OK"));
        while (!entry.isCannceled && !entry.isPaused) {
            int len = bis.read(buffer, 0, BUFFER_SIZE);
            if (len != -1) {
                map.put(buffer, 0, len);
                entry.currentLength += len;
                if (listener != null) {
                    listener.onProgress(entry.currentLength);
                }
            } else {
                break;
            }
        }
    }

    /**
     * Called on the download thread; onProgress receives the cumulative byte count, not a
     * percentage.
     */
    interface TaskListener {
        void onProgress(int progress);

        void onPaused();

        void onCancelled();

        void onCompleted();
    }


    /**
     * Seeks to the smaller of startPos and the last existing byte, so writing never starts past
     * current data: a 1000-byte file with startPos 999 seeks to 999. An empty file is written from
     * offset 0.
     */
    private void writeToFile(RandomAccessFile raf, BufferedInputStream bis, int length) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];

        if (raf == null || bis == null) {
            return;
        }
        if (raf.length() > 0) {
            long fileLength = raf.length() - 1;
            long size = fileLength <= startPos ? fileLength : startPos;
            log(entry.packName+" raf seek: " + size + " raf.length " + raf.length());
            raf.seek(size);
            log(entry.packName+" raf seek OK");
        }
        while (!entry.isCannceled && !entry.isPaused) {
            int len = bis.read(buffer, 0, BUFFER_SIZE);
            if (len != -1) {
                raf.write(buffer, 0, len);
                entry.currentLength += len;
                if (listener != null) {
                    listener.onProgress(entry.currentLength);
                }
            } else {
                break;
            }
        }
    }

    /**
     * Clears counters and trytimes but leaves the file on disk.
     */
    private void reset(DownloadEntry entry) {
        entry.progress = 0;
        entry.currentLength = 0;
        entry.totalLength = 0;
        entry.status = DownloadStatus.downloading;
        entry.trytimes = 0;
    }

    /**
     * Uses up one try and deletes the partial file. With currentLength back at 0, the next request
     * carries no Range header and fetches the whole body.
     */
    private void resetForRetry(DownloadEntry entry, File destFile) {
        entry.progress = 0;
        entry.currentLength = 0;
        entry.totalLength = 0;
        entry.status = DownloadStatus.downloading;
        entry.trytimes++;
        entry.totalTimes = entry.trytimes;
        if (destFile.exists()) destFile.delete();
    }

    /**
     * Shorthand that sends netCode 0; both overloads also pass the message to log.
     */
    private void report(DownloadListener listener, String msg, int netType, String packName) {
        report(listener, msg, 0, netType, packName);
    }

    private void report(DownloadListener listener, String msg, int netCode, int netType, String packName) {
        if (listener != null) {
            listener.onProgress(taskId, entry, msg, netCode, netType, packName);
        }
        log("download " + packName + ": " + msg);
    }

    private void chmodFile(String fileName) {
        DownloadConfig.chmodPath(fileName);
    }

    /**
     * Returns lowercase hex with each byte padded to two digits, so 0x0A becomes "0a". Any failure
     * returns "", which never equals a non-empty md5v and therefore counts as a mismatch.
     */
    private static String computeMd5(File file) {
        try {
            MessageDigest digest = MessageDigest.getInstance("md5");
            FileInputStream in = new FileInputStream(file);
            byte[] buffer = new byte[1024 * 10]; // 10K
            int len;
            try {
                while ((len = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, len);
                }
            } catch (Exception e) {
                in.close();
                throw e;
            }
            byte[] bytes = digest.digest();
            StringBuffer sb = new StringBuffer();
            for (byte b : bytes) {
                String bt = Integer.toHexString(b & 0xFF);
                if (bt.length() == 1) {
                    sb.append(0);
                }
                sb.append(bt);
            }
            try {
                in.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
