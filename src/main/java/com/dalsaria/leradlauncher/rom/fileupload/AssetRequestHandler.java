/*
 * Serves files bundled in the app's assets over HTTP. handle() maps the request URI to an asset
 * path with resolvePath(), opens it through the Application's AssetManager and streams it back as
 * the response entity. resolvePath() also picks a content type and stores it in the contentType
 * field, which handle() reads right after, so those two calls must stay in that order.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.app.Application;

import java.io.InputStream;

import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.RequestLine;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

public class AssetRequestHandler implements HttpRequestHandler {

    private Application application;
    /**
     * Written by resolvePath() as a side effect and read by handle(); it holds the type of the
     * most recently resolved path.
     */
    private String contentType;

    public AssetRequestHandler(Application application){
        this.application =application;
    }

    /**
     * Examples: "/wap" gives "wap/index.html"; any one-character path such as "/" gives
     * "html/index.html"; "/css/main.css" loses its leading slash, is typed text/css and becomes
     * "html/css/main.css"; "/wap/app.js" is typed text/javascript and stays "wap/app.js" because
     * it contains "wap".
     */
    private String resolvePath(String orgPath){
        int pathLen = orgPath.length();
        String resolvedPath = orgPath;
        if(orgPath.equals("/wap")){
            contentType = "text/html";
            return "wap/index.html";
        }
        if(pathLen == 1){
            contentType = "text/html";
            return "html/index.html";
        }

        if (pathLen > 0 && orgPath.charAt(0) == '/') {
            resolvedPath = orgPath.substring(1);
        }

        // Matching is by substring and the first check that matches wins. Anything unmatched,
        // including an empty path (which resolves to "html/"), is served as text/html.
        if(resolvedPath.contains(".css")){
            contentType = "text/css";
        }else if(resolvedPath.contains(".png")){
            contentType = "image/png";
        }else if(resolvedPath.contains(".js")){
            contentType = "text/javascript";
        }else{
            contentType = "text/html";
        }
        if(resolvedPath.contains("wap")){
            return resolvedPath;
        }
        return "html/"+resolvedPath;
    }


    @Override
    public void handle(HttpRequest request, HttpResponse response, HttpContext context) {
        try {

            RequestLine requestLine = request.getRequestLine();
            String resolvedUri = this.resolvePath(requestLine.getUri());
            InputStream is = this.application.getAssets().open(resolvedUri);
            // is.available() is used as the content length. A missing asset is printed, and the
            // response is answered with not found and no entity.
            InputStreamEntity entity = new InputStreamEntity(is, is.available());
            entity.setContentType(contentType);
            response.setEntity(entity);
        } catch(Exception ex) {
            ex.printStackTrace();
            response.setStatusCode(HttpStatus.SC_NOT_FOUND);
        }
    }
}
