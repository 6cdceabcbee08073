/*
 * Viewer delegate that shows a single reusable loading dialog with an animated image and a
 * message, and passes that dialog's dismissal to an optional ViewerDismissListener. The dialog is
 * inflated on the first showLoadingDialog and kept; later calls update the text, restart the
 * animation if it has ended, and show it again. Showing and cancelling both return early when
 * checkViewer, inherited from AbstractViewerDelegate, returns false.
 */
package com.dalsaria.yggdrasill.base.base.viewer;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.dalsaria.mvparchitecture.viewer.AbstractViewerDelegate;
import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.R;

public class BaseYggdrasillViewerDelegate extends AbstractViewerDelegate implements DialogInterface.OnDismissListener {
    /**
     * Built on the first show from the stored context and reused afterwards; until then it is
     * null, and cancelLoadingDialog has no dialog to cancel.
     */
    private Dialog loadingDialog;
    private ViewerDismissListener onBaseViewerDelegateListener;
    private Animation hyperspaceJumpAnimation;
    private DBImageView mSpaceshipImage;
    private DBTextView tipTextView;

    public BaseYggdrasillViewerDelegate(Context context) {
        super(context);
    }

    @Override
    public void cancelLoadingDialog() {
        if (!checkViewer()) {
            return;
        }
        if (loadingDialog != null) {
            // cancel dismisses the dialog, which fires onDismiss and through it the registered
            // dismiss listener.
            loadingDialog.cancel();
        }
        if (hyperspaceJumpAnimation != null) {
            hyperspaceJumpAnimation.cancel();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (onBaseViewerDelegateListener != null) {
            onBaseViewerDelegateListener.onViewerDismissed();
        }
    }

    public void setOnBaseViewerDelegateListener(ViewerDismissListener viewerDismissListener) {
        this.onBaseViewerDelegateListener = viewerDismissListener;
    }

    @Override
    public void showLoadingDialog(String message) {
        if (!checkViewer()) {
            return;
        }
        if (loadingDialog == null) {
            // Inflated without a parent because it only supplies the views for the dialog's
            // content.
            View layout = LayoutInflater.from(mContextRef.get()).inflate(R.layout.yggdrasill_dialog_loading_base, null);
            LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.dialog_view);
            mSpaceshipImage = (DBImageView) layout.findViewById(R.id.img);
            mSpaceshipImage.setGonHeight(150);
            mSpaceshipImage.setGonWidth(150);
            tipTextView = (DBTextView) layout.findViewById(R.id.tipTextView);
            tipTextView.setText(message);
            hyperspaceJumpAnimation = AnimationUtils.loadAnimation(mContextRef.get(), R.anim.yggdrasill_base_dialog_loading_animation);
            mSpaceshipImage.startAnimation(hyperspaceJumpAnimation);
            loadingDialog = new Dialog(mContextRef.get(), R.style.yggdrasill_base_loading_dialog);
            loadingDialog.setContentView(dialogLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            loadingDialog.setCanceledOnTouchOutside(false);
            // Registering this delegate as the dismiss listener routes every dismissal, by cancel
            // or otherwise, to onDismiss.
            loadingDialog.setOnDismissListener(this);
        } else {
            if (hyperspaceJumpAnimation != null) {
                // The animation restarts only once the earlier run has ended, so a call while it
                // is still running does not reset it.
                if (hyperspaceJumpAnimation.hasEnded()) {
                    mSpaceshipImage.startAnimation(hyperspaceJumpAnimation);
                }
                tipTextView.setText(message);
            }
        }
        // Reached on both paths, so each call shows the same dialog again with the latest text.
        loadingDialog.show();
    }

    /**
     * Package-private, so only code in this package can implement it.
     */
    interface ViewerDismissListener {
        void onViewerDismissed();
    }
}
