/*
 * Gson exclusion strategy for reading JSON. A field is left unset when its SerializeOption
 * annotation has deserialize() false. Fields without the annotation, and all classes, are
 * processed normally.
 */
package com.dalsaria.leard.leradlauncher.provider.gson.strategy;

import com.dalsaria.leradlauncher.rom.bean.SerializeOption;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * <br> ClassName:   DeserializeExclusionStrategy
 * <br> Description: 反序列化策略类
 */
public class DeserializeExclusionStrategy implements ExclusionStrategy {

    private static final String tag = "a";


    @Override
    public boolean shouldSkipField(FieldAttributes fieldAttributes) {
        boolean shouldSkip = false;
        try {
            SerializeOption option = fieldAttributes.getAnnotation(SerializeOption.class);
            // If any Throwable is thrown while reading the annotation, it is swallowed and false
            // is returned, so the field is still deserialized.
            if (null != option && !option.deserialize()) {
                shouldSkip = true;
            }
        } catch (Throwable throwable) {
        }
        return shouldSkip;
    }

    @Override
    public boolean shouldSkipClass(Class<?> aClass) {
        return false;
    }
}
