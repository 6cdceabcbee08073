package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.location;

import java.io.Serializable;

/**
 * Posted on the event bus when a location fix arrives; it carries no data.
 */
public class LocationBean implements Serializable {
}
