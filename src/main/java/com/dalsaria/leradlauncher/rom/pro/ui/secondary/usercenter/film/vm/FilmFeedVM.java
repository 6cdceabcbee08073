/*
 * View model over a UserCenterFilmFeed that reports the feed's type as its view type and exposes
 * the feed's items either cast to a given class or converted into other objects. Each list is
 * built on the first call to its method and cached in a field. Later calls return that cached list
 * and ignore the class and converter they are passed. Items whose cast or conversion throws are
 * left out, so one bad item does not fail the whole list.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.film.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class FilmFeedVM extends VM<UserCenterFilmFeed> {

    private static final String TAG = FilmFeedVM.class.getSimpleName();
    private List itemList;
    private List itemVMList;

    public FilmFeedVM(@NonNull UserCenterFilmFeed model) {
        super(model);
    }

    @Override
    public int getViewType() {
        return getModel().getType(UserCenterItemType.UNKNOWN.ordinal());
    }

    public <T, V> List<V> mapItems(Class<T> clazz, @NonNull Converter<T, V> converter) {

        // Built once only: a second call with a different clazz or converter still gets the first
        // result.
        if (itemVMList == null) {

            List<UserCenterFilmFeedItem> itemList = getModel().getItemList();
            itemVMList = new ArrayList<>();

            // A null item list from the model leaves an empty, non-null list cached.
            if (itemList != null) {
                for (UserCenterFilmFeedItem item : itemList) {
                    try {
                        // clazz.cast throws ClassCastException for items of another type, and that
                        // is caught below like any converter failure.
                        itemVMList.add(converter.convert(clazz.cast(item)));
                    } catch (Throwable e) {
                        // items that cannot be converted are skipped
                    }
                }
            }

        }

        return itemVMList;
    }

    public <T> List<T> getItemsAs(Class<T> clazz) {

        // Cached independently of itemVMList, so calling one method never fills or resets the
        // other.
        if (itemList == null) {

            List<UserCenterFilmFeedItem> itemList = getModel().getItemList();
            this.itemList = new ArrayList<>();

            if (itemList != null) {
                for (UserCenterFilmFeedItem item : itemList) {
                    try {
                        this.itemList.add(clazz.cast(item));
                    } catch (Throwable e) {
                        // items of another type are skipped
                    }
                }
            }

        }

        // Here the local list has gone out of scope, so this returns the cached field.
        return itemList;
    }

}
