/*
 * Serializable description of how to build and fire an Android Intent, read by RouterUtils.
 * intentType chooses which ActionInfo field gives the Intent its target, and startType chooses how
 * the Intent is delivered. packageName, category, flags and the PactData args complete the Intent.
 */
package com.dalsaria.leard.leradlauncher.provider.support.router;

import com.dalsaria.leradlauncher.rom.bean.JumpParam;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class RouterInfo extends JumpParam {


    /**
     * Intent types, read by RouterUtils.parseRouterInfo: ACTION uses actionString (or the
     * package's launch intent when it is empty), URI uses actionUri, and COMPONENT uses
     * componentString.
     */
    public static final int ROUTER_TYPE_ACTION = 1;      //action  intent设置action
    public static final int ROUTER_TYPE_URI = 2;//URI intent设置data
    public static final int ROUTER_TYPE_COMPONENT = 3;      //component intent设置component


    /**
     * Start types, read by RouterUtils.routerToApp. Only ACTIVITY gets FLAG_ACTIVITY_NEW_TASK
     * added. Only ACTIVITY and SERVICE are checked against the PackageManager before starting.
     */
    public static final int START_TYPE_ACTIVITY = 0;//startActivity
    public static final int START_TYPE_BROADCAST = 1;//sendBroadcast
    public static final int START_TYPE_ACTIVITY_INTERNAL = 2;      //startActivityInternal
    public static final int START_TYPE_SERVICE = 3;//startService


    /**
     * Defaults to 0, which matches none of the ROUTER_TYPE constants, so such an Intent gets only
     * its action, package-free categories, flags and extras.
     */
    private int intentType;//设置intent方式：
    /**
     * Defaults to 0, which is START_TYPE_ACTIVITY.
     */
    private int startType;//设置跳转方式
    private ActionInfo actionObject;
    /**
     * Required: an empty value makes parseRouterInfo return null.
     */
    private String packageName;
    private String[] category;
    /**
     * Boxed so it can be absent. A null, zero or negative value leaves the Intent flags untouched.
     */
    private Integer flags;
    /**
     * Each entry becomes one Intent extra, typed by its vtype.
     */
    private List<PactData> args;


    public ActionInfo getActionObject() {
        return actionObject;
    }

    public List<PactData> getArgs() {
        return args;
    }

    public String[] getCategory() {
        return category;
    }

    public Integer getFlags() {
        return flags;
    }

    public int getIntentType() {
        return intentType;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getStartType() {
        return startType;
    }

    public void setActionObject(ActionInfo actionObject) {
        this.actionObject = actionObject;
    }

    public void setArgs(List<PactData> args) {
        this.args = args;
    }

    public void setCategory(String[] category) {
        this.category = category;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public void setIntentType(int intentType) {
        this.intentType = intentType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }


    /**
     * Target strings for the Intent. Which field is read depends on the owning RouterInfo's
     * intentType, but actionString is applied whenever it is non-empty.
     */
    public static class ActionInfo implements Serializable {
        private String actionString;
        private String actionUri;
        private String componentString;


        public String getActionString() {
            return actionString;
        }

        public String getActionUri() {
            return actionUri;
        }

        public String getComponentString() {
            return componentString;
        }

        public void setActionString(String actionString) {
            this.actionString = actionString;
        }

        public void setActionUri(String actionUri) {
            this.actionUri = actionUri;
        }

        public void setComponentString(String componentString) {
            this.componentString = componentString;
        }

        @Override
        public String toString() {
            return "ActionObjectBean{" +
                    "actionString='" + actionString + '\'' +
                    ", componentString='" + componentString + '\'' +
                    ", actionUri='" + actionUri + '\'' +
                    '}';
        }
    }


    /**
     * One key/value extra. value is kept as text and converted according to vtype ("string",
     * "int", "boolean", "long" or "bundle").
     */
    public static class PactData implements Serializable {
        private String key;
        private String value;
        private String vtype;
        /**
         * Read only when vtype is "bundle". Its entries may use only "string", "int" or "boolean";
         * other types are skipped.
         */
        private List<PactData> bundleValue;


        public List<PactData> getBundleValue() {
            return bundleValue;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public String getVtype() {
            return vtype;
        }

        public void setBundleValue(List<PactData> bundleValue) {
            this.bundleValue = bundleValue;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setVtype(String vtype) {
            this.vtype = vtype;
        }

        @Override
        public String toString() {
            return "PactData{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    ", vtype='" + vtype + '\'' +
                    ", bundleValue=" + bundleValue +
                    '}';
        }
    }


    @Override
    public String toString() {
        // Arrays.toString prints the category elements rather than the array identity.
        return "RouterInfo{" +
                "intentType=" + intentType +
                ", startType=" + startType +
                ", actionObject=" + actionObject +
                ", packageName='" + packageName + '\'' +
                ", category=" + Arrays.toString(category) +
                ", flags=" + flags +
                ", args=" + args +
                '}';
    }
}
