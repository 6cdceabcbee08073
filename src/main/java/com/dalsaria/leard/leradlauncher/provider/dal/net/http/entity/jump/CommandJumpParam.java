/*
 * Holds the parameters for a command-style jump: an integer command code, an integer command type
 * and a free-form string payload. None of the three has a fallback, so callers must check for null
 * before unboxing.
 */
package com.dalsaria.leard.leradlauncher.provider.dal.net.http.entity.jump;

import com.dalsaria.leradlauncher.rom.bean.JumpParam;

public class CommandJumpParam  extends JumpParam {
    private Integer commandCode;
    private Integer commandType;
    private String data;

    public Integer getCommandCode() {
        return commandCode;
    }

    public Integer getCommandType() {
        return commandType;
    }

    public String getData() {
        return data;
    }

    public void setCommandCode(Integer commandCode) {
        this.commandCode = commandCode;
    }

    public void setCommandType(Integer commandType) {
        this.commandType = commandType;
    }

    public void setData(String data) {
        this.data = data;
    }
}
