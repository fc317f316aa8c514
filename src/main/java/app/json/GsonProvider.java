package app.json;

import json.adapters.BigDecimalTypeAdapter;
import json.adapters.BooleanTypeAdapter;
import json.adapters.DoubleTypeAdapter;
import json.adapters.FloatTypeAdapter;
import json.adapters.IntegerTypeAdapter;
import json.adapters.JsonContainerTypeAdapter;
import json.adapters.LongTypeAdapter;
import json.adapters.StringTypeAdapter;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a single shared Gson on first use from the built-in adapters plus the
 * factories in the static lists.
 */
public final class GsonProvider {
	public static final HashMap<Type, InstanceCreator<?>> typeAdapters = new HashMap<>(0);
	/**
	 * Added after the built-in factories but before the reflective one, which takes any class, in
	 * list order. Changes made after the first getGson call do not reach the cached instance.
	 */
	public static final List<TypeAdapterFactory> factories = new ArrayList<>();
	/**
	 * Volatile so the double-checked locking in getGson publishes a fully built instance to other
	 * threads.
	 */
	public static volatile Gson gson = null;

	public static GsonBuilder newBuilder() {
		GsonBuilder builder = new GsonBuilder();
		// GsonBuilder consults the factory registered last first; this list keeps the order below.
		List<TypeAdapterFactory> order = new ArrayList<>();
		// Shared by the collection, reflective and map factories below.
		ConstructorConstructor excl = new ConstructorConstructor(typeAdapters);

		TypeAdapterFactory adapter = TypeAdapters.newFactory(String.class, new StringTypeAdapter());
		TypeAdapterFactory factory = ObjectTypeAdapter.getFactory(com.google.gson.ToNumberPolicy.DOUBLE);

		// Registration order is strings, primitives, BigDecimal, collections, maps, JSON containers,
		// custom factories, then reflective.
		order.add(adapter);

		// Each primitive factory covers both the primitive type and its boxed type.
		adapter = TypeAdapters.newFactory(boolean.class, Boolean.class, new BooleanTypeAdapter());
		order.add(adapter);

		adapter = TypeAdapters.newFactory(int.class, Integer.class, new IntegerTypeAdapter());
		order.add(adapter);

		adapter = TypeAdapters.newFactory(long.class, Long.class, new LongTypeAdapter());
		order.add(adapter);

		adapter = TypeAdapters.newFactory(float.class, Float.class, new FloatTypeAdapter());
		order.add(adapter);

		adapter = TypeAdapters.newFactory(double.class, Double.class, new DoubleTypeAdapter());
		order.add(adapter);

		adapter = TypeAdapters.newFactory(BigDecimal.class, new BigDecimalTypeAdapter());
		order.add(adapter);

		factory = new CollectionTypeAdapterFactory(excl);
		order.add(factory);

		factory = new MapTypeAdapterFactory(excl, false);
		order.add(factory);


		adapter = TypeAdapters.newFactory(JSONObject.class, (com.google.gson.TypeAdapter) new JsonContainerTypeAdapter(1));
		order.add(adapter);

		adapter = TypeAdapters.newFactory(JSONArray.class, (com.google.gson.TypeAdapter) new JsonContainerTypeAdapter(0));
		order.add(adapter);

		// Reflective last: it takes any class, so maps, JSON containers and the custom factories go first.
		factory = new ReflectiveTypeAdapterFactory(excl, FieldNamingPolicy.IDENTITY, Excluder.DEFAULT, new JsonAdapterAnnotationTypeAdapterFactory(excl));
		order.add(factory);

		for (TypeAdapterFactory factoryIter : factories) {
			order.add(order.size() - 1, factoryIter);
		}

		for (int i = order.size() - 1; i >= 0; i--) {
			builder.registerTypeAdapterFactory(order.get(i));
		}
		return builder;
	}

	public static Gson getGson() {
		// The second null check inside the lock stops two threads that both saw null from building
		// twice.
		if (gson == null) {
			synchronized (GsonProvider.class) {
				if (gson == null) {
					gson = newBuilder()
						.create();
				}
			}
		}
		return gson;
	}

}
