/*
 * Base type for film topic entries; its constants give two section type codes.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.film;

import java.io.Serializable;

public class FilmTopicItem implements Serializable {

    public final static int TYPE_ITEM = 103;

    public final static int TYPE_NEXT_TOPIC = 104;
}
