/*
 * Empty abstract base that adapters extend to inherit the BaseStatistician defaults.
 */
package com.dalsaria.ralrerix.hades.statistics.adapter.base;

import com.dalsaria.ralrerix.hades.listeners.BaseStatistician;

public abstract class BaseStatisticianAdapter extends BaseStatistician {

}
