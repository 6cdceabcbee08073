/*
 * Payload built from a key and value, leaving no field unset.
 */
package com.dalsaria.ralrerix.hades.model;

public class SimplePayload extends Payload {
    public SimplePayload(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
