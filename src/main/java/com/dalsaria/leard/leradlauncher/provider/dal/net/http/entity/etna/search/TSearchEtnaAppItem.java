/*
 * Gives the app item type TEtnaControlAppItem a name in the search package, with no fields or
 * behaviour of its own.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.search;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.etna.app.control.TEtnaControlAppItem;

public class TSearchEtnaAppItem extends TEtnaControlAppItem {
}
