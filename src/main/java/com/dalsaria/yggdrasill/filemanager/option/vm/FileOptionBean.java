package com.dalsaria.yggdrasill.filemanager.option.vm;

/**
 * One entry of the option menu: 1 paste, 2 copy, 3 cut, 4 delete, 5 new, 6 rename, 7 refresh.
 */
public class FileOptionBean {
    public String filePath;
    public String optionName;
    public int optionType;
}
