package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

/**
 * The "more" row at the end of an app detail page.
 */
public class AppDetailMore extends AppDetailFeedItem {
}
