/*
 * Shows the storage use and file-type counts of one USB drive, whose path arrives as the
 * "usb_bean_path" intent extra. onCreate looks for a cached UsbBean in the settings config
 * singleton. If none is cached and the path exists, it shows a loading dialog and asks the
 * presenter to scan; the result comes back through onRequestScanUsbInfo. resetData fills every
 * view from the current bean; it runs on each onResume and again after a scan. Tapping a tile
 * opens a list screen rooted at the drive's path, and onUsbRemoved closes the screen when this
 * drive goes away.
 */
package com.dalsaria.yggdrasill.filemanager.usbinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalsaria.palaemon.view.DBImageView;
import com.dalsaria.palaemon.view.DBTextView;
import com.dalsaria.yggdrasill.base.control.view.YggdrasillRoundRectProgressBar;
import com.dalsaria.yggdrasill.filemanager.util.FMBitmapUtils;
import com.dalsaria.yggdrasill.filemanager.R;
import com.dalsaria.yggdrasill.filemanager.YggdrasillFileManagerSettingsConfig;
import com.dalsaria.yggdrasill.filemanager.base.FileManagerBaseActivity;
import com.dalsaria.yggdrasill.filemanager.filelist.YggdrasillFileListActivity;
import com.dalsaria.yggdrasill.filemanager.helper.FileManagerFocusedBgHelper;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillApkMusicListActivity;
import com.dalsaria.yggdrasill.filemanager.singlefilelist.YggdrasillVideoPictureListActivity;
import com.dalsaria.yggdrasill.filemanager.usblist.vm.UsbBean;
import com.dalsaria.yggdrasill.filemanager.util.SdcardUtils;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerFocusedBgItem;
import com.dalsaria.yggdrasill.filemanager.view.FileManagerTitleView;

import java.io.File;
import java.util.Locale;

public class YggdrasillUsbInfoActivity extends FileManagerBaseActivity implements View.OnClickListener, YggdrasillUsbInfoContract.IFileManagerViewer {

  private YggdrasillRoundRectProgressBar sizeProgressRpb;
  private DBTextView sizeTotalTv, sizeUsedTv, allFileNumTv, apkNumTv, videoNumTv, pictureNumTv, musicNumTv;
  private FileManagerTitleView fileManagerTitleView;
  private FileManagerFocusedBgItem allFileRl, apkFileRl, videoFileRl, pictureFileRl, musicFileRl;

  /**
   * Null until either the cached lookup or the scan callback supplies it; resetData does nothing
   * while it is null.
   */
  private UsbBean usbBean;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setPalaemonDisable(true);
    setContentView(R.layout.file_manager_activity_usb_info);

    // The presenter gets this activity both as its constructor viewer and through bind, and it
    // calls onRequestScanUsbInfo back when a scan finishes.
    YggdrasillUsbInfoPresenter iFileManagerPresenter = new YggdrasillUsbInfoPresenter(this);
    iFileManagerPresenter.bind(this);

    // This key must match the one startUsbInfoActivity writes; onUsbRemoved reads it again to
    // compare paths.
    String path = getIntent().getStringExtra("usb_bean_path");

    usbBean = YggdrasillFileManagerSettingsConfig.getInstance().getUsbBean(path);

