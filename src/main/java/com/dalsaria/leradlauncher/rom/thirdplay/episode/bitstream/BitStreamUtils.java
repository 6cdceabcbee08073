/*
 * Helpers around player BitStream objects: describe turns a stream's numeric fields into a display
 * label, updateAdapter rebuilds an ArrayAdapter of those labels, and the remaining helpers build a
 * fallback stream or test for Dolby audio. UpdateAdapterTask and the lazily created
 * MainThreadHandler singleton carry the adapter update, so it runs on the main looper whichever
 * thread calls updateAdapter.
 */
package com.dalsaria.leradlauncher.rom.thirdplay.episode.bitstream;

import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.norlelor.sdk.player.BitStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class BitStreamUtils {
    private static final String TAG = "DemoUtils";

    private static final String KEY_DEFINITION = "bitstream_definition";
    private static final String KEY_AUDIO = "bitstream_audio";
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 码流描述
     */
    public static String describe(BitStream stream) {
        // Parts are appended in a fixed order: definition, optional H265 tag, Dolby audio with its
        // channel layout, dynamic range, control type, then benefit type. Example: definition 5,
        // codecType 1, audioType 0, dynamicRangeType 2, ctrlType 1 and benefitType 0 give
        // 1080PH265_HDR10_登录可看_可播.
        StringBuilder streamTypeInfo = new StringBuilder();
        switch (stream.getDefinition()) {
            case 10:
                streamTypeInfo.append("4K");
                break;
            case 5: //1080P
                streamTypeInfo.append("1080P");
                break;
            case 4: // 720p
                streamTypeInfo.append("720P");
                break;
            case 2:
                streamTypeInfo.append("高清");
                break;
            case 1:
                streamTypeInfo.append("标清");
                break;
            default:
                streamTypeInfo.append("未知");
                break;
        }

        if (stream.getCodecType() == 1) {
            streamTypeInfo.append("H265");
        }
        if (stream.getAudioType() == 1) {
            streamTypeInfo.append("杜比");
            // The channel layout is added only for Dolby audio; other audio types get no channel
            // part.
            switch (stream.getChannelType()) {
                case 1:
                    streamTypeInfo.append("立体声");
                    break;
                case 2:
                    streamTypeInfo.append("5.1");
                    break;
                case 3:
                    streamTypeInfo.append("7.1");
                    break;
                case 4:
                    streamTypeInfo.append("全景声");
                    break;
                default:
                    break;
            }
        }
        if (stream.getDynamicRangeType() == 3) {
            streamTypeInfo.append("_");
            streamTypeInfo.append("DolbyVision");
        } else if (stream.getDynamicRangeType() == 2) {
            streamTypeInfo.append("_");
            streamTypeInfo.append("HDR10");
        } else if (stream.getDynamicRangeType() == 1) {
            streamTypeInfo.append("_");
            streamTypeInfo.append("DolbyVision_Master");
        }

        streamTypeInfo.append("_");
        // Any ctrlType other than 0 or 1, including the -1 that chooseBitStream treats as playable
        // for everyone, gets the general label.
        switch (stream.getCtrlType()) {
            case 0: // 收费
                streamTypeInfo.append("VIP可看");
                break;
            case 1: // 登录
                streamTypeInfo.append("登录可看");
                break;
            default:
                streamTypeInfo.append("普通可看");
                break;
        }
        streamTypeInfo.append("_");
        // A benefitType outside 0 to 2 adds nothing, so the label ends with the underscore.
        switch (stream.getBenefitType()) {
            case 0:
                streamTypeInfo.append("可播");
                break;
            case 1:
                streamTypeInfo.append("不可播");
                break;
            case 2:
                streamTypeInfo.append("可预览");
                break;
            default:
        }
        return streamTypeInfo.toString();
    }


    public static void updateAdapter(ArrayAdapter<String> arrayAdapter, List<BitStream> streams) {
        // Posting through the main-looper handler lets callers on any thread update the adapter.
        MainThreadHandler.getInstance().post(new UpdateAdapterTask(arrayAdapter, streams));
    }


    public static BitStream createDefaultStream() {
        // Built from the value 2 with audioType forced to 0, so hasDolbyAudio and describe do not
        // treat it as Dolby.
        BitStream bs = BitStream.buildBitStreamFrom(2);
        bs.setAudioType(0);
        return bs;
    }

    /**
     * Returns true at the first stream with audioType 1, and false for an empty list.
     */
    public static boolean hasDolbyAudio(List<BitStream> streams) {
        boolean hasDolbyAudio = false;
        for (Iterator<BitStream> it = streams.iterator(); it.hasNext(); ) {
            BitStream stream = it.next();
            if (stream.getAudioType() == 1) {
                hasDolbyAudio = true;
                break;
            }
        }
        return hasDolbyAudio;
    }

    private static class UpdateAdapterTask implements Runnable {
        ArrayAdapter<String> adapter;
        List<BitStream> streams;

        public UpdateAdapterTask(ArrayAdapter<String> adapter, List<BitStream> streams) {
            this.adapter = adapter;
            this.streams = streams;
        }

        @Override
        public void run() {
            // The header entry 码流切换 is added before sorting, so it stays first. Only the
            // descriptions are sorted, and lexically, so 4K, 720P and 1080P labels come out as
            // 1080P, 4K, 720P.
            adapter.clear();
            adapter.add("码流切换");
            List<String> items = new ArrayList<>();
            for (BitStream stream : streams) {
                items.add(describe(stream));
            }
            Collections.sort(items);
            adapter.addAll(items);
        }
    }

    public static class MainThreadHandler extends Handler {

        private MainThreadHandler() {
            super(Looper.getMainLooper());
        }

        /**
         * volatile makes the double-checked locking in getInstance publish a fully built handler;
         * after the first call the lock is skipped.
         */
        private volatile static MainThreadHandler instance;

        public static MainThreadHandler getInstance() {
            if (instance == null) {
                synchronized (MainThreadHandler.class) {
                    if (instance == null) {
                        instance = new MainThreadHandler();
                    }
                }
            }
            return instance;
        }
    }
}
