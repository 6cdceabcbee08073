/*
 * App search entry; adds nothing to SearchBaseItemApp beyond its type.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.search;

import java.io.Serializable;

public class SearchFeedApp extends SearchBaseItemApp implements Serializable {
}
