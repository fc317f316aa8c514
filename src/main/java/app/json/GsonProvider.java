package app.json;

import json.adapters.BigDecimalTypeAdapter;
import json.adapters.BooleanTypeAdapter;
import json.adapters.DoubleTypeAdapter;
import json.adapters.FloatTypeAdapter;
import json.adapters.IntegerTypeAdapter;
import json.adapters.JsonContainerTypeAdapter;
import json.adapters.LongTypeAdapter;
import json.adapters.StringTypeAdapter;

import json.adapter.MapTypeAdapterFactory;
import json.adapter.ReflectiveAdapterFactory;

import json.core.ClientConfig;
import json.core.CategoryService;
import json.core.CommentFragment;
import json.core.CouponService;
import json.core.FieldNamingPolicy;
import json.core.JsonBuilder;

import app.util.construct.GoalTimesPage;
import app.util.construct.FollowService;

import json.factories.BannerService;
import json.factories.CollectionAdapterFactory;
import json.factories.MatchListAdapter;
import json.factories.PrimitiveAdapterFactory;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a single shared CommentFragment on first use from the built-in adapters plus the
 * factories in the static lists.
 */
public final class GsonProvider {
	public static final HashMap<Type, ClientConfig<?>> typeAdapters = new HashMap<>(0);
	/**
	 * Added after all built-in factories, in list order. Changes made after the first getGson call
	 * do not reach the cached instance.
	 */
	public static final List<CouponService> factories = new ArrayList<>();
	public static final List<CategoryService> threadFactories = new ArrayList<>();
	/**
	 * Volatile so the double-checked locking in getGson publishes a fully built instance to other
	 * threads.
	 */
	public static volatile CommentFragment gson = null;

	public static JsonBuilder newBuilder() {
		JsonBuilder builder = new JsonBuilder();
		// Shared by the collection, reflective and map factories below.
		GoalTimesPage excl = new GoalTimesPage(typeAdapters, true, threadFactories);

		CouponService adapter = new MatchListAdapter(String.class, new StringTypeAdapter());
		CouponService factory = BannerService.OBJECT_FACTORY;

		// Registration order is strings, primitives, BigDecimal, collections, reflective, maps,
		// JSON containers, then custom factories.
		builder.registerFactory(adapter);

		// Each primitive factory covers both the primitive type and its boxed type.
		adapter = new PrimitiveAdapterFactory(boolean.class, Boolean.class, new BooleanTypeAdapter());
		builder.registerFactory(adapter);

		adapter = new PrimitiveAdapterFactory(int.class, Integer.class, new IntegerTypeAdapter());
		builder.registerFactory(adapter);

		adapter = new PrimitiveAdapterFactory(long.class, Long.class, new LongTypeAdapter());
		builder.registerFactory(adapter);

		adapter = new PrimitiveAdapterFactory(float.class, Float.class, new FloatTypeAdapter());
		builder.registerFactory(adapter);

		adapter = new PrimitiveAdapterFactory(double.class, Double.class, new DoubleTypeAdapter());
		builder.registerFactory(adapter);

		adapter = new MatchListAdapter(BigDecimal.class, new BigDecimalTypeAdapter());
		builder.registerFactory(adapter);

		factory = new CollectionAdapterFactory(excl, 1);
		builder.registerFactory(factory);

		factory = new ReflectiveAdapterFactory(excl, FieldNamingPolicy.IDENTITY, FollowService.DEFAULT_NAMING);
		builder.registerFactory(factory);


		factory = new MapTypeAdapterFactory(excl, false);
		builder.registerFactory(factory);


		adapter = new MatchListAdapter(JSONObject.class, new JsonContainerTypeAdapter(1));
		builder.registerFactory(adapter);

		adapter = new MatchListAdapter(JSONArray.class, new JsonContainerTypeAdapter(0));
		builder.registerFactory(adapter);

		for (CouponService factoryIter : factories) {
			builder.registerFactory(factoryIter);
		}

		return builder;
	}

	public static CommentFragment getGson() {
		// The second null check inside the lock stops two threads that both saw null from building
		// twice.
		if (gson == null) {
			synchronized (GsonProvider.class) {
				if (gson == null) {
					gson = newBuilder()
						.build();
				}
			}
		}
		return gson;
	}

}
