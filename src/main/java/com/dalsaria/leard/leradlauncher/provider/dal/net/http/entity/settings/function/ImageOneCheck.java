package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.settings.function;

/**
 * A settings row with an image and a check mark.
 */
public class ImageOneCheck extends ImageOne {
}
