/*
 * Empty base type that StarTopicPeople and StarTopicPortfolio both extend.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.topic.start;

import java.io.Serializable;

public class StarTopicFeedItem implements Serializable {
}
