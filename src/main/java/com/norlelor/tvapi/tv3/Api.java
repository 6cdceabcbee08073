/*
 * Shared base for typed API requests: static helpers URL-encode request arguments, make sure
 * registration data is cached (registering synchronously if not), build the authorization header
 * from that cache, hand out sequence numbers and rewrite hosts for the Taiwan platform, while
 * parseResult turns a response into resultClass.
 */
package com.norlelor.tvapi.tv3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.norlelor.tvapi.tv2.TVApiBase;
import com.norlelor.tvapi.tv3.cache.ApiDataCache;
import com.norlelor.tvapi.tv3.result.RegisterResult;
import com.norlelor.tvapi.type.PlatformType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public abstract class Api<T extends ApiResult> implements IApi<T>
{
  protected static String apiBaseUrl = "http://itv.tvapi.example/api/";
  protected static String authorization;
  private static int sequence;
  protected Class<T> resultClass;

  public Api(Class<T> resultClass)
  {
    this.resultClass = resultClass;
  }

  protected static String format(String template, String[] args)
  {
    // With no arguments the template is returned unchanged, so String.format never runs and any %%
    // stays literal.
    if (args.length == 0) {
      return template;
    }
    String[] encodeArgs = new String[args.length];
    for (int i = 0; i < args.length; i++)
      encodeArgs[i] = urlEncode(args[i]);
    return String.format(template, encodeArgs);
  }

  private static String urlEncode(String source) {
    // A null input, or a failed encoding, yields an empty string rather than null.
    String result = "";
    try {
      if (source != null)
        result = URLEncoder.encode(source, "utf-8");
    }
    catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return result;
  }

  protected static void ensureRegistered()
  {
    // Both callbacks are empty, so a failed registration is ignored and later calls read whatever
    // the cache holds.
    if (!ApiDataCache.getRegisterDataCache().isRegisterCacheAvailable())
      ITVApi.registerApi().callSync(new IApiCallback<RegisterResult>()
      {
        @Override
        public void onSuccess(RegisterResult result)
        {
        }

        @Override
        public void onException(ApiException e)
        {
        }
      });
  }

  protected static String getAuthorizationHeader()
  {
    // Loaded from the cache once and kept in the static field, so a non-empty value is never
    // reloaded.
    if ((authorization == null) || (authorization.isEmpty())) {
      authorization = ApiDataCache.getRegisterDataCache().getAuthorization();
    }
    return "Authorization:" + authorization;
  }

  protected static int nextSequence() {
    // Wraps before overflow: after MAX_VALUE the next number is 1, so zero and negatives are never
    // returned.
    if (sequence == 2147483647) {
      sequence = 0;
    }
    return ++sequence;
  }

  protected static String toTaiwanDomain(String url)
  {
    if (TVApiConfig.get().getPlatformType() == PlatformType.TAIWAN) {
      // For example, itv.tvapi.example becomes itvtw.i followed by the configured domain.
      return url.replace(".tvapi.example", "tw.i" + TVApiBase.getTVApiProperty().getDomain());
    }
    return url;
  }

  protected final T parseResult(String result)
  {
    try
    {
      return (T)JSON.parseObject(result, this.resultClass);
    }
    catch (JSONException e) {
      // Malformed JSON gives null, so callers must check for it.
      e.printStackTrace();
    }return null;
  }
}
