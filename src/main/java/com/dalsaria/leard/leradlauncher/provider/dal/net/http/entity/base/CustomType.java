/*
 * Integer codes for content types. Unknown is 0, film, topic and actor are 1, 2 and 3, and
 * education film sits apart at 21.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.base;

public class CustomType {
    /**
     * The topic and actor values are chained from TYPE_FILM, for example TYPE_ACTOR = TYPE_FILM +
     * 2 = 3. Inserting a constant into the chain shifts every later value.
     */
    public static final int TYPE_UNKNOWN = 0;

    /**
     * 点播影片
     */
    public static final int TYPE_FILM = 1;

    /**
     * 专题
     */
    public static final int TYPE_TOPIC = TYPE_FILM + 1;

    /**
     * 演员
     */
    public static final int TYPE_ACTOR = TYPE_TOPIC + 1;

    /**
     * 在线教育点播影片
     */
    public static final int TYPE_EDUCATION_FILM = 21;
}
