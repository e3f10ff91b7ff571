/*
 * Creates a Retrofit implementation of the given service interface, failing with the supplied
 * message if the result is null.
 */
package app.message2;

import app.network.RetrofitProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * 服务定位器
 */
public final class ServiceLocator {
	public static Object resolveService(Class serviceClass, String message) {
		Object service = RetrofitProvider.provideRetrofit().create(serviceClass);
		Intrinsics.checkNotNullExpressionValue(service, message);
		return service;
	}
}
