// Stand-in for the Cyan comment SDK's CyanBaseResp (not served): base of the JSON answers.
package com.sohu.cyan.android.sdk.http.response;

public class CyanBaseResp {
}
