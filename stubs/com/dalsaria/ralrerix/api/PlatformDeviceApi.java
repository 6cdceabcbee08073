// Stand-in for the TV platform's implementation of DeviceApi (picture, brightness, zoom, sound, power...), which lives
// on the device's system image, not in this program. It drives no hardware: each part keeps what it is set to.
package com.dalsaria.ralrerix.api;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The platform's DeviceApi. Each part answers its getters with the last value its setters were given: setMode(x)
 * makes getMode() x and isMode(x) true, setLevel(3) makes getLevel() 3; a setter reports success. Unset values read
 * as null, 0 or false.
 */
public final class PlatformDeviceApi implements DeviceApi {

    private static final PlatformDeviceApi INSTANCE = new PlatformDeviceApi();
    private final Map<Class<?>, Object> parts = new HashMap<>();

    public static DeviceApi get() {
        return INSTANCE;
    }

    private synchronized <T> T part(Class<T> type) {
        Object part = parts.get(type);
        if (part == null) {
            Map<String, Object> values = new HashMap<>();
            part = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                String name = method.getName();
                Class<?> returns = method.getReturnType();
                if (name.startsWith("set") && args != null && args.length == 1) {
                    values.put(name.substring(3), args[0]);
                    return returns == boolean.class ? Boolean.TRUE : null;
                }
                if (name.startsWith("is") && args != null && args.length == 1) {
                    return args[0] != null && args[0].equals(values.get(name.substring(2)));
                }
                Object value = values.get(name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : name);
                if (value != null || !returns.isPrimitive()) {
                    return value;
                }
                return returns == boolean.class ? Boolean.FALSE : returns == void.class ? null : Integer.valueOf(0);
            });
            parts.put(type, part);
        }
        return type.cast(part);
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.StepLessZoom getZoom() {
        return part(PlatFormFrameworkApi.Display.Image.StepLessZoom.class);
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.Brightness getBrightness() {
        return part(PlatFormFrameworkApi.Display.Image.Brightness.class);
    }

    @Override
    public PlatFormFrameworkApi.HardwareControl getHardwareControl() {
        return part(PlatFormFrameworkApi.HardwareControl.class);
    }

    @Override
    public PlatFormFrameworkApi.Acoustics getAcoustics() {
        return part(PlatFormFrameworkApi.Acoustics.class);
    }

    @Override
    public PlatFormFrameworkApi.PictureControl getPictureControl() {
        return part(PlatFormFrameworkApi.PictureControl.class);
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.Trapezoidal getTrapezoidal() {
        return part(PlatFormFrameworkApi.Display.Image.Trapezoidal.class);
    }

    @Override
    public PlatFormFrameworkApi.StatusControl getStatusControl() {
        return part(PlatFormFrameworkApi.StatusControl.class);
    }

    @Override
    public PlatFormFrameworkApi.SystemControl getSystemControl() {
        return part(PlatFormFrameworkApi.SystemControl.class);
    }

    @Override
    public PlatFormFrameworkApi.PowerControl getPowerControl() {
        return part(PlatFormFrameworkApi.PowerControl.class);
    }

    @Override
    public PlatFormFrameworkApi.Display.DisplayListener getDisplayControl() {
        return part(PlatFormFrameworkApi.Display.DisplayListener.class);
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.VideoConfig getVideoConfig() {
        return part(PlatFormFrameworkApi.Display.Image.VideoConfig.class);
    }

    @Override
    public PlatFormFrameworkApi.Display.Image.Project getProject() {
        return part(PlatFormFrameworkApi.Display.Image.Project.class);
    }
}
