/*
 * Shows one room food entry as a CargoItemView and opens its detail screen on click. bindView
 * blanks the view and loadData fills poster, name and formatted price from the RoomFoodVM at the
 * holder's source position. A click first prepares a shared-element transition on the poster. It
 * then resolves the item's link through a_2 and starts the resulting Intent, with the image, id,
 * price and title added as extras.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.roomfood.row.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.food.RoomFood;
import com.dalsaria.leradlauncher.rom.util2.PriceFormat;
import com.dalsaria.leradlauncher.rom.itemview.cargo.CargoItemView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.dalsaria.leradlauncher.rom.pro.ui.secondary.video.view.recommend.adapter.cargo.vm.RoomFoodVM;
import com.wangjie.rapidrouter.c.a_2;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class RoomFoodItemHolder extends LazyViewHolder implements View.OnClickListener {

    private CargoItemView foodView;
    private LazyAdapter<RoomFoodVM> adapter;

    public RoomFoodItemHolder(ViewGroup parent, LazyAdapter<RoomFoodVM> adapter) {
        super(new CargoItemView(parent.getContext()));
        this.adapter = adapter;
        foodView = (CargoItemView) itemView;
        foodView.setOnClickListener(this);
    }

    // Clears the view before the item data is loaded.
    @Override
    public void bindView(SeizeViewHolder viewHolder, SeizePosition position) {
        // The price is not cleared here. loadData overwrites it when the item is found.
        foodView.setPoster("");
        foodView.setName("");
        foodView.initLayout();
    }

    @Override
    public void loadData(SeizeViewHolder viewHolder, SeizePosition position) {

        RoomFoodVM foodVM = adapter.getItem(position.getSourcePosition());

        if (foodVM == null) {
            return;
        }

        RoomFood food = foodVM.getModel();

        foodView.setPoster(food.getImgUrl());
        foodView.setName(food.getTitle());
        // The price is converted with doubleValue before PriceFormat formats it as text.
        foodView.setPrice(PriceFormat.formatPrice(food.getPrice().doubleValue()));
    }

    @Override
    public void onClick(View v) {

        // The position is read when the click happens, so the item the holder shows now is the one
        // opened.
        RoomFoodVM currentItem = adapter.getItem(getSeizePosition().getSourcePosition());

        if (currentItem == null) {
            return;
        }

        ImageView posterImageView = foodView.getPoster();

        RoomFood roomFood = currentItem.getModel();

        // makeSceneTransitionAnimation needs an Activity, so the poster's context is cast to one.
        Activity activity = (Activity) posterImageView.getContext();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Transition names exist only from Lollipop on. The same "cargoOrder" name is passed
            // to the options below so that the poster is the shared element.
            posterImageView.setTransitionName("cargoOrder");
        }
        ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, posterImageView, "cargoOrder");
        // The bundle is built before the link is resolved and captured by the callback, which
        // handles a null bundle.
        Bundle bundle = activityOptionsCompat.toBundle();

        a_2.a(v.getContext())
                .a(roomFood.getJumpConfig().getLink())
                .a(response -> {
                    // The Intent comes from the response's g(). The extras carry the image URL,
                    // id, price and title under fixed keys.
                    Intent intent = response.g();
                    intent.putExtra("transitionImageUrl", roomFood.getImgUrl());
                    intent.putExtra("goodsID", roomFood.getId());
                    intent.putExtra("goodsPrice", roomFood.getPrice());
                    intent.putExtra("goodsName", roomFood.getTitle());
                    // The Intent is started with the transition bundle when there is one,
                    // otherwise without options.
                    if (bundle != null) {
                        v.getContext().startActivity(intent, bundle);
                    } else {
                        v.getContext().startActivity(intent);
                    }
                }).c();
    }
}
