/*
 * Wraps a film feed section and returns its feed items either as a cast list or as a converted
 * list. Each list is built lazily once and cached, and items that throw during the cast or the
 * conversion are skipped. getViewType overrides the base to report the model's own type, passing
 * UNKNOWN's ordinal as the fallback.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vm;

import android.support.annotation.NonNull;

import com.dalsaria.leard.leradlauncher.provider.bll.vm.VM;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeed;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterFilmFeedItem;
import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.usercenter.film.UserCenterItemType;
import com.dalsaria.xfunc.func.Converter;

import java.util.ArrayList;
import java.util.List;

public class UserCenterFeedVM extends VM<UserCenterFilmFeed> {
    private static final String TAG = UserCenterFeedVM.class.getSimpleName();

    private List itemList;

    private List itemVMList;

    public UserCenterFeedVM(@NonNull UserCenterFilmFeed model) {
        super(model);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getItems(Class<T> clazz) {
        // The list is built once using the class from the first call; later calls return it
        // unchanged even when a different class is given.
        if(itemList == null) {
            List<UserCenterFilmFeedItem> filmFeedItems = getModel().getItemList();
            itemList = new ArrayList<>();
            if(filmFeedItems != null) {
                for(UserCenterFilmFeedItem itemData : filmFeedItems) {
                    try {
                        itemList.add(clazz.cast(itemData));
                    } catch(Throwable t) {
                    }
                }
            }
        }
        return itemList;
    }

    @Override
    public int getViewType() {
        // The ordinal is the default handed to the model's getter, so the resulting type is
        // UNKNOWN's position in that enum unless the model carries its own.
        return getModel().getType(UserCenterItemType.UNKNOWN.ordinal());
    }

    @SuppressWarnings("unchecked")
    public <T, V> List<V> mapItems(Class<T> clazz, @NonNull Converter<T, V> converter) {
        // This cache is separate from itemList, so calling getItems and mapItems builds two
        // independent lists from the same source items; an absent source gives an empty list.
        if(itemVMList == null) {
            List<UserCenterFilmFeedItem> filmFeedItems = getModel().getItemList();
            itemVMList = new ArrayList<>();
            if(filmFeedItems != null) {
                for(UserCenterFilmFeedItem itemData : filmFeedItems) {
                    try {
                        itemVMList.add(converter.convert(clazz.cast(itemData)));
                    } catch(Throwable t) {
                    }
                }
            }
        }
        return itemVMList;
    }

}
