package com.dalsaria.leradlauncher.rom.fileupload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Files announced by the upload broadcast reach the open list one at a time, the first after
 * 300 ms and each further one 600 ms later; without a listener the broadcast is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadReceiverTest {

    @Test
    public void uploadsArriveInTurnWithTheirDetails() {
        List<FastUploadFileInfo> received = new ArrayList<>();
        FileUploadReceiver receiver = new FileUploadReceiver();
        receiver.onReceive(RuntimeEnvironment.getApplication(), upload("early.jpg", 2));
        receiver.setListener(received::add);
        receiver.onReceive(RuntimeEnvironment.getApplication(), upload("a.jpg", 2));
        receiver.onReceive(RuntimeEnvironment.getApplication(), upload("b.mp4", 3));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals(0, received.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, received.size());
        assertEquals("a.jpg", received.get(0).getName());
        assertEquals("/fast/a.jpg", received.get(0).getFilePath());
        assertEquals(2, received.get(0).getFileType());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(2, received.size());
        assertEquals("b.mp4", received.get(1).getName());
        assertEquals(3, received.get(1).getFileType());
    }

    private static Intent upload(String name, int type) {
        return new Intent(FileUploadReceiver.ACTION_FILE_UPLOAD)
                .putExtra("name", name)
                .putExtra("path", "/fast/" + name)
                .putExtra("time", 1000L)
                .putExtra("size", "1KB")
                .putExtra("type", type);
    }
}
