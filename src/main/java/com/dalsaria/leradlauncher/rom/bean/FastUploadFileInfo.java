/*
 * Serializable record of one file, holding an id, a name, a size kept as text, a path, a type
 * number and a long time. Each field carries an annotation from com.wangjie.rapidorm.b.a. The
 * nested FileType lists the type numbers 1 to 10.
 */
package com.dalsaria.leradlauncher.rom.bean;

import java.io.Serializable;

@com.wangjie.rapidorm.b.a.c_2
public class FastUploadFileInfo implements Serializable {

    /**
     * id is the only field whose annotation sets primaryKey = true.
     */
    @com.wangjie.rapidorm.b.a.a_2(primaryKey = true)
    String id;
    @com.wangjie.rapidorm.b.a.a_2
    String name;
    /**
     * size is stored as a string, so no number format or unit is enforced.
     */
    @com.wangjie.rapidorm.b.a.a_2
    String size;
    @com.wangjie.rapidorm.b.a.a_2
    String filePath;
    /**
     * fType is accessed through getFileType and setFileType, which accept any int; FileType lists
     * 1 to 10, but nothing checks the range.
     */
    @com.wangjie.rapidorm.b.a.a_2
    int fType;
    @com.wangjie.rapidorm.b.a.a_2
    long time;

    public String getFilePath() {
        return filePath;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getName() {

        return name;
    }

    public String getSize() {
        return size;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public int getFileType() {
        return fType;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setFileType(int type) {
        this.fType = type;
    }

    /**
     * 文件类型取值
     */
    public class FileType {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;
        public static final int TYPE_5 = 5;
        public static final int TYPE_6 = 6;
        public static final int TYPE_7 = 7;
        public static final int TYPE_8 = 8;
        public static final int TYPE_9 = 9;
        public static final int TYPE_10 = 10;
    }

}
