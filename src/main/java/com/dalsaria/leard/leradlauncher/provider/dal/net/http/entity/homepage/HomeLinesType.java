/*
 * Source-retained annotation that groups integer ids for home rows: film, TV series, TV media,
 * sport, fitness, apps, records and child. The ids are not contiguous (101 to 104, then 112, 113,
 * 119 and 120), so code cannot loop over a range. With SOURCE retention the annotation is
 * discarded by the compiler and exists for source readers and tooling.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.homepage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HomeLinesType {

    public static final int FILM = 101;
    public static final int TV_SERIALS = 102;
    public static final int TV_MEDIA = 103;
    public static final int SPORT = 104;
    public static final int FITNESS = 112;
    public static final int APPS = 113;
    public static final int RECORDS = 119;
    public static final int CHILD = 120;

}
