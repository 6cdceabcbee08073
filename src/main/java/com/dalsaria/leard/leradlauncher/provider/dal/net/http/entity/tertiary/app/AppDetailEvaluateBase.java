/*
 * Empty shared parent that puts both evaluate item types under one feed-item type.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.tertiary.app;

public class AppDetailEvaluateBase extends AppDetailFeedItem {
}
