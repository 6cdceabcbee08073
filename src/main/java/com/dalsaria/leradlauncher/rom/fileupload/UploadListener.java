/*
 * Upload callbacks: FileUploadHandler calls onProgress while parsing and onFileSaved after each
 * file is written.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

public interface UploadListener {

    void onProgress(long percent, long speed);

    void onFileReceived(FastUploadFileInfo fileInfo);

    void onFileSaved(FastUploadFileInfo fileInfo);
}
