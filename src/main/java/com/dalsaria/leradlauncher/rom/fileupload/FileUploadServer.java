/*
 * Runs an embedded HTTP server on its own thread using the Apache HttpCore blocking service. run()
 * picks a port, builds the response interceptor chain, connection parameters and handler registry,
 * then accepts sockets in a loop and hands each bound connection to an HttpConnectionWorker on a
 * cached thread pool. State is shared between threads through plain fields: running controls the
 * accept loop, and shutdown() clears it and closes the server socket so that a blocked accept()
 * throws and run() ends. The optional ServerListener hears start, stop and error events, so it
 * must be set before start() for early errors to reach it.
 */
package com.dalsaria.leradlauncher.rom.fileupload;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.dalsaria.leradlauncher.rom.util2.NetworkUtil;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.impl.DefaultHttpResponseFactory;
import org.apache.http.impl.DefaultHttpServerConnection;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpProcessor;
import org.apache.http.protocol.HttpRequestHandlerRegistry;
import org.apache.http.protocol.HttpService;
import org.apache.http.protocol.ResponseConnControl;
import org.apache.http.protocol.ResponseContent;
import org.apache.http.protocol.ResponseDate;
import org.apache.http.protocol.ResponseServer;

public class FileUploadServer extends Thread {

	/**
	 * Static, so it holds host:port of the most recently started server in the process; run() sets
	 * it once the port is chosen, and shutdown() resets it to empty.
	 */
	public static String serverUrl = "";

	/**
	 * Codes passed to ServerListener.onError: run()'s catch reports a start failure, and the port
	 * probe reports each busy port it skips.
	 */
	public static final int ERROR_START_FAILED = 0x101;
	public static final int ERROR_PORT_IN_USE = 0x102;
	public static final int ERROR_OTHER = 0x103;
	private Application application;
	private Context appContext;
	private int port;
	/**
	 * Set true just before the accept loop and false by shutdown() or on failure; isRunning()
	 * reads it, so it stays false while run() is still setting up.
	 */
	private boolean running;
	private ServerListener listener;
	private String ipAddress;
	private String statusQuery;
	private Timer heartbeatTimer;
	/**
	 * Created in the constructor and exposed through getAppInfoHandler() so the owner can attach a
	 * progress listener and release it; the same instance serves /sendappinfo.
	 */
	private RemoteSendAppHandler appInfoHandler;
	private ExecutorService threadPool;

	public RemoteSendAppHandler getAppInfoHandler() {
		return appInfoHandler;
	}

	public FileUploadServer(Application application, int port) {
		this.port = port;
		this.running = false;
		this.threadPool = Executors.newCachedThreadPool();
		this.application = application;
		this.appContext = application.getApplicationContext();
		this.appInfoHandler = new RemoteSendAppHandler(this.application);
	}

	public boolean isRunning() {
		return this.running;
	}

	/**
	 * Kept as a field so shutdown() can close it from another thread and unblock accept().
	 */
	private ServerSocket serverSocket = null;

