/*
 * View holder that shows one small recommendation in a VerticalRecommendView. Data binding sets
 * the item's index, image URL and rid on the view. Position binding also installs a key handler,
 * through which the view can run its own action with this holder's position and the Callback2
 * passed down from the factory.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.recommend.small;

import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.ui.main.base.BaseViewHolder2;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.rows.mb.vm.MBSmallRecommendVM;
import com.dalsaria.leradlauncher.rom.ui.main.mainfragment.view.VerticalRecommendView;
import com.dalsaria.xfunc.func.BiFunc;
import com.dalsaria.xfunc.func.Callback2;

public class RecommendSmallViewHolder extends BaseViewHolder2<MBSmallRecommendVM> {
    public RecommendSmallViewHolder(ViewGroup parent, Callback2 callback) {
        super(new VerticalRecommendView(parent.getContext()));
        this.callback = callback;
    }



    @Override
    public void onBindData(MBSmallRecommendVM mbSmallRecommendVM) {
        ((VerticalRecommendView)view).setPosition(mbSmallRecommendVM.getIndex());
        ((VerticalRecommendView)view).bindData(mbSmallRecommendVM.getModel().getImgUrl(),String.valueOf(mbSmallRecommendVM.getRid()));
    }

    private Callback2 callback;
    @Override
    public void onBindDataAt(MBSmallRecommendVM data, int position) {
        super.onBindDataAt(data, position);
        // Each position bind installs a new handler in place of the old one. The lambda captures
        // the position argument of this call, so a reused holder never reports an earlier
        // position.
        if(view instanceof VerticalRecommendView){
            ((VerticalRecommendView)view).setKeyHandler(new VerticalRecommendView.KeyHandler() {
                @Override
                public boolean handle(BiFunc<Integer, Callback2, Boolean> action) {
                    // The view supplies the action and decides what the Boolean result means; this
                    // holder only fills in the position and callback.
                    return action.call(position,callback);
                }
            });
        }
    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void onLoadData(MBSmallRecommendVM mbSmallRecommendVM) {

    }


}
