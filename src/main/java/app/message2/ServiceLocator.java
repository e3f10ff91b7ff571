package app.message2;

import app.network.RetrofitProvider;

import yd.j_2;

/**
 * 服务定位器
 */
public final class ServiceLocator {
	/**
	 * Builds the service from the shared Retrofit instance; message labels the null check.
	 */
	public static Object resolveService(Class serviceClass, String message) {
		Object service = RetrofitProvider.provideRetrofit().b(serviceClass);
		j_2.d(service, message);
		return service;
	}
}
