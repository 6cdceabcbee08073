/*
 * Receives multipart HTTP uploads, stores each file part in the upload directory and reports
 * progress and saved files to statically registered listeners. handle checks the request and the
 * target directory, then parseUpload reads the parts with commons-fileupload while update reports
 * progress. saveFile writes each file part on its own background thread and then notifies
 * listeners with the saved file's record. The listener list and the save step share the class
 * lock.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.util.Log;

import com.dalsaria.leard.leradlauncher.provider.dal.file.FileStructure;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bll.manager.RomManager;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileSizeFormatter;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileTypeResolver;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.ProgressListener;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.j.a_2;
import org.apache.commons.fileupload.j.b_2;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class FileUploadHandler implements HttpRequestHandler , ProgressListener {

    /**
     * Event codes passed to notifyListeners to select which listener callback runs.
     */
    public static final int TYPE_RECEIVED = 1;
    public static final int TYPE_PROGRESS = 2;
    public static final int TYPE_SAVED = 3;

    public @interface UploadEvent {
    }

    /**
     * Shared by every handler instance; all access to it goes through the class lock.
     */
    private static ArrayList<UploadListener> listeners = new ArrayList<>();

    public static void addListener(UploadListener listener){
        synchronized (FileUploadHandler.class){
            // Duplicates are ignored, so a listener registered twice is still called once per
            // event.
            if(listeners.contains(listener)){
                return;
            }
            listeners.add(listener);
        }
    }

    public static void removeListener(UploadListener listener){
        synchronized (FileUploadHandler.class){
            listeners.remove(listener);
        }
    }

    private void notifyListeners(@UploadEvent int event, long percent, long speed, FastUploadFileInfo fileInfo) {
        List<UploadListener> snapshot;
        synchronized (FileUploadHandler.class){
            // Callbacks run on a copy outside the lock, so a listener can add or remove listeners
            // while it is being notified.
            snapshot = new ArrayList<>(listeners);
        }
        for (UploadListener listener : snapshot) {
            switch (event) {
                case TYPE_RECEIVED:
                    listener.onFileReceived(fileInfo);
                    break;
                case TYPE_PROGRESS:
                    listener.onProgress(percent, speed);
                    break;
                case TYPE_SAVED:
                    listener.onFileSaved(fileInfo);
                    break;
            }
        }
    }

    @Override
    public void handle(HttpRequest request , HttpResponse response , HttpContext httpContext) throws HttpException, IOException {
        // Requests that a_2.d does not accept get a 403 status and no body.
        boolean isMultipart = a_2.d(request);
        if(!isMultipart){
            response.setStatusCode(HttpStatus.SC_FORBIDDEN);
            return;
        }

        // 获取接收文件的存放目录
        File uploadDir = RomManager.getInstance().dataComponent.getFileStore().getStructureFile(FileStructure.FILE_FAST_URL);
        Log.d("FileUploadHandler","uploadDir.isDirectory():"+ uploadDir.isDirectory());
        if (!uploadDir.isDirectory()) {
            response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
            return;
        }

        // 将状态设置为OK
        response.setStatusCode(HttpStatus.SC_OK);

        // 解析文件，并存放到uploadDir
        try {
            // Files are written by background threads started inside parseUpload, so the ok reply
            // can be sent before they are saved. A write failure is only logged and never changes
            // the response.
            parseUpload(request, uploadDir);
            // 如果解析成功，返回ok
            response.setEntity(new StringEntity("ok", HTTP.UTF_8));
        } catch (Exception e) {
            // 如果解析失败，返回错误代码
            response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
        }
    }

    /**
     * 利用 org.apache.commons.fileupload 解析上传的文件
     *
     * @param request HttpRequest 对象
     * @param dir     保存文件的目录
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
    private void parseUpload(HttpRequest request , File dir) throws Exception {
        // Parts up to 1 MiB stay in memory, and larger ones are spooled to temporary files inside
        // dir itself.
        DiskFileItemFactory factory = new DiskFileItemFactory(1024 * 1024, dir);
        FileUploadBase upload = new FileUpload(factory);
        // This handler receives the parser's progress callbacks in update.
        upload.setProgressListener(this);

        b_2 ctx = new b_2(request);
        List<FileItem> items = upload.parseRequest(ctx);


        Iterator<FileItem> it = items.iterator();
        while (it.hasNext()) {
            FileItem item = it.next();
            // Plain form fields are skipped; only file parts are saved.
            if (!item.isFormField()) {
                saveFile(item, dir);
            }
        }
    }

    private void saveFile(final FileItem item, final File dir) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // one save at a time, so two files of the same name do not both take the same free name
                synchronized (FileUploadHandler.class){
                    // keep only the last path segment so the file stays inside dir
                    String fileName = new File(item.getName()).getName();
                    File dest = new File(dir, fileName);
                    if(dest.exists()){
                        String prifix = FileTypeResolver.getInstance().getNameWithoutExtension(fileName);
                        String surfix = FileTypeResolver.getInstance().getExtension(fileName);
                        // Tries name(1) through name(99), keeping the extension. If a.txt is
                        // taken, the first free name among a(1).txt, a(2).txt and so on is used; a
                        // name without an extension gets no dot.
                        for(int i=1;i<100;i++){
                            dest = new File(dir, prifix+"("+i+")"+(surfix!=null?("."+surfix):""));
                            if(!dest.exists()){
                                break;
                            }
                        }
                    }
                    try {
                        item.write(dest);
                        FastUploadFileInfo fileInfo = new FastUploadFileInfo();
                        fileInfo.setFilePath(dest.getAbsolutePath());
                        // The record is built from the file on disk after the write, so its time
                        // and size describe the stored copy.
                        fileInfo.setTime(dest.lastModified());
                        fileInfo.setFileType(FileTypeResolver.getInstance().getFileType(dest));
                        fileInfo.setName(dest.getName());
                        fileInfo.setSize(FileSizeFormatter.getInstance().formatFileSize(dest));
                        notifyListeners(TYPE_SAVED, 0, 0, fileInfo);
                    }catch (Exception e){
                        Log.e("FileUploadHandler","save file failed: "+ dest.getAbsolutePath(), e);
                    }
                }
            }
        }).start();
    }

    /**
     * Per-instance throttle state for update: the time and byte count at the last progress report.
     */
    private long lastUpdateTime;
    private long lastBytes;

    @Override
    public void update(long pBytesRead, long pContentLength, int pItems) {
        // Only bodies larger than 3 MiB (3,145,728 bytes) report progress; smaller uploads send
        // none.
        if(pContentLength>1024*1024*3){
            if (pBytesRead != pContentLength) {
                long nowTime = System.currentTimeMillis();
                if(lastUpdateTime == 0){
                    // Percent is bytes read times 100 divided by the total, so 2,500,000 of
                    // 5,000,000 gives 50.
                    notifyListeners( TYPE_PROGRESS, pBytesRead * 100 / pContentLength, pBytesRead, null);
                    lastUpdateTime=nowTime;
                    lastBytes = pBytesRead;
                }else{
                    long timeOffset = nowTime - lastUpdateTime;
                    // Reports at most once every 500 ms. Speed is bytes per millisecond since the
                    // last report, so 1,000,000 bytes in 500 ms gives 2000.
                    if(timeOffset>=500){
                        notifyListeners(TYPE_PROGRESS, pBytesRead*100/pContentLength, (pBytesRead-lastBytes)/timeOffset, null);
                        lastUpdateTime=nowTime;
                        lastBytes = pBytesRead;
                    }
                }
            } else {
                // When all bytes have been read, the callback reports 100 with speed 0, bypassing
                // the throttle.
                notifyListeners(TYPE_PROGRESS, 100, 0, null);
            }
        }
    }

}
