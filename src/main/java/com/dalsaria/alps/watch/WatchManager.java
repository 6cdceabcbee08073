/*
 * Owns the report and scan loops and their settings. Construction fires an asynchronous GET to
 * index/getconfig; on success the batch size and both intervals are replaced, server seconds
 * turned into milliseconds, each filter whose domain is part of the current host goes to Alps, and
 * the report loop starts; on failure the report loop starts with the defaults. start() launches
 * only the scan loop, so reporting begins once the config request has finished.
 */
package com.dalsaria.alps.watch;

import com.dalsaria.alps.Alps;
import com.dalsaria.alps.data.http.url.UrlManager;
import com.dalsaria.alps.util.AlpsLog;
import com.dalsaria.alps.util.StringUtil;
import com.dalsaria.alps.http.Callback2;
import com.dalsaria.alps.http.HttpRequest2;
import com.dalsaria.alps.tools.http.entity.WatchConfig;
import com.dalsaria.alps.tools.http.entity.WatchFilter;
import com.dalsaria.alps.tools.http.response.WatchConfigResponse;
import com.google.gson.Gson;

/**
 * 上报与扫描联合管理
 */

public class WatchManager implements Starter {

    // 上报间隔
    private int reportInterval = 15 * 60 * 1000;
    // 每次批量上传的记录数
    private int batchSize = 20;
    // 扫描间隔
    private int checkInterval = 15 * 60 * 1000;

    /**
     * 构造函数执行后，上报与扫描状态为默认值
     * 默认值:
     * 上报：15分钟
     * 批量条数：20
     * 扫描：15分钟
     */
    public WatchManager() {
        // Network work starts in the constructor, so Alps's executors and config must be ready
        // before a WatchManager is created.
        fetchConfig();
    }

    /**
     * 异步更新上报管理的默认值
     */
    private void fetchConfig() {
        // The callback methods run on Alps's scheduled executor thread, not the caller's.
        new HttpRequest2()
                .setUrl(UrlManager.buildUrl("index/getconfig"))
                .useGet()
                .execute(new Callback2() {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        if (AlpsLog.debug) {
                            AlpsLog.log("yl", this.getClass().getSimpleName() + "---UPLOAD_CONFIG----" + result);
                        }
                        // Malformed JSON or a missing watch config throws here; RequestTask then
                        // calls onFailure, which still starts reporting.
                        WatchConfig watchConfig = new Gson().fromJson(result, WatchConfigResponse.class).getWatchConfig();
                        setBatchSize(watchConfig.getMaxUpload()); // 设置默认值
                        // Example: a sleepTime of 900 gives 900,000 ms, the 15-minute default;
                        // values above 2,147,483 seconds overflow int.
                        setReportInterval(watchConfig.getSleepTime() * 1000);
                        setCheckInterval(watchConfig.getDevicePollSleepTime() * 1000);

                        if (AlpsLog.debug) {
                            AlpsLog.log("yl", this.getClass().getSimpleName() + "---watchConfig---" + watchConfig);
                        }
                        // A null filter list throws after the three settings have already been
                        // applied.
                        for (WatchFilter grade : watchConfig.getFilterList()) {
                            // 设置当前域名的过滤值
                            String domain = grade.getDomain();
                            if (AlpsLog.debug) {
                                AlpsLog.log("yl", this.getClass().getSimpleName() +
                                        "---filter domain---" + domain + " currentDomain: " + UrlManager.getCurrentHost());
                            }
                            // Substring match: domain example.org matches host api.example.org and
                            // also example.org.cn; generateFilterList runs once per matching
                            // entry, in list order.
                            if (!StringUtil.isEmpty(domain) && UrlManager.getCurrentHost().contains(domain)) {
                                if (AlpsLog.debug) {
                                    AlpsLog.log("yl", this.getClass().getSimpleName() +
                                            "---filter domain inside---" + domain + " currentDomain inside: " + UrlManager.getCurrentHost());
                                }
                                Alps.getInstance().generateFilterList(grade.getFilter());
                            }
                        }

                        startReporting();
                    }

                    @Override
                    public void onFailure(Exception reason) throws Exception {
                        reason.printStackTrace();
                        startReporting();
                    }
                });
    }

    @Override
    public void start() {
        startScanning();
    }

    public void setBatchSize(int batchSize) {
        this.batchSize = batchSize;
    }

    public void setReportInterval(int reportInterval) {
        this.reportInterval = reportInterval;
    }

    public int getReportInterval() {
        return reportInterval;
    }

    /**
     * 开始判断是否有记录需要上传
     */
    void startReporting() {
        // Each call submits a separate ReportTask; ReportTask calls this again after a failure to
        // replace itself.
        Alps.getInstance().getExecutor().execute(new ReportTask(this));
    }

    /**
     * 开始扫描
     */
    void startScanning() {
        Alps.getInstance().getExecutor().execute(new ScanTask(this));
    }

    public void setCheckInterval(int checkInterval) {
        this.checkInterval = checkInterval;
    }

    public int getCheckInterval() {
        return checkInterval;
    }

    public int getBatchSize() {
        return batchSize;
    }
}
