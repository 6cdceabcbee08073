/*
 * Turns upload broadcasts into file records and feeds them to one listener at a staggered pace.
 * Each matching intent becomes a FastUploadFileInfo appended to a queue, and one delayed message
 * is scheduled per file. Each message hands a copy of the oldest queued record to the listener and
 * drops it from the queue.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import java.util.ArrayList;

public class FileUploadReceiver extends BroadcastReceiver {

    public static final String ACTION_FILE_UPLOAD = "com.dnagbeimarket.fileupload.action";

    private FileReceivedListener listener;
    private ArrayList<FastUploadFileInfo> pendingFiles = new ArrayList<>();
    /**
     * Each message takes the head of the queue, not the file that scheduled it, so records come
     * out in arrival order.
     */
    private WeakHandler handler = new WeakHandler(msg -> {
        if(msg.what==0){
            if(pendingFiles.size()>0){
                FastUploadFileInfo fileInfo = pendingFiles.get(0);
                if(listener!=null){
                    // The listener gets a copy, so changes it makes do not touch the queued
                    // record.
                    FastUploadFileInfo copy = new FastUploadFileInfo();
                    copy.setFilePath(fileInfo.getFilePath());
                    copy.setFileType(fileInfo.getFileType());
                    copy.setName(fileInfo.getName());
                    copy.setTime(fileInfo.getTime());
                    copy.setSize(fileInfo.getSize());
                    listener.onFileReceived(copy);
                }
                pendingFiles.remove(0);
            }
        }
        return false;
    });

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Without a listener the broadcast is dropped rather than queued.
        if(action==null||listener==null){
            return;
        }
		if(action.equals(ACTION_FILE_UPLOAD)){
            String name = intent.getStringExtra("name");
		    String path = intent.getStringExtra("path");
		    long time = intent.getLongExtra("time", 0);
            String size = intent.getStringExtra("size");
		    int type = intent.getIntExtra("type", 0);
			FastUploadFileInfo fileInfo = new FastUploadFileInfo();
			fileInfo.setName(name);
			fileInfo.setTime(time);
			fileInfo.setSize(size);
			fileInfo.setFilePath(path);
			fileInfo.setFileType(type);
			// The delay grows with the queue length at arrival: with two files already waiting,
			// the new one is scheduled after 300 + 600 × 2 = 1500 ms.
			int currentCount = pendingFiles.size();
			pendingFiles.add(fileInfo);
			// queued files are handed out 600 ms apart
			handler.sendEmptyMessageDelayed(0, 300 + 600 * currentCount);
        }
    }

    public FileReceivedListener getListener() {
        return listener;
    }

    public void setListener(FileReceivedListener listener) {
        this.listener = listener;
    }

    public interface FileReceivedListener{
        void onFileReceived(FastUploadFileInfo fileInfo);
    }
}