    // With no cached bean, a path that no longer exists ends the screen before initView runs, so
    // no views are looked up; an existing path is scanned in the background instead.
    if (usbBean == null) {
      if (!new File(path).exists()) {
        Toast.makeText(this, "没有此U盘信息", Toast.LENGTH_SHORT).show();
        finish();
        return;
      }
      showLoadingDialog("扫描中...");
      iFileManagerPresenter.requestScanUsbInfo(path);
    }
    // Views are bound even while a scan is pending, so the first onResume finds a null bean and
    // leaves them unfilled until the callback arrives.
    initView();
  }

  private void initView() {

    fileManagerTitleView = (FileManagerTitleView) findViewById(R.id.file_manager_activity_usb_info_title_view);

    allFileRl = (FileManagerFocusedBgItem) findViewById(R.id.file_manager_activity_usb_info_all_file_rl);
    apkFileRl = (FileManagerFocusedBgItem) findViewById(R.id.file_manager_activity_usb_info_apk_file_rl);
    videoFileRl = (FileManagerFocusedBgItem) findViewById(R.id.file_manager_activity_usb_info_video_file_rl);
    pictureFileRl = (FileManagerFocusedBgItem) findViewById(R.id.file_manager_activity_usb_info_picture_file_rl);
    musicFileRl = (FileManagerFocusedBgItem) findViewById(R.id.file_manager_activity_usb_info_music_file_rl);

    allFileRl.setOnClickListener(this);
    apkFileRl.setOnClickListener(this);
    videoFileRl.setOnClickListener(this);
    pictureFileRl.setOnClickListener(this);
    musicFileRl.setOnClickListener(this);

    allFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
    apkFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
    videoFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
    pictureFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);
    musicFileRl.setFocusedBgMargin(FileManagerFocusedBgHelper.FOCUSED_MARGIN_DEFAULT);

    allFileRl.setBringToFrontWhenFocused(true);
    apkFileRl.setBringToFrontWhenFocused(true);
    videoFileRl.setBringToFrontWhenFocused(true);
    pictureFileRl.setBringToFrontWhenFocused(true);
    musicFileRl.setBringToFrontWhenFocused(true);

    // Only the all-files tile gets an explicit right-focus target; the other tiles use whatever
    // focus search gives them.
    allFileRl.setFocusRightView(apkFileRl);

    // Each image is looked up as a DBImageView but only the plain ImageView API is used.
    ImageView allFileIv = (DBImageView) findViewById(R.id.file_manager_activity_usb_info_all_file_iv);
    ImageView apkFileIv = (DBImageView) findViewById(R.id.file_manager_activity_usb_info_apk_iv);
    ImageView musicFileIv = (DBImageView) findViewById(R.id.file_manager_activity_usb_info_music_iv);
    ImageView videoFileIv = (DBImageView) findViewById(R.id.file_manager_activity_usb_info_video_iv);
    ImageView pictureFileIv = (DBImageView) findViewById(R.id.file_manager_activity_usb_info_picture_iv);
    allFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_files));
    apkFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_apk));
    musicFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_music));
    videoFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_video));
    pictureFileIv.setImageBitmap(FMBitmapUtils.getLocalBitmap(this, R.drawable.file_manager_icon_disk_picture));

    sizeTotalTv = (DBTextView) findViewById(R.id.file_manager_activity_usb_info_size_total_tv);
    sizeUsedTv = (DBTextView) findViewById(R.id.file_manager_activity_usb_info_size_used_tv);
    allFileNumTv = (DBTextView) findViewById(R.id.file_manager_activity_usb_info_all_file_num_tv);
    apkNumTv = (DBTextView) findViewById(R.id.file_manager_activity_usb_info_apk_num_tv);
    videoNumTv = (DBTextView) findViewById(R.id.file_manager_activity_usb_info_video_num_tv);
    pictureNumTv = (DBTextView) findViewById(R.id.file_manager_activity_usb_info_picture_num_tv);
    musicNumTv = (DBTextView) findViewById(R.id.file_manager_activity_usb_info_music_num_tv);
    sizeProgressRpb = (YggdrasillRoundRectProgressBar) findViewById(R.id.file_manager_activity_usb_info_size_progress_rpb);
  }


  /**
   * Each tile opens a list for usbBean.path. The apk and music tiles share one list activity, and
   * the video and picture tiles share another; within each pair the int argument (6, 3, 1, 4)
   * tells the screens apart.
   */
  @Override
  public void onClick(View v) {
    if (v == allFileRl) {
      String rootPath = usbBean.path;
      // The drive root is passed as both path arguments, so the folder list starts at the top of
      // the drive.
      YggdrasillFileListActivity.startFileListActivity(this, rootPath, rootPath, "文件夹");
    } else if (v == apkFileRl) {
      YggdrasillApkMusicListActivity.startApkMusicListActivity(this, usbBean.path, 6);
    } else if (v == musicFileRl) {
      YggdrasillApkMusicListActivity.startApkMusicListActivity(this, usbBean.path, 3);
    } else if (v == videoFileRl) {
      YggdrasillVideoPictureListActivity.startVideoPictureListActivity(this, usbBean.path, 1);
    } else if (v == pictureFileRl) {
      YggdrasillVideoPictureListActivity.startVideoPictureListActivity(this, usbBean.path, 4);
    }
  }

  /**
   * Rewrites every label and the progress bar from usbBean, so calling it again after the bean
   * changes fully refreshes the screen.
   */
  private void resetData() {
    if (usbBean == null) {
      return;
    }

    fileManagerTitleView.setTitle(usbBean.name);

    // Locale.CHINA pins the %d formatting, so the count's digits do not change with the device
    // locale.
    fileManagerTitleView.setNum(String.format(Locale.CHINA, "共%d个文件", usbBean.fileCount));

    // Here formatFileSize is called with false, giving a single string per size, unlike the split
    // form used further down.
    allFileNumTv.setText(String.format(Locale.CHINA, "%s可用" + "/" + "共%s", SdcardUtils.formatFileSize(usbBean.sizeAvailable, false), SdcardUtils.formatFileSize(usbBean.sizeTotal, false)));

    // Each count is the size of the path list the bean holds for that type.
    int apkCount = usbBean.apkFilesPath.size();
    int videoCount = usbBean.videoFilesPath.size();
    int pictureCount = usbBean.pictureFilesPath.size();
    int musicCount = usbBean.musicFilesPath.size();

    // A zero count shows a "none" wording instead of the number 0.
    apkNumTv.setText(apkCount > 0 ? String.format(Locale.CHINA, "%d个安装包", apkCount) : "无安装包");
    videoNumTv.setText(videoCount > 0 ? String.format(Locale.CHINA, "%d个视频", videoCount) : "无视频");
    pictureNumTv.setText(pictureCount > 0 ? String.format(Locale.CHINA, "%d张图片", pictureCount) : "无图片");
    musicNumTv.setText(musicCount > 0 ? String.format(Locale.CHINA, "%d首音乐", musicCount) : "无音乐");

    // Used space is turned into a whole percent out of 100. Multiplying by 100L before dividing
    // keeps the integer result exact up to truncation: for example, used 3000 and total 12000 give
    // 300000 / 12000 = 25.
    sizeProgressRpb.setProgress((usbBean.sizeUsed * 100L) / usbBean.sizeTotal, 100f);

    // the formatted size comes as "number-unit"
    String usedSizeStr = SdcardUtils.formatFileSize(usbBean.sizeUsed, true);
    // The two parts are joined without the dash behind a three-character prefix. The colour span
    // starts at index 3 so it skips the prefix and covers the number and unit: "1.5-GB" becomes
    // prefix + "1.5GB", coloured from 3 to 8.
    if (!TextUtils.isEmpty(usedSizeStr)) {
      String[] strings = usedSizeStr.split("-");
      String usedSizeStr2 = "已使用" + strings[0] + strings[1];
      SpannableString spannableString = new SpannableString(usedSizeStr2);
      // The span ends at the end of the text, and its inclusive end means anything appended there
      // would take the colour too.
      spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.file_manager_usb_info_progress_front)),
          3, 3 + strings[0].length() + strings[1].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      sizeUsedTv.setText(spannableString);
    }

    // Same split and recolour as for used space, but the prefix is one character, so the span
    // starts at 1.
    String totalSizeStr = SdcardUtils.formatFileSize(usbBean.sizeTotal, true);
    if (!TextUtils.isEmpty(totalSizeStr)) {
      String[] strings = totalSizeStr.split("-");
      String totalSizeStr2 = "共" + strings[0] + strings[1];
      SpannableString spannableString2 = new SpannableString(totalSizeStr2);
      spannableString2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.file_manager_usb_info_progress_front)),
          1, 1 + strings[0].length() + strings[1].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      sizeTotalTv.setText(spannableString2);
    }
  }

  /**
   * Refreshing on every resume keeps the counts current when the user comes back from one of the
   * list screens.
   */
  @Override
  protected void onResume() {
    super.onResume();
    resetData();
  }

  /**
   * Launches this screen for a drive path, stored under the extra key that onCreate and
   * onUsbRemoved read.
   */
  public static void startUsbInfoActivity(Context context, String usbPath) {
    Intent intent = new Intent(context, YggdrasillUsbInfoActivity.class);
    intent.putExtra("usb_bean_path", usbPath);
    context.startActivity(intent);
  }

  /**
   * Removal of any other drive is ignored; only a path equal to this screen's own extra closes it.
   */
  @Override
  public void onUsbRemoved(@NonNull String path) {
    if (path != null && path.equals(getIntent().getStringExtra("usb_bean_path")))
      finish();

  }

  /**
   * Closes the dialog shown in onCreate before the scanned bean replaces the field and the views
   * are redrawn.
   */
  @Override
  public void onRequestScanUsbInfo(@NonNull UsbBean usbBean) {
    cancelLoadingDialog();
    this.usbBean = usbBean;
    resetData();
  }
}
