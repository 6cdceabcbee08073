/*
 * Renders one priced VIP offer row in a lazily bound recycler list and enlarges it on focus. The
 * constructor inflates the row, caches its five text views and sets a strike-through on the
 * original-price text once. bindView reads the item from the shared adapter and shows or hides the
 * price, original-price and tag views depending on which fields the item carries. loadData does
 * nothing, so all content is set in bindView. Focus changes drive both the scale animation and the
 * selected state of every text view.
 */
package com.dalsaria.leradlauncher.rom.pro.ui.secondary.usercenter.vip.transaction.view.adapter;

import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.secondary.transaction.TransactionInfoItem;
import com.dalsaria.leradlauncher.rom.colorado.ui.control.anim.AnimPresets;
import com.dalsaria.leradlauncher.rom.util2.ColorParser;
import com.dalsaria.leradlauncher.rom.util2.ViewUtils;
import com.dalsaria.leradlauncher.rom.pro.control.view.XTextView;
import com.dalsaria.leradlauncher.rom.pro.ui.base.adapter.LazyAdapter;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.SeizePosition;
import com.wangjie.seizerecyclerview.SeizeViewHolder;
import com.wangjie.seizerecyclerview.lazy.LazyViewHolder;

public class TransactionVipHolder extends LazyViewHolder implements View.OnFocusChangeListener{
    private final LazyAdapter<TransactionInfoItem> dataSource;

    private final XTextView titleTv;
    private final XTextView subTitleTv;

    private final XTextView priceTv;
    private final XTextView originPriceTv;
    private final XTextView discountTv;
    public TransactionVipHolder(@NonNull ViewGroup parent, LazyAdapter<TransactionInfoItem> adapter) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_vip, parent, false));
        this.dataSource = adapter;
        titleTv = itemView.findViewById(R.id.item_transaction_vip_title_tv);
        subTitleTv = itemView.findViewById(R.id.item_transaction_vip_sub_title_tv);
        priceTv = itemView.findViewById(R.id.item_transaction_vip_price_tv);
        originPriceTv = (itemView.findViewById(R.id.item_transaction_vip_origin_price_tv));
        discountTv = (itemView.findViewById(R.id.item_transaction_discount_tv));
        itemView.setOnFocusChangeListener(this);
        // The strike-through flag is OR-ed into the existing paint flags so other flags already
        // set stay on; doing it once here is enough because each bind only changes the text.
        originPriceTv.getPaint().setFlags(originPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        com.dalsaria.leradlauncher.rom.focus.ViewUtils.clearView(discountTv);
    }

    @Override
    public void bindView(@NonNull SeizeViewHolder seizeViewHolder, @NonNull SeizePosition seizePosition) {
        // The item is looked up by source position in the shared adapter; a null item returns
        // before any view is touched, so the row keeps whatever the previous bind put there.
        TransactionInfoItem item = dataSource.getItem(seizePosition.getSourcePosition());
        if(item == null){
            return;
        }
        titleTv.setText(item.getTitle());
        subTitleTv.setText(item.getSubTitle());
        if(item.getPrice() != null){
            ViewUtils.show(priceTv);
            String text = String.valueOf(item.getPrice());
            // The unit is appended after the number so the span range can be computed from the
            // number alone: price 30 gives text "30", spannable "30元", and the span covers index 2
            // to 3, only the unit character.
            SpannableString spannableString = new SpannableString(text + "元");
            // shrink the currency unit to half size
            spannableString.setSpan(new RelativeSizeSpan(0.5f) , text.length(), text.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ;
            priceTv.setText(spannableString);
        }else{
            ViewUtils.makeGone(priceTv);
        }

        if(item.getOldPrice() != null){
            ViewUtils.show(originPriceTv);
            originPriceTv.setText("原价" + item.getOldPrice() + "元");
        }else{
            ViewUtils.makeGone(originPriceTv);
        }

        // Whether the tag is shown depends on the tag colour, not the tag text, so a tag without a
        // colour stays hidden, while a colour with an empty tag shows a coloured badge with no
        // text.
        if(!TextUtils.isEmpty(item.getTagColor())){
            ViewUtils.show(discountTv);
            discountTv.setText(item.getTag());
            discountTv.setBackgroundColor(ColorParser.parse(item.getTagColor()));
        }else{
            ViewUtils.makeGone(discountTv);
        }
    }

    @Override
    public void loadData(@NonNull SeizeViewHolder seizeViewHolder, @NonNull SeizePosition seizePosition) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is passed straight through, so this one call handles both gaining and losing
        // focus with a newly created animator each time.
        AnimPresets.FocusScaleAnimator.create().setScale(1.071428537f).animate(itemView, hasFocus);
        // Selected state mirrors focus on all five text views, so any state-dependent styling on
        // them follows the row's focus.
        titleTv.setSelected(hasFocus);
        subTitleTv.setSelected(hasFocus);
        priceTv.setSelected(hasFocus);
        originPriceTv.setSelected(hasFocus);
        discountTv.setSelected(hasFocus);
    }
}
