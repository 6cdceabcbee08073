/*
 * Drives the uploaded-file screen. It loads stored upload records on an io thread and shows them
 * on the main thread, then fetches the list of apps that openWithPackage can offer in a dialog.
 * Opening a file tries a package route and the built-in openers, in an order that depends on
 * network state. Deleting removes the file and its record, then pushes the refreshed list back to
 * the view, which is reached through viewRef for toasts, context and the current file list.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import com.dalsaria.leard.leradlauncher.provider.gson.GsonFactory;
import com.dalsaria.leard.leradlauncher.provider.support.rx.scheduler.RxSchedulers;
import com.dalsaria.leard.leradlauncher.provider.support.rx.compat.SimpleObserver;
import com.dalsaria.leradlauncher.rom.RalrerixApplication;
import com.dalsaria.leradlauncher.rom.bean.FastUploadFileInfo;
import com.dalsaria.leradlauncher.rom.bean.UpLoadUsedApp;
import com.dalsaria.leradlauncher.rom.bll.api.FastUploadService;
import com.dalsaria.leradlauncher.rom.fileupload.imagepreview.FileFastImagePreviewActivity;
import com.dalsaria.leradlauncher.rom.fileupload.usedapp.UsedAppDialog;
import com.dalsaria.leradlauncher.rom.fileupload.util.AppLauncher;
import com.dalsaria.yggdrasill.base.util.FileUtils;
import com.dalsaria.leradlauncher.rom.fileupload.util.FileTypeResolver;
import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;
import com.dalsaria.leradlauncher.rom.pro.ui.base.item.adapter.ItemViewAdapter;
import com.dalsaria.leradlauncher.rom.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.dalsaria.mvparchitecture.viewer.Viewer;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;

public class FastUploadPresenterImpl extends ItemViewAdapter implements  FastUploadContract.FastUploadPresenter{

	@Inject
	FastUploadService fileRepository;

    /**
     * Weak, so the presenter does not by itself keep the view alive.
     */
    private WeakReference<FastUploadContract.FastUploadView> viewRef;

	/**
	 * Filled by loadUsedApps and read by openWithPackage; it stays empty until the fetch succeeds,
	 * so the dialog route is not offered before then.
	 */
	private ArrayList<UpLoadUsedApp> usedApps = new ArrayList<UpLoadUsedApp>();

    @Inject
    public FastUploadPresenterImpl(Viewer view){
        this.viewRef = new WeakReference<>((FastUploadContract.FastUploadView) view);
        bind(view);
    }

    /**
     * Returns true when the file was handled, including the missing-file case after its toast, so
     * callers show no second message. False means no built-in opener took the file or an exception
     * was thrown.
     */
    private boolean tryOpenInApp(FastUploadFileInfo fileInfo) {
		if (fileInfo == null) {
			return false;
		}
		try {
			File file = new File(fileInfo.getFilePath());
			if (!file.exists()) {
                viewRef.get().showToast("文件已丢失!");
				return true;
			}
			switch (fileInfo.getFileType()) {
			case 1:
                return FileOpener.grantAndOpen(viewRef.get().context(), file);
			case 2:
				// Type 2 opens a preview over every type-2 file in the view's current list,
				// starting at this file. With the list [type 3, type 2 A, type 2 B] and B opened,
				// paths is [A, B] and current is 1.
				ArrayList<FastUploadFileInfo> files = new ArrayList<FastUploadFileInfo>();
                List<FastUploadFileInfo> fastUploadFileInfos = viewRef.get().getFiles();
                for (int i = 0; i < fastUploadFileInfos.size(); i++) {
                    if (fastUploadFileInfos.get(i).getFileType() == 2) {
						files.add(fastUploadFileInfos.get(i));
					}
				}
				ArrayList<String> paths = new ArrayList<String>();
				int current = -1;
				for (int i = 0; i < files.size(); i++) {
					if (fileInfo.getFilePath().equals(
                            files.get(i).getFilePath())) {
						current = i;
					}
                    paths.add(files.get(i).getFilePath());
                }
				if (current == -1 || current >= paths.size()) {
					return false;
				} else {
                    FileFastImagePreviewActivity.start(RalrerixApplication.instance, paths,
							current);
					return true;
				}
			case 3:
                return FileOpener.openAsVideo(file);
			case 4:
                return FileOpener.openAsAudio(file);
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
                return FileOpener.openFile(file);
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Only type 3 with an mp4 extension and types 6 to 10 have a package route; every other type
	 * returns false here.
	 */
	private boolean tryOpenInThirdParty(FastUploadFileInfo fileInfo) {
		int type = fileInfo.getFileType();
		switch (type) {
		case 3:
			if (fileInfo.getFilePath() != null) {
				String ext = FileTypeResolver.getInstance().getExtension(
						fileInfo.getFilePath().toLowerCase());
                if ("mp4".equals(ext)) {
                    return openWithPackage("com.tv.kuaisou",
							fileInfo.getFilePath());
				}
			}
			break;
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
            return openWithPackage("cn.wps.moffice_i18n_TV",
                    fileInfo.getFilePath());
		}
		return false;
	}

	/**
	 * Does nothing when there is no live view, no context or no network connection.
	 */
	private void loadUsedApps() {
        if (viewRef == null || viewRef.get() == null
                || viewRef.get().context() == null) {
			return;
		}
        if (!NetworkUtil.isNetworkConnected(viewRef.get().context())) {
			return;
		}
		fileRepository.getUploadStatus()
				.subscribeOn(RxSchedulers.io())
				.observeOn(RxSchedulers.main())
				.subscribe(new SimpleObserver<String>() {
					@Override
					public void onSubscribed(Disposable d) {
						FastUploadPresenterImpl.this.addDisposable(d);
					}

					@Override
					public void onNextData(String data) {
						try {
							if (usedApps == null) {
								return;
							}
							// The list is cleared before parsing, so a reply with a null body or a
							// parse error leaves it empty rather than stale.
							usedApps.clear();
							if (null != data) {
								JSONObject jsonObject = new JSONObject(data);

								// Entries are read from the list array of the JSON reply and
								// converted with Gson into UpLoadUsedApp objects.
								JSONArray jsonArray = jsonObject.optJSONArray("list");
								Gson gson = GsonFactory.getGson();
								ArrayList<UpLoadUsedApp> usedapps = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<UpLoadUsedApp>>() {
                                }.getType());
								usedApps.addAll(usedapps);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});
	}

    @Override
	public void loadFiles() {
        // Emits one list and never completes; the subscription is registered through
        // addDisposable.
        Observable.<List<FastUploadFileInfo>>create(emitter -> {
            emitter.onNext( fileRepository.getUploadInfos());
		}).subscribeOn(RxSchedulers.io())
		.observeOn(RxSchedulers.main())
		.subscribe(new SimpleObserver<List<FastUploadFileInfo>>() {
			@Override
			public void onSubscribed(Disposable d) {
				FastUploadPresenterImpl.this.addDisposable(d);
			}

			@Override
			public void onNextData(List<FastUploadFileInfo> fastUploadFileInfoList) {
                viewRef.get().showFiles(fastUploadFileInfoList, false);
                // Used apps are refreshed after every list load, so openWithPackage sees the
                // latest list.
                loadUsedApps();
			}
		});
	}

    @Override
    public void openFile(FastUploadFileInfo fileInfo) {
        File f = new File(fileInfo.getFilePath());
        if (!f.exists()) {
            viewRef.get().showToast("文件已丢失");
            return;
        }
        // When online, the package route is tried first and the built-in openers are the fallback;
        // when offline, the built-in openers go first.
        boolean online = NetworkUtil.isNetworkConnected(viewRef.get().context());
        if (online) {
            if (!tryOpenInThirdParty(fileInfo)) {
                if (!tryOpenInApp(fileInfo)) {
                    viewRef.get().showToast("该格式文件暂不支持查看");
                }
            }
        } else {
            if (!tryOpenInApp(fileInfo)) {
                if (tryOpenInThirdParty(fileInfo)) {
                    viewRef.get().showToast("网络连接错误，请稍后重试");
                } else {
                    viewRef.get().showToast("该格式文件暂不支持查看");
                }
            }
        }
    }

    @Override
    public void deleteFile(FastUploadFileInfo fileInfo) {
        Observable.<List<FastUploadFileInfo>>create(emitter -> {
            // The disk file and the stored record are removed first, so the list emitted
            // afterwards no longer contains this entry.
            FileUtils.deleteFile(fileInfo.getFilePath());
            fileRepository.removeUploadInfo(fileInfo);
            emitter.onNext(fileRepository.getUploadInfos());
		}).subscribeOn(RxSchedulers.io())
        .observeOn(RxSchedulers.main())
		.subscribe(new SimpleObserver<List<FastUploadFileInfo>>() {
            @Override
            public void onNextData(List<FastUploadFileInfo> fastUploadFileInfoList) {
                // Passing true for isDelete tells the view that the list changed because of a
                // deletion.
                viewRef.get().showFiles(fastUploadFileInfoList, true);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onSubscribed(Disposable d) {
                FastUploadPresenterImpl.this.addDisposable(d);
            }
		});
    }

    @Override
	public void onUploadFinished(FastUploadFileInfo fileInfo) {
		// A finished upload triggers a full reload rather than inserting the one new record.
		loadFiles();
	}

    /**
     * Returns false for any package other than the two handled here.
     */
    private boolean openWithKnownApp(String packageName, String filePath) {
		switch (packageName) {
        case "cn.wps.moffice_i18n_TV":
            return FileOpener.openFile(new File(filePath));
        case "com.tv.kuaisou":
            return AppLauncher.playVideoUri(RalrerixApplication.instance,
                    filePath, false, null, null, null);
		}
		return false;
	}

    /**
     * Tries the installed package first. If it is missing or fails, it looks for a used-app entry
     * with the same package name and offers just that entry in a dialog, returning true once the
     * dialog is shown. It returns false when neither route applies, including when usedApps is
     * empty.
     */
    private boolean openWithPackage(final String pkgName, final String filePath) {
        if (AppUtils.isAppInstalled(pkgName)) {
            if (openWithKnownApp(pkgName, filePath)) {
				return true;
			}
		}
		if (usedApps == null) {
			return false;
		} else if (usedApps.size() <= 0) {
			return false;
		} else {
			ArrayList<UpLoadUsedApp> apps = usedApps;
			for (final UpLoadUsedApp app : apps) {
                if (pkgName.equals(app.getPackname())) {
                    final UsedAppDialog dialog = new UsedAppDialog(viewRef.get()
                            .context());
					ArrayList<UpLoadUsedApp> list = new ArrayList<UpLoadUsedApp>();
					list.add(app);
					dialog.setApps(list);
					dialog.setUploadPath(filePath);
					dialog.setSelectListener(new UsedAppDialog.OnAppSelectListener() {
						@Override
						public void onAppSelected(String uploadPath, String pkgName) {
                            // The selected upload path is passed to the view's openWithApp, and
                            // then the dialog closes.
                            viewRef.get().openWithApp(uploadPath);
							dialog.dismiss();
						}
					});
					dialog.show();
					return true;
				}
			}
		}
		return false;
	}

}
