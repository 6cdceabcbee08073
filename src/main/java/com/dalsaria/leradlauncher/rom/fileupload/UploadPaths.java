package com.dalsaria.leradlauncher.rom.fileupload;

class UploadPaths {
    static final String WILDCARD = "*";
    static final String UPLOAD_PATH = "/upload";
    static final String SEND_APP_INFO_PATH = "/sendappinfo";
}
