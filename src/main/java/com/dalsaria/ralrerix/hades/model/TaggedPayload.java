/*
 * Payload built from a tag and value; the inherited key stays null.
 */
package com.dalsaria.ralrerix.hades.model;

public class TaggedPayload extends Payload {

    public String tag;

    public TaggedPayload(String tag, String value) {
        this.tag = tag;
        this.value = value;
    }
}
