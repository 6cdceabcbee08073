package com.dalsaria.ralrerix.hades.provider.bll.application.configuration.interceptor;

import com.dalsaria.ralrerix.hades.device.info.DesCipherHelper;
import com.allalor.dal.request.core.interceptor.IRequestInterceptor;
import com.allalor.dal.request.core.request.XRequest;

import java.util.Map;
import java.util.TreeMap;

/**
 * 提交参数拦截器：参数值加密后作为提交参数（请求设置跳过加密时原样提交）
 */
public class SubmitParamsInterceptor implements IRequestInterceptor {

    @Override
    public void onRequestIntercept(XRequest xRequest) throws Throwable {
        TreeMap<String, String> parameters = xRequest.getParameters();
        TreeMap<String, String> submitParameters = new TreeMap<String, String>();
        boolean skipEncrypt = xRequest.isSkipEncrypt();
        if (parameters != null) {
            for (Map.Entry<String, String> param : parameters.entrySet()) {
                String value = param.getValue();
                if (!skipEncrypt) {
                    value = DesCipherHelper.getInstance().encrypt(value);
                }
                submitParameters.put(param.getKey(), value);
            }
        }
        xRequest.setSubmitParameters(submitParameters);
    }
}
