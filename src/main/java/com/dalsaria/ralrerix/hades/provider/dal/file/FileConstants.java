/*
 * Holds the relative directory path string inside Directory, a non-instantiable holder class.
 */
package com.dalsaria.ralrerix.hades.provider.dal.file;

public final class FileConstants {

    public static final class Directory {
        private Directory() {

        }

        public static final String PATH = "dalsaria/easego";
    }

}
