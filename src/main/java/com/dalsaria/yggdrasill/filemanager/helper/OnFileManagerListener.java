package com.dalsaria.yggdrasill.filemanager.helper;

import com.dalsaria.yggdrasill.filemanager.filelist.vm.FileBean;

/**
 * Lets the host app open files itself.
 */
public interface OnFileManagerListener {
    /**
     * @return true when the click was handled and the file manager should not open the file
     */
    boolean onFileClick(FileBean fileBean);
}
