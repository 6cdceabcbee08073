package com.dalsaria.leradlauncher.rom.fileupload;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class DebounceListener implements View.OnKeyListener, View.OnClickListener {

    /**
     * 永远拿不到的key
     */
    public static final int NO_KEY = -1;

    private final long debounceIntervalMillis = 300;
    private ConcurrentHashMap<Integer, Long> lastEventTimes = new ConcurrentHashMap<>();

    private View.OnKeyListener keyListener;
    private View.OnClickListener clickListener;

    /**
     * Keycode listener
     */
    public DebounceListener(View.OnKeyListener listener) {
        keyListener = listener;
    }

    /**
     * Click listener
     */
    public DebounceListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public static void installDebounce(View view) {
        Class<View> viewClazz;
        Class<?> infoType;
        Field listenerInfoField;
        Field keyListenerField;

        try {
            viewClazz = View.class;
            listenerInfoField = viewClazz.getDeclaredField("mListenerInfo");
            listenerInfoField.setAccessible(true);
            infoType = listenerInfoField.getType();

            Object info = listenerInfoField.get(view);

            keyListenerField = infoType.getDeclaredField("mOnKeyListener");
            keyListenerField.setAccessible(true);
            View.OnKeyListener keyListener = (View.OnKeyListener) keyListenerField.get(info);
            if (keyListener != null) {
                keyListenerField.set(info, new DebounceListener(keyListener));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        long lastTime = lastEventTimes.get(NO_KEY) == null ? 0 : lastEventTimes.get(NO_KEY);
        long currentTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
        if (lastTime == 0 || (currentTime - lastTime) >= debounceIntervalMillis) {
            lastEventTimes.put(NO_KEY, currentTime);
            clickListener.onClick(view);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_MENU) {
            long lastTime = lastEventTimes.get(event.getAction()) == null ? 0 : lastEventTimes.get(event.getAction());
            long currentTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
            if (lastTime == 0 || (currentTime - lastTime) >= debounceIntervalMillis) {
                lastEventTimes.put(event.getAction(), currentTime);
            } else {
                return true;
            }
        }
        return keyListener.onKey(v, keyCode, event);
    }
}
