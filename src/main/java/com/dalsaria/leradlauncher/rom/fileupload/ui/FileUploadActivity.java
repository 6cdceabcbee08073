/*
 * Screen that lists files received by the upload server, or shows the server URL and a QR code
 * when there are none. onCreate injects the presenter, binds views, registers a broadcast receiver
 * and two bus subscriptions, and then asks the presenter to load files; the presenter answers
 * through showFiles. Each received file goes to the presenter, and openWithApp only records a path
 * that CarpoEventObserver opens after an install succeeds. onDestroy removes the receiver and both
 * subscriptions.
 */
package com.dalsaria.leradlauncher.rom.fileupload.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;

import com.dalsaria.gonzalez.layout.GonRelativeLayout;
import com.dalsaria.gonzalez.view.GonImageView;
import com.dalsaria.gonzalez.view.GonTextView;
import com.dalsaria.leard.leradlauncher.provider.bll.application.configuration.carpo.CarpoEvent;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus;
import com.dalsaria.leard.leradlauncher.provider.support.bus.EventBus2;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.event.FileUploadEvent;
import com.dalsaria.leradlauncher.rom.colorado.ui.base.BaseActivity;
import com.dalsaria.leradlauncher.rom.fileupload.FastUploadAdapter;
import com.dalsaria.leradlauncher.rom.fileupload.FastUploadContract;
import com.dalsaria.leradlauncher.rom.fileupload.FastUploadPresenterImpl;
import com.dalsaria.leradlauncher.rom.fileupload.FastUploadViewHolder;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadReceiver;
import com.dalsaria.leradlauncher.rom.fileupload.FileUploadServer;
import com.dalsaria.leradlauncher.rom.fileupload.FilterableAdapter;
import com.dalsaria.leradlauncher.rom.fileupload.SiteEditFocusEvent;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.util2.QrCodeUtil;
import com.dalsaria.palaemon.layout.DBVerticalRecyclerView;
import com.ralrerix.launcher.home.R;
import com.wangjie.seizerecyclerview.lazy.LazyLoadAdapter;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class FileUploadActivity extends BaseActivity
        implements FastUploadContract.FastUploadView,
        FileUploadReceiver.FileReceivedListener,
        View.OnClickListener,
        View.OnFocusChangeListener,
        FastUploadViewHolder.OnItemActionListener {

    /**
     * Both values arrive as the "type" intent extra, choose the title in onCreate and travel with
     * each FileUploadEvent.
     */
    public static final String SCREENSAVER_TYPE = "Screensaver";
    public static final String SETTING_TYPE = "setting";

    @Inject
    FastUploadPresenterImpl presenter;

    /**
     * Set from the launching intent in onCreate and read again in onFileReceived.
     */
    @StringType
    String type;

    private FileUploadReceiver fileReceiver;
    private EventBus2<SiteEditFocusEvent> siteEditFocusSubscription;
    private EventBus2<CarpoEvent> carpoEventSubscription;


    private GonTextView titleText;
    private GonTextView noFileUrlText;
    private GonImageView noFileQrImage;

    private GonTextView fileUrlText;
    /**
     * Package-private so SiteEditFocusObserver can move focus to it.
     */
    GonTextView fileQrText;
    private GonRelativeLayout fileLayout;
    private GonRelativeLayout noFileLayout;
    /**
     * Package-private so CarpoEventObserver can post its delayed task on this view.
     */
    DBVerticalRecyclerView fileRecyclerView;

    /**
     * Position of the last deleted item, used by the next showFiles call to restore the selection
     * near it.
     */
    private int selectedPosition;
    /**
     * Replaced on every showFiles call with a non-empty list, and getFiles relies on such a call
     * having happened.
     */
    private FilterableAdapter<FastUploadFileInfo> fileAdapter;
    /**
     * Pending path stored by openWithApp and consumed by CarpoEventObserver.
     */
    String fileToOpen;

    /**
     * Must run after setContentView, or every lookup returns null.
     */
    private void initView() {
        titleText = findViewById(R.id.activity_file_transfer_title_tv);
        noFileUrlText = findViewById(R.id.activity_file_fast_no_file_url_ftv);
        noFileQrImage = findViewById(R.id.activity_file_fast_no_file_zxing_fiv);
        fileUrlText = findViewById(R.id.activity_file_fast_file_url_ftv);
        fileQrText = findViewById(R.id.activity_file_fast_file_zxing_fiv);
        fileLayout = findViewById(R.id.activity_file_fast_file_frl);
        noFileLayout = findViewById(R.id.activity_file_fast_no_file_frl);
        fileRecyclerView = findViewById(R.id.activity_file_fast_file_rv);
    }

    private void initListeners() {
        fileReceiver = new FileUploadReceiver();
        fileReceiver.setListener(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.dnagbeimarket.fileupload.action");
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(fileReceiver, filter);

        fileQrText.setOnClickListener(this);
        fileQrText.setOnFocusChangeListener(this);
        siteEditFocusSubscription = EventBus.getInstance().register(SiteEditFocusEvent.class);
        siteEditFocusSubscription.toObservable().observeOn(RxSchedulers.mainThread())
                .subscribe(new SiteEditFocusObserver(this, Objects.requireNonNull(siteEditFocusSubscription)));
        carpoEventSubscription = EventBus.getInstance().register(CarpoEvent.class);
        // Install events are taken off the bus on a background scheduler and delivered on the main
        // thread, where the observer touches views.
        carpoEventSubscription.toObservableOn(RxSchedulers.background()).observeOn(RxSchedulers.mainThread())
                .subscribe(new CarpoEventObserver(this, Objects.requireNonNull(carpoEventSubscription)));

        // Pressing up from the list moves focus to the QR button.
        fileRecyclerView.setNextFocusUpId(R.id.activity_file_fast_file_zxing_fiv);
    }


    @Override
    public List<FastUploadFileInfo> getFiles() {
        return fileAdapter.getItems();
    }

    @Override
    public void openWithApp(String fileToOpen) {
        // Nothing opens here; the path waits until an install success event arrives.
        this.fileToOpen = fileToOpen;
    }

    @Override
    public void onClick(View v) {
        // Only the QR button has this listener, so any click shows the QR dialog.
        new QrCodeDialog(this).show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_transfer);
        // Injection must come before initListeners and loadFiles, which both need the presenter.
        createComponent().inject(this);
        initView();
        initListeners();
        presenter.loadFiles();

        type = getIntent().getStringExtra("type");
        // A switch on a String throws NullPointerException when the extra is missing, and any
        // other value keeps the layout's default title.
        switch (type) {
            case SCREENSAVER_TYPE:
                titleText.setText("屏保快传");
                break;
            case SETTING_TYPE:
                titleText.setText("文件快传");
                break;
        }

    }

    /** Marks strings that hold one of the launch types above. */
    @interface StringType {
    }

    @Override
    protected void onDestroy() {
        // The null check and reset keep a repeated call from unregistering twice, which would make
        // unregisterReceiver throw IllegalArgumentException.
        if (fileReceiver != null) {
            unregisterReceiver(fileReceiver);
            fileReceiver = null;
        }
        // Both subscriptions hold this activity through their observers, so they are removed
        // before the activity is destroyed.
        EventBus.getInstance().unregister(CarpoEvent.class, carpoEventSubscription);
        EventBus.getInstance().unregister(SiteEditFocusEvent.class, siteEditFocusSubscription);
        super.onDestroy();
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Focused state uses the focus background with dark text, and the unfocused state uses the
        // normal background with light text.
        fileQrText.setBackgroundResource(hasFocus ? R.drawable.bg_foc : R.drawable.bg_nor);
        fileQrText.setTextColor(hasFocus ? 0xff333333 : 0xfff1f1f1);
    }


    public static void start(Context context, @StringType String type) {
        Intent starter = new Intent(context, FileUploadActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void showFiles(List<FastUploadFileInfo> files, boolean isShowUploadFile) {
        // A null or empty list falls through to the no-file layout with its QR code.
        if (files != null && files.size() > 0) {
            noFileLayout.setVisibility(View.GONE);
            fileLayout.setVisibility(View.VISIBLE);
            fileAdapter = new FilterableAdapter<>();
            // every uploaded file uses the same item view type
            fileAdapter.setTypeMapper(info -> -214340);
            // The same constant links the type mapper to this factory, so every item is built by
            // FastUploadAdapter.
            fileAdapter.registerFactory(-214340, new FastUploadAdapter(this, fileAdapter, this));
            fileAdapter.addAttachListener(fileRecyclerView);
            fileAdapter.setItems(files);
            fileRecyclerView.setAdapter(LazyLoadAdapter.create(fileAdapter));

            if (NetworkUtil.isNetworkConnected(this)) {
                // A serverUrl with no '.' is shown as empty text, so a value like "localhost"
                // would display nothing.
                fileUrlText.setText(FileUploadServer.serverUrl.indexOf('.') < 0 ? "" : FileUploadServer.serverUrl);
            } else {
                fileUrlText.setText("请检查网络连接");
            }
            fileRecyclerView.requestFocus();
            // After a delete, the item just before the deleted one is selected, and deleting
            // position 0 leaves the default selection. Otherwise the last item is selected; with 5
            // files that is index 4.
            if (isShowUploadFile) {
                if (selectedPosition > 0) {
                    fileRecyclerView.setSelectedPosition(selectedPosition - 1);
                }
            } else {
                fileRecyclerView.setSelectedPosition(files.size() - 1);
            }

        } else {
            noFileLayout.setVisibility(View.VISIBLE);
            fileLayout.setVisibility(View.GONE);
            if (NetworkUtil.isNetworkConnected(this)) {
                noFileUrlText.setText(FileUploadServer.serverUrl.indexOf('.') < 0 ? "" : FileUploadServer.serverUrl);
            } else {
                noFileUrlText.setText("请检查网络连接");
            }
            String url = "http://" + FileUploadServer.serverUrl + "/wap";

            Bitmap qiQrCode = QrCodeUtil.generateQrCode(Html.fromHtml(url).toString(), 430, 430);
            if (qiQrCode == null) {
                return;
            }
            noFileQrImage.setImageBitmap(qiQrCode);


        }
    }

    @Override
    public void onFileReceived(FastUploadFileInfo fastUploadFileInfo) {
        // Only files with type code 2 are also announced on the bus with the launch type, but
        // every file reaches the presenter.
        if (fastUploadFileInfo.getFileType() == 2) {
            EventBus.getInstance().post(new FileUploadEvent(fastUploadFileInfo.getFilePath(), type));
        }
        presenter.onUploadFinished(fastUploadFileInfo);
    }

    @Override
    public void onOpenClick(View view, FastUploadFileInfo fastUploadFileInfo) {
        presenter.openFile(fastUploadFileInfo);
    }

    @Override
    public void onDeleteClick(View view, FastUploadFileInfo fastUploadFileInfo, int position) {
        presenter.deleteFile(fastUploadFileInfo);
        // Saved so the reload after deletion can select the neighbouring item.
        selectedPosition = position;
    }

}
