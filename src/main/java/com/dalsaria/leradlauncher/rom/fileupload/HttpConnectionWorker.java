/*
 * Serves one accepted HTTP connection on its own thread. Each request on the connection goes to
 * the HttpService until the server stops, the thread is interrupted or the connection closes.
 * However the loop ends, the connection is shut down in the finally block.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpServerConnection;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpService;

public class HttpConnectionWorker extends Thread {

    private HttpServerConnection connection;
    private HttpService service;
      private FileUploadServer.ServerListener errorListener;
    private FileUploadServer server;
    public HttpConnectionWorker(HttpService service, HttpServerConnection connection,
                                FileUploadServer.ServerListener listener, FileUploadServer server) {
        this.connection = connection;
        this.service = service;
        this.errorListener = listener;
        this.server = server;
    }

    @Override
    public void run() {
        BasicHttpContext context = new BasicHttpContext();
        try {
            while (this.server.isRunning()
                    && !Thread.interrupted() && this.connection.isOpen()) {
                this.service.handleRequest(this.connection, context);
            }
        } catch (IOException ex) {
            // Only an IOException whose message starts with this exact prefix is reported, as code
            // 259. Other I/O errors and every HttpException end the worker without notifying the
            // listener.
            if(this.errorListener != null){
                if(ex.getMessage() != null
                        && ex.getMessage().startsWith("File not found >>> '")){
                    this.errorListener.onError(259);
                }
            }
        } catch (HttpException ex) {
        } finally {
            try {
                // Any IOException thrown during shutdown is ignored.
                this.connection.shutdown();
            } catch (IOException ignore) {
            }
        }
    }
}