	@Override
	public void run() {
		boolean accepting = false;
		try {
			// 端口被占用时依次尝试后续端口，最多 5 次
			for (int i = 0; i < 5; i++) {
				if (NetworkUtil.isPortInUse(this.port)) {
					if (listener != null) {
						listener.onError(ERROR_PORT_IN_USE);
					}
					this.port++;
				} else {
					break;
				}
			}

			ipAddress = NetworkUtil.getLocalIpAddress();
			serverUrl = ipAddress + ":" + this.port;
			Log.d("xcc", "addr:" + serverUrl);

			// If binding throws, the catch reports ERROR_START_FAILED because accepting is still
			// false.
			serverSocket = new ServerSocket(this.port);
			serverSocket.setReuseAddress(true);
			// These interceptors add the Date, Server, Connection and content length or
			// transfer-encoding headers to every response.
			BasicHttpProcessor httpProcessor = new BasicHttpProcessor();
			httpProcessor.addInterceptor(new ResponseDate());
			httpProcessor.addInterceptor(new ResponseServer());
			httpProcessor.addInterceptor(new ResponseConnControl());
			httpProcessor.addInterceptor(new ResponseContent());

			HttpService httpService = new HttpService(httpProcessor, new DefaultConnectionReuseStrategy(),
					new DefaultHttpResponseFactory());

			HttpParams params = new BasicHttpParams();
			// Uses a 5000 ms read timeout per connection, 8 KiB socket buffers and Nagle disabled;
			// ORIGIN_SERVER is the value ResponseServer writes into the Server header.
			params.setIntParameter(CoreConnectionPNames.SO_TIMEOUT, 5000).setIntParameter(CoreConnectionPNames.SOCKET_BUFFER_SIZE, 8 * 1024)
					.setBooleanParameter(CoreConnectionPNames.STALE_CONNECTION_CHECK, false).setBooleanParameter(CoreConnectionPNames.TCP_NODELAY, true)
					.setParameter(CoreProtocolPNames.ORIGIN_SERVER, "WebServer/1.1");
			httpService.setParams(params);

			HttpRequestHandlerRegistry registry = new HttpRequestHandlerRegistry();
			// The registry prefers an exact path match, so /upload and /sendappinfo reach their
			// own handlers and every other path falls through to the asset handler registered as
			// *.
			registry.register("/upload", new FileUploadHandler());
			registry.register("*", new AssetRequestHandler(application));
			registry.register("/sendappinfo", this.appInfoHandler);
			httpService.setHandlerResolver(registry);

			if (listener != null) {
				listener.onStarted(ipAddress);
			}

			// Runs first 100 ms after start, then every 600,000 ms (10 × 60 × 1000, ten minutes)
			// until shutdown() or a failure cancels it.
			heartbeatTimer = new Timer();
			heartbeatTimer.schedule(new TimerTask() {

				@Override
				public void run() {
					setStatusOff(false);
				}
			}, 100, 10 * 60 * 1000);
			// running is set only after setup succeeds; accepting marks that the loop was reached,
			// which the catch uses to tell a failed start from a stop.
			running = true;
			accepting = true;
			while (running) {
				// Blocks until a client connects; closing serverSocket from shutdown() makes this
				// throw, which is how the loop normally ends.
				Socket socket = serverSocket.accept();
				DefaultHttpServerConnection serverConnection = new DefaultHttpServerConnection();
				serverConnection.bind(socket, params);
				Thread httpWorker = new HttpConnectionWorker(httpService, serverConnection, listener, this);
				httpWorker.setDaemon(true);
				threadPool.execute(httpWorker);
			}

		} catch (Exception e) {
			// Reports an error when setup failed (accepting false) or the loop broke while still
			// running; after shutdown() running is false and the listener is cleared, so a
			// requested stop stays silent.
			if (running || !accepting) {
				if (listener != null) {
					listener.onError(ERROR_START_FAILED);
				}
			}
			running = false;
			// Cleanup after any failure stops the timer and closes the socket; the fields are read
			// into locals because shutdown() nulls them from another thread.
			Timer timer = heartbeatTimer;
			if (timer != null) {
				timer.cancel();
			}
			ServerSocket socketToClose = serverSocket;
			if (socketToClose != null) {
				try {
					socketToClose.close();
				} catch (IOException ioe) {
					ioe.printStackTrace();
				}
			}
			e.printStackTrace();
		}
	}

	public void setApplication(Application application) {
		this.application = application;
		this.appContext = application.getApplicationContext();
	}

	/**
	 * Order matters: clearing running before closing the socket makes the resulting accept()
	 * exception read as a requested stop in run()'s catch. The listener gets onStopped once and is
	 * then dropped.
	 */
	public void shutdown() {
		running = false;

		serverUrl = "";

		try {
			if (serverSocket != null) {
				serverSocket.close();
				serverSocket = null;
			}

			if (listener != null) {
				listener.onStopped();
				listener = null;
			}

			if (heartbeatTimer != null) {
				heartbeatTimer.cancel();
				heartbeatTimer = null;
			}
			setStatusOff(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void setListener(ServerListener l) {
		listener = l;
	}

	/**
	 * Appends &status=off to statusQuery only when off is true and statusQuery is non-null.
	 */
	private void setStatusOff(boolean off) {
		if (off) {
			if (statusQuery == null) {
				return;
			}
			statusQuery += "&status=off";
		}
	}

	/**
	 * onStarted and the errors raised in run() arrive on the server thread, and onStopped arrives
	 * on whichever thread calls shutdown().
	 */
	public interface ServerListener {
		void onStopped();

		void onStarted(String ip);

		void onError(int code);
	}
}
