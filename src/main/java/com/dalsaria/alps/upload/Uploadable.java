/*
 * Single-method contract for starting an upload; UploadCommander implements it.
 */
package com.dalsaria.alps.upload;

public interface Uploadable {

    void upload();
}
