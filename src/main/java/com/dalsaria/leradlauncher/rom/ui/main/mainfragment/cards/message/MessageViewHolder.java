/*
 * Row view holder that inflates the message layout and passes each bound MessageListHolder to the
 * root view. The root view must be a MessageView, or the cast throws. unbind disposes the held
 * RxJava subscription if one is still active.
 */
package com.dalsaria.leradlauncher.rom.ui.main.mainfragment.cards.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalsaria.leradlauncher.rom.secondary.message.holder.MessageListHolder;
import com.dalsaria.leradlauncher.rom.ui.main.base.BaseRowViewHolder;
import com.ralrerix.launcher.home.R;
import com.ralrerix.launcher.home.ui.view.MessageView;

import io.reactivex.disposables.Disposable;

public class MessageViewHolder extends BaseRowViewHolder<MessageListHolder> {

    private Disposable disposable;

    public MessageViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_holder_message, parent, false));
    }

    @Override
    public void unbind() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onBindItem(MessageListHolder data) {
        // A null item returns early and leaves the view showing whatever it held before.
        if (data == null) {
            return;
        }

        ((MessageView) view).bindData(data);
    }

}
