package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.star;

import java.io.Serializable;

/**
 * @desc : 明星列表-Item
 */
public class StarListFeedItem implements Serializable {
}
