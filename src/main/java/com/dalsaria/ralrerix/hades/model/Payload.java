/*
 * Mutable key and value holder shared by the payload subclasses.
 */
package com.dalsaria.ralrerix.hades.model;

public class Payload {

    public String key;
    public String value;
}
