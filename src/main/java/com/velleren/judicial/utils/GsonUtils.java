/*
 * Converts between JSON text and Java objects with Gson, and reads single fields with org.json.
 * Each call builds its own parser, and failures are printed and turned into null or empty results.
 */
package com.velleren.judicial.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {
	/**
	 * 解析成对象
	 */
	public static <T> T parseJsonToBean(String jsonData, Class<T> type) {
		Gson gson = new Gson();
		T data = null;
		try {
			// Any exception leaves data null, so callers must check for it.
			data = gson.fromJson(jsonData, type);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	public static <T> List<T> fromJsonArray(String jsonString, Class<T> clazz) {
		try {
			List<T> lst = new ArrayList<>();
			// Only JsonSyntaxException is caught here; valid JSON that is not an array throws from
			// getAsJsonArray and reaches the caller.
			JsonArray array = new JsonParser().parse(jsonString).getAsJsonArray();
			for (final JsonElement elem : array) {
				lst.add(new Gson().fromJson(elem, clazz));
			}
			return lst;
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
			return null;
		}
	}


	/**
	 * Bean to json
	 */
	public static String toJson(Object jsonBean) {
		Gson gson = new Gson();
		return gson.toJson(jsonBean);
	}

	public static String getFieldValue(String srcData, String field) {
		if (TextUtils.isEmpty(srcData))
			return null;
		// A field name missing from the raw text returns "" without parsing; null or empty input
		// already returned null above.
		if (!srcData.contains(field))
			return "";
		try {
			JSONObject jObj = new JSONObject(srcData);
			return jObj.getString(field);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}
}
