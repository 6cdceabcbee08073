package com.dalsaria.leradlauncher.rom.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.event.BooleanEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * USB stick plugged or pulled: the receiver turns the media broadcast into the BooleanEvent that
 * the home screen's USB prompt waits for.
 */
@RunWith(RobolectricTestRunner.class)
public class UsbReceiverTest {
    private final List<Boolean> flags = new ArrayList<>();
    private EventBus2<BooleanEvent> bus;

    @Before
    public void subscribe() {
        bus = EventBus.getInstance().register(BooleanEvent.class);
        bus.observable().subscribe(event -> flags.add(event.getFlag()));
    }

    @After
    public void unsubscribe() {
        EventBus.getInstance().unregister(BooleanEvent.class, bus);
    }

    private void receive(String action) {
        new UsbReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(action, Uri.parse("file:///mnt/usb/sda1")));
    }

    @Test
    public void mountPostsTrueAndEjectOrRemovalPostFalse() {
        receive(Intent.ACTION_MEDIA_MOUNTED);
        receive(Intent.ACTION_MEDIA_EJECT);
        receive(Intent.ACTION_MEDIA_REMOVED);

        assertEquals(3, flags.size());
        assertEquals(true, flags.get(0));
        assertEquals(false, flags.get(1));
        assertEquals(false, flags.get(2));
    }

    @Test
    public void otherBroadcastsAndAnEmptyIntentPostNothing() {
        receive(Intent.ACTION_MEDIA_SCANNER_FINISHED);
        new UsbReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent());

        assertEquals(0, flags.size());
    }
}
