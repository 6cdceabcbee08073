/*
 * Gson exclusion strategy that drops a field while reading JSON when the field carries
 * FieldExclusion with deserialize set.
 */
package com.dalsaria.ralrerix.hades.json.gson.exclusion;

import com.dalsaria.ralrerix.hades.core.support.log.Logger;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

public class DeserializationExclusion implements ExclusionStrategy {
    private static final String TAG = "DeserializationExclusion";

    public DeserializationExclusion() {
    }

    @Override
    public boolean shouldSkipField(FieldAttributes attributes) {
        try {
            FieldExclusion annotation = attributes.getAnnotation(FieldExclusion.class);
            // deserialize defaults to true, so a bare @FieldExclusion skips the field here.
            return annotation != null && annotation.deserialize();
        } catch (Throwable e) {
            // Errors while reading the annotation are logged and the field is kept rather than
            // failing the parse.
            Logger.log(TAG, e);
            return false;
        }
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        // Whole classes are never excluded.
        return false;
    }

}
