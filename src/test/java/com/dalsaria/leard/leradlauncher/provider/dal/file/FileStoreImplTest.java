package com.dalsaria.leard.leradlauncher.provider.dal.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.ApplicationConfiguration;
import com.dalsaria.leard.leradlauncher.provider.core.app.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

/**
 * A user's file store keeps its directories under the user's own sub directory.
 */
@RunWith(RobolectricTestRunner.class)
public class FileStoreImplTest {

    @Test
    public void userStoreMakesItsDirectoriesCopiesAndDeletesFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().setConfiguration(new ApplicationConfiguration().setApplication(app));
        FileStorage store = new FileStoreImpl("user42");

        File dir = store.getStructureFile(FileStructure.PICTURE_FILE_DRIVE_SCREENSAVER);
        assertTrue(dir.isDirectory());
        assertEquals(new File(app.getFilesDir(), "user42/picture/screensaver"), dir);

        File source = store.getNamedStructureFile(FileStructure.FILE_FAST_URL, "a.txt");
        try (FileWriter writer = new FileWriter(source)) {
            writer.write("hello");
        }
        File copy = new File(dir, "b.txt");
        assertTrue(store.copyFile(source.getPath(), copy.getPath()));
        assertEquals(5, copy.length());

        assertTrue(store.deleteFile(dir));
        assertFalse(copy.exists());
    }
}
