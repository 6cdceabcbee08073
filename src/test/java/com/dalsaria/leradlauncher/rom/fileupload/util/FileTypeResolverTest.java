package com.dalsaria.leradlauncher.rom.fileupload.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * J74/J76: a received file's kind picks how the upload list opens it, and a name already on disk
 * is split into name and extension for the "(n)" copy.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTypeResolverTest {

    private final FileTypeResolver resolver = FileTypeResolver.getInstance();

    @Test
    public void receivedFilesGetTheKindTheListOpensThemBy() {
        assertEquals(1, resolver.getFileType(new File("/fast/Game.APK")));
        assertEquals(2, resolver.getFileType(new File("/fast/photo.jpg")));
        assertEquals(3, resolver.getFileType(new File("/fast/film.mp4")));
        assertEquals(4, resolver.getFileType(new File("/fast/song.mp3")));
        assertEquals(6, resolver.getFileType(new File("/fast/letter.docx")));
        assertEquals(9, resolver.getFileType(new File("/fast/manual.pdf")));
        assertEquals(10, resolver.getFileType(new File("/fast/notes.txt")));
        assertEquals(5, resolver.getFileType(new File("/fast/archive.zip")));
        assertEquals(5, resolver.getFileType(new File("/fast/README")));
    }

    @Test
    public void namesSplitForTheCopyNameAndUnknownTypesOpenWithAnyApp() {
        assertEquals("report.v2", resolver.getNameWithoutExtension("report.v2.pdf"));
        assertEquals("pdf", resolver.getExtension("report.v2.pdf"));
        assertEquals("README", resolver.getNameWithoutExtension("README"));
        assertNull(resolver.getExtension("README"));
        assertEquals("gif", resolver.getFileType("/sdcard/anim.gif"));
        assertEquals("*/*", resolver.getMimeType("/sdcard/data.unknownext"));
    }
}
