/*
 * Replacement for the publisher's HTTP client (outside code): posts a request's parameters to a URL
 * on a thread of its own with the JDK's HttpURLConnection.
 */
package com.sg.game.util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class HttpClient {

	public abstract static class Request {
		final String params;

		public Request(String params) {
			this.params = params;
		}

		public abstract void success(String result) throws Exception;

		/** error: the reply's HTTP code, or -1 when no reply came. */
		public abstract void fail(int error);
	}

	public static void sendRequest(final Request request, final String url, final int timeoutMillis) {
		new Thread() {
			@Override
			public void run() {
				int code = -1;
				String body = null;
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setConnectTimeout(timeoutMillis);
					connection.setReadTimeout(timeoutMillis);
					connection.setDoOutput(true);
					OutputStream out = connection.getOutputStream();
					out.write(request.params.getBytes("UTF-8"));
					out.close();
					code = connection.getResponseCode();
					if (code == HttpURLConnection.HTTP_OK) {
						Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
						body = scanner.hasNext() ? scanner.next() : "";
						scanner.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (body == null) {
					request.fail(code);
					return;
				}
				try {
					request.success(body);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}.start();
	}
}
