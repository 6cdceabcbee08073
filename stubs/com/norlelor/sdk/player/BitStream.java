// Stand-in for the partner video SDK's BitStream (com.norlelor.sdk.player, absent): one quality of a video.
package com.norlelor.sdk.player;

public class BitStream {
    private int definition;
    private int audioType;
    private int codecType;
    private int channelType;
    private int dynamicRangeType;
    private int ctrlType = -1;
    private int benefitType;

    public static BitStream buildBitStreamFrom(int definition) {
        BitStream bitStream = new BitStream();
        bitStream.definition = definition;
        return bitStream;
    }

    public int getDefinition() {
        return definition;
    }

    public int getAudioType() {
        return audioType;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public int getCodecType() {
        return codecType;
    }

    public int getChannelType() {
        return channelType;
    }

    public int getDynamicRangeType() {
        return dynamicRangeType;
    }

    public int getCtrlType() {
        return ctrlType;
    }

    public int getBenefitType() {
        return benefitType;
    }
}
