/*
 * Declares one getter per device capability, each returning a nested interface from
 * PlatFormFrameworkApi, so a caller holding a single DeviceApi implementation reaches zoom,
 * brightness, power, audio, picture, status, trapezoid correction, projection and the other
 * controls.
 */
package com.dalsaria.ralrerix.api;

public interface DeviceApi {

    PlatFormFrameworkApi.Display.Image.StepLessZoom getZoom();

    PlatFormFrameworkApi.Display.Image.Brightness getBrightness();

    PlatFormFrameworkApi.HardwareControl getHardwareControl();

    PlatFormFrameworkApi.Acoustics getAcoustics();

    PlatFormFrameworkApi.PictureControl getPictureControl();

    PlatFormFrameworkApi.Display.Image.Trapezoidal getTrapezoidal();

    PlatFormFrameworkApi.StatusControl getStatusControl();

    PlatFormFrameworkApi.SystemControl getSystemControl();

    PlatFormFrameworkApi.PowerControl getPowerControl();

    PlatFormFrameworkApi.Display.DisplayListener getDisplayControl();

    PlatFormFrameworkApi.Display.Image.VideoConfig getVideoConfig();

    PlatFormFrameworkApi.Display.Image.Project getProject();
}
