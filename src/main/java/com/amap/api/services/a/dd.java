/*
 * Runs HTTP requests described by de through a new dc per call, and keeps one lazily created dd
 * together with an optional pool from ec. The synchronous path b(de, boolean) may make a second
 * attempt with count 3 when the first fails or returns an empty body; errors surface as bf. The
 * private a(...) helpers are reached through the access$ methods and report to a df callback. On
 * success the data callback runs on the calling thread, and the completion call then comes through
 * Handler message 0. On failure the error is delivered through message 1.
 */
package com.amap.api.services.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.Proxy;

public class dd extends da {
	private ec d;
	private Handler e;
	private static dd c;

	static void access$2800(dd manager, bf error, df callback) {
		manager.a(error, callback);
	}

	static void access$2900(dd manager, dg response, df callback) {
		manager.a(response, callback);
	}

	public static dd a(boolean isPooledHttpEnabled) {
		return a(isPooledHttpEnabled, 5);
	}

	/**
	 * Synchronized so that only one instance is created. A later call that asks for pooling adds a
	 * pool to an instance built without one, but a pool is never removed. If construction throws,
	 * the error is printed and c can stay null, so callers may get null back.
	 */
	private static synchronized dd a(boolean isPooledHttpEnabled, int poolSize) {
		try {
			if (c == null) {
				c = new dd(isPooledHttpEnabled, poolSize);
			} else if (isPooledHttpEnabled && c.d == null) {
				c.d = ec.a(poolSize);
			}
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}

		try {
			if (bk.b() == null) {
				bk.a(bv.a());
			}
		} catch (Throwable ignored) {
		}

		return c;
	}

	private dd(boolean isPooledHttpEnabled, int poolSize) {
		try {
			if (isPooledHttpEnabled) {
				d = ec.a(poolSize);
			}
			// A thread with no looper, such as a plain worker thread, gets a handler on the main
			// looper; otherwise the handler uses the current thread's looper.
			if (Looper.myLooper() == null) {
				e = new a(Looper.getMainLooper());
			} else {
				e = new a();
			}

		} catch (Throwable throwable) {
			cf.c(throwable, "NetManger", "NetManger1");
			throwable.printStackTrace();
		}

	}

	@Override
	public byte[] b(de httpReq) throws bf {
		dg response = null;

		try {
			response = a(httpReq, false);
		} catch (bf amapexc) {
			throw amapexc;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			cf.d().b(throwable, "NetManager", "makeSyncPostRequest");
			throw new bf("未知的错误");
		}

		// Returns only the body bytes, or null when there is no response.
		return response != null ? response.a : null;
	}

	public dg b(de httpReq, boolean useCache) throws bf {
		int maxRetryTimes = 2;
		dg response = null;
		// The attempt count comes from dc.a, based on the limit 2 and the request.
		int mRetryTimes = dc.a(maxRetryTimes, httpReq);

		try {
			response = b(httpReq, useCache, mRetryTimes);
		} catch (bf amapexc) {
			// The failure is rethrown unless dc.a(mRetryTimes) allows another attempt. In that
			// case response stays null and the code falls through to the retry below.
			if (!dc.a(mRetryTimes)) {
				throw amapexc;
			}
		}

		// A body that is missing or empty gets one more attempt with count 3 when allowed.
		// Otherwise the response is returned as it is, which may be null.
		if (response != null && response.a != null && response.a.length > 0) {
			return response;
		} else if (!dc.a(mRetryTimes)) {
			return response;
		} else {
			try {
				return b(httpReq, useCache, 3);
			} catch (bf amapexc1) {
				throw amapexc1;
			}
		}
	}

	public dg b(de httpReq, boolean useCache, int retryTimes) throws bf {
		try {
			c(httpReq);
			Proxy proxy = null;
			if (httpReq.h != null) {
				proxy = httpReq.h;
			}

			dc httpExe = new dc(httpReq.f, httpReq.g, proxy, useCache);
			return httpExe.a(httpReq.i(), httpReq.p(), httpReq.r(), httpReq.q(), httpReq.e(), httpReq.d(), httpReq.s(), retryTimes);
		} catch (bf amapexc) {
			throw amapexc;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
			throw new bf("未知的错误");
		} 
	}

	private void a(bf error, df callback) {
		dh callbackMessage = new dh();
		callbackMessage.a = error;
		callbackMessage.b = callback;
		Message message = Message.obtain();
		message.obj = callbackMessage;
		message.what = 1;
		this.e.sendMessage(message);
	}

	private void a(dg response, df callback) {
		// The data callback runs synchronously on the caller's thread, before the completion
		// message is queued.
		callback.a(response.b, response.a);
		dh callbackMessage = new dh();
		callbackMessage.b = callback;
		Message message = Message.obtain();
		message.obj = callbackMessage;
		message.what = 0;
		this.e.sendMessage(message);
	}

	static class a extends Handler {
		private a(Looper looper) {
			super(looper);
		}

		public a() {
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				dh callbackMessage;
				// what 0 calls the no-argument completion and 1 passes the stored bf to the
				// callback. Other values do nothing, and a throwable from a callback is printed,
				// not rethrown.
				switch (msg.what) {
				case 0:
					callbackMessage = (dh) msg.obj;
					callbackMessage.b.a();
					break;
				case 1:
					callbackMessage = (dh) msg.obj;
					callbackMessage.b.a(callbackMessage.a);
				}
			} catch (Throwable throwable) {
				throwable.printStackTrace();
			}

		}
	}
}
