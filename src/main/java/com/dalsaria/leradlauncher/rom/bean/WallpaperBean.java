/*
 * Serializable wallpaper entry holding an id, title, category, download URL and three image
 * variants (thumbnail, large and large-thumbnail), each with a URL, width and height kept as
 * strings. The tag field holds one of the six TYPE_ string constants and defaults to TYPE_IMAGE.
 * goActivityClass can hold a Class object next to it. The fields with the annotation differ from
 * the unannotated local fields below.
 */
package com.dalsaria.leradlauncher.rom.bean;

import com.wangjie.rapidorm.b.a.a_2;
import com.wangjie.rapidorm.b.a.c_2;

import java.io.Serializable;

@c_2
public class WallpaperBean implements Serializable {
    /**
     * These are the six accepted tag values. Any string can still be passed to setTag, because
     * nothing here checks it.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_IMAGE_WX = "image_wx";
    public static final String TYPE_IMAGE_USB = "image_usb";
    public static final String TYPE_IMAGE_FILE = "image_file";
    public static final String TYPE_FUNCTION = "function";
    public static final String TYPE_FUNCTION_IMAGE = "function_image";

    /**
     * The annotation attribute marks id as the primary key. Unlike Screensaver, no auto-increment
     * is requested, so the id has to be set before the entry is used.
     */
    @a_2(primaryKey = true)
    public String id;
    @a_2
    public String title;
    /**
     * Widths and heights are strings, so callers parse them before doing arithmetic, and an empty
     * or non-numeric value fails at that point, not here.
     */
    @a_2
    public String imageWidth;
    @a_2
    public String imageHeight;
    @a_2
    public String thumbnailUrl;
    @a_2
    public String thumbnailHeight;
    @a_2
    public String thumbnailWidth;
    @a_2
    public String thumbLargeUrl;
    @a_2
    public String thumbLargeTnUrl;
    @a_2
    public String thumbLargeHeight;
    @a_2
    public String thumbLargeWidth;
    @a_2
    public String thumbLargeTnHeight;
    @a_2
    public String thumbLargeTnWidth;
    @a_2
    public String category;
    @a_2
    public String downloadUrl;
    /**
     * The initializer means a newly created object counts as TYPE_IMAGE until setTag is called.
     */
    @a_2//图片or功能
    public String tag = TYPE_IMAGE;
    /**
     * This field and the three local fields after it carry no annotation, unlike the fields above.
     */
    public String subscript; // 角标
    public int localId;

    public String localSubscriptText; // 本地使用的角标显示字段
    /**
     * localFoucsId has no accessor and is reachable only as a public field.
     */
    public int localFoucsId;

    public String getCategory() {
        return category;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setImageWidth(final String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public int getLocalId() {
        return localId;
    }

    public void setThumbLargeHeight(final String thumbLargeHeight) {
        this.thumbLargeHeight = thumbLargeHeight;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setThumbLargeTnHeight(final String thumbLargeTnHeight) {
        this.thumbLargeTnHeight = thumbLargeTnHeight;
    }

    public String getThumbLargeHeight() {
        return thumbLargeHeight;
    }

    public void setThumbLargeTnWidth(final String thumbLargeTnWidth) {
        this.thumbLargeTnWidth = thumbLargeTnWidth;
    }

    public void setThumbLargeUrl(final String thumbLargeUrl) {
        this.thumbLargeUrl = thumbLargeUrl;
    }

    public void setThumbLargeWidth(final String thumbLargeWidth) {
        this.thumbLargeWidth = thumbLargeWidth;
    }

    public void setThumbnailHeight(final String thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailWidth(final String thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getThumbnailWidth() {
        return thumbnailWidth;
    }

    public String getTitle() {
        return title;
    }

    public void setDownloadUrl(final String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    /**
     * Prints only downloadUrl, so two entries with the same URL look identical in logs.
     */
    @Override
    public String toString() {
        return "WallpaperBean{" +
                "downloadUrl='" + downloadUrl + '\'' +
                '}';
    }

    public void setCategory (final String category){
        this.category = category;
    }

    /**
     * Raw Class reference with no annotation, settable through its accessor pair.
     */
    public Class goActivityClass;

    public Class getGoActivityClass() {
        return goActivityClass;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setSubscript(String subscript) {
        this.subscript = subscript;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSubscript() {
        return subscript;
    }

    public String getTag() {
        return tag;
    }

    public void setThumbLargeTnUrl(String thumbLargeTnUrl) {
        this.thumbLargeTnUrl = thumbLargeTnUrl;
    }

    public String getThumbLargeTnHeight() {
        return thumbLargeTnHeight;
    }

    public String getThumbLargeTnUrl() {
        return thumbLargeTnUrl;
    }

    public String getThumbLargeTnWidth() {
        return thumbLargeTnWidth;
    }

    public String getThumbLargeUrl() {
        return thumbLargeUrl;
    }

    public String getThumbLargeWidth() {
        return thumbLargeWidth;
    }

    public String getThumbnailHeight() {
        return thumbnailHeight;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setGoActivityClass(Class goActivityClass) {
        this.goActivityClass = goActivityClass;
    }
}
