/*
 * Turns router and cloud replies into result objects, and builds one kind of JSON request. Cloud
 * replies arrive as JSON strings and become Cmd…Result objects. Router replies arrive as byte
 * arrays and are parsed as protobuf messages into Protocal…Parser objects. For the older reply
 * families the error code sits inside the message. From protocal1000ParserProtoBuf onward, the
 * first four bytes hold the response code and the protobuf body follows. Most parsers catch their
 * parse exception, print it and return the partly filled object, so callers should inspect
 * resp_code and field defaults rather than expect an exception. Shared state read or written here
 * is NetWorkUtils' link type and main object, plus SharedPreferences through putDev.
 */
package com.renrorex.router.network.net;

import android.util.Xml;

import com.google.protobuf.InvalidProtocolBufferException;
import com.renrorex.router.network.R;
import com.renrorex.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.renrorex.router.network.net.cloud.CmdAppEncryptLResult;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.renrorex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.renrorex.router.network.net.cloud.CmdNotificatonResult;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.cloud.CmdSharedAccountsResult;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.data.protocal.body.OlHostDev;
import com.renrorex.router.network.net.data.protocal.body.Protocal0001Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2803Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2804Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2805Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2806Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2807Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2808Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2809Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2810Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2811Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2812Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2813Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2814Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2815Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2816Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2817Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2818Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2819Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0101Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0102Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0103Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0104Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0105Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0106Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0107Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0318Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0353Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0354Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0388Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0400Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0401Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0402Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0500Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0502Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0503Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0504Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0505Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0506Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0507Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0509Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0510Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0600Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0602Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0603Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0604Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0605Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0700Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0701Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0702Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0703Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0704Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0705Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0807Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0900Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0902Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0903Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0904Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0906Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0908Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0909Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0910Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0911Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal0912Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1001Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1002Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1003Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1101Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1102Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1103Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1104Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1105Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1106Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1201Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1202Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1301Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1302Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1303Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1500Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1501Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1502Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1503Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1504Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1505Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1600Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1601Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1602Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1603Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1604Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1605Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1606Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1701Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1702Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1703Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1704Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1706Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1707Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1708Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1801Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1803Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1805Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1806Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1807Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1808Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1900Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1902Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1904Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1905Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal1Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2001Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2101Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2201Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2203Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2205Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2300Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2301Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2303Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2305Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2307Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2309Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2310Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2311Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2313Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2314Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2315Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2316Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2317Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2318Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2319Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2320Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2325Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.renrorex.router.network.net.data.protocal.body.Protocal2401Parser;
import com.renrorex.router.network.net.data.protocal.body.StrangeDevice;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Advance;
import com.renrorex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Device;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Family;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Node;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcDev;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMCommon;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlSpeedtest;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.renrorex.router.network.net.data.protocal.localprotobuf.G0;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * Has no fields. Each method depends only on its arguments and on the static helpers it calls:
 * NetWorkUtils, LogUtil, BytesUtils and SharedPreferencesUtils.
 */
public class NetParser {

	/**
	 * Reads only the integer resp_code from a JSON reply and narrows it to short, so out-of-range
	 * values wrap; for example 70000 becomes 4464. A malformed string, a missing key or a
	 * non-numeric value all print the trace and return the fixed value 4098. A genuine reply of
	 * 4098 therefore looks the same as a failure.
	 */
	public static short responseCodeParserJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			// org.json's getInt also accepts a numeric string such as "12", and yields 12 in that
			// case.
			return (short) jsonObject.getInt("resp_code");
		} catch (JSONException e) {
			e.printStackTrace();
			return 4098;
		}
	}

	/**
	 * Any non-zero COMPRESS or ENCRYPT becomes true; for example COMPRESS 2 gives compress=true.
	 * The result object is created first and returned on every path, so a bad reply yields the
	 * object's defaults instead of null.
	 */
	public static CmdAppCloudAuthLResult cmd17ParserJson(String json) {
		CmdAppCloudAuthLResult result = new CmdAppCloudAuthLResult();
		try {
			JSONObject jsonObject = new JSONObject(json);
			// The two reads run in order. If ENCRYPT is missing, compress is still set, because
			// the exception is thrown only at the second getInt.
			result.compress = jsonObject.getInt("COMPRESS") != 0;
			result.encrypt = jsonObject.getInt("ENCRYPT") != 0;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	//路由器列表:自有设备、mesh设备与共享设备
	public static CmdRouterListAResult cmd202ParserJson(String json) {
		// The result is created before parsing, so an empty or malformed reply still returns an
		// object. The device list is sorted on every path except the early return for SN_COUNT 0.
		CmdRouterListAResult result = new CmdRouterListAResult();
		try {
			JSONObject jsonObject = new JSONObject(json);
			// SN_COUNT is used only as a gate. Zero returns at once without reading any array. Any
			// other value is not compared with the array lengths, and those lengths alone decide
			// how many devices are added.
			result.sn_count = jsonObject.getInt("SN_COUNT");
			if (result.sn_count == 0)
				return result;
			// Each array starts empty and is fetched in its own try. A missing DEVS, MESH_DEVS or
			// SHARED_DEVS key therefore adds no devices, but it does not stop the other two
			// lookups.
			JSONArray devs = new JSONArray();
			JSONArray meshDevs = new JSONArray();
			JSONArray sharedDevs = new JSONArray();
			try {
				devs = jsonObject.getJSONArray("DEVS");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				meshDevs = jsonObject.getJSONArray("MESH_DEVS");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				sharedDevs = jsonObject.getJSONArray("SHARED_DEVS");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Own and mesh devices share one running index. With 2 DEVS and 3 MESH_DEVS, i runs
			// from 0 to 4: indices 0 and 1 read DEVS, and indices 2 to 4 read MESH_DEVS at i-2.
			// All five are added with shared=false.
			for (int i = 0; i < devs.length() + meshDevs.length(); i++) {
				putDev(result, i < devs.length() ? devs.getJSONObject(i) : meshDevs.getJSONObject(i - devs.length()), false);
			}
			// Shared devices are added last with shared=true. Because putDev writes the mesh flag
			// to preferences in call order, a mesh id that appears in both an owned and a shared
			// entry ends up stored as shared.
			for (int i = 0; i < sharedDevs.length(); i++) {
				putDev(result, sharedDevs.getJSONObject(i), true);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The list is ordered by the natural ordering of the result.devs elements, so the returned
		// order is not the order of the reply.
		Collections.sort(result.devs);
		return result;
	}

	/**
	 * Same reading as cmd17ParserJson, but into CmdAppEncryptLResult: non-zero COMPRESS and
	 * ENCRYPT become true, and a failure leaves the defaults and still returns the object.
	 */
	public static CmdAppEncryptLResult cmd21ParserJson(String json) {
		CmdAppEncryptLResult result = new CmdAppEncryptLResult();
		try {
			JSONObject jsonObject = new JSONObject(json);
			result.compress = jsonObject.getInt("COMPRESS") != 0;
			result.encrypt = jsonObject.getInt("ENCRYPT") != 0;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * ip starts as null, and port becomes -1 only in the catch. If the whole string is invalid,
	 * the result is (null, -1). If IP was read but PORT failed, the real IP is kept together with
	 * -1. A new result object is always built from these two locals.
	 */
	public static CmdWhereRouteAResult cmd233ParserJson(String json) {
		String ip = null;
		int port;
		try {
			JSONObject jsonObject = new JSONObject(json);
			ip = jsonObject.getString("IP");
			port = jsonObject.getInt("PORT");
		} catch (JSONException e) {
			e.printStackTrace();
			port = -1;
		}
		return new CmdWhereRouteAResult(ip, port);
	}

	/**
	 * Unlike the other cloud parsers here, this one returns null on any JSON error, so callers
	 * must check for null. NEWEST_VER and LOGS are both required.
	 */
	public static CmdAppNewVerAResult cmd262ParserJson(String json) {
		LogUtil.v("verbose", "json:" + json);
		try {
			JSONObject jsonObject = new JSONObject(json);
			String newestVersion = jsonObject.getString("NEWEST_VER");
			JSONArray logArray = jsonObject.getJSONArray("LOGS");
			int length = logArray.length();
			// The array has one slot per LOGS element, so logs[i] corresponds to LOGS[i]. An
			// element object with no keys leaves its slot null.
			CmdAppNewVerAResult.UpdateLog[] logs = new CmdAppNewVerAResult.UpdateLog[length];
			for (int i = 0; i < length; i++) {
				JSONObject logObject = logArray.getJSONObject(i);
				Iterator<String> keys = logObject.keys();
				// Each key of an entry object overwrites logs[i]. The slot ends up holding the
				// pair the key iterator returned last; an entry with a single key maps cleanly to
				// that one pair.
				while (keys.hasNext()) {
					String key = keys.next();
					String content = logObject.getString(key);
					logs[i] = new CmdAppNewVerAResult.UpdateLog(key, content);
				}
			}
			return new CmdAppNewVerAResult(newestVersion, logs);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * The two settings are read only when a Notifications key exists. If Notifications is present
	 * but DontDisturb is missing, notificationEnable is set and notificationTimeEnable keeps its
	 * default. The object is returned in every case.
	 */
	public static CmdNotificatonResult cmd283ParserJson(String json) {
		LogUtil.v("verbose", "json:" + json);
		CmdNotificatonResult result = new CmdNotificatonResult();
		try {
			JSONObject jsonObject = new JSONObject(json);
			if (jsonObject.has("Notifications")) {
				result.notificationEnable = jsonObject.getInt("Notifications");
				result.notificationTimeEnable = jsonObject.getInt("DontDisturb");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Nothing is parsed here. The raw JSON string is passed to the result through setJson, so any
	 * field extraction depends on that setter.
	 */
	public static CmdAppPartyLoginAuthResult cmd298ParserJson(String json) {
		LogUtil.v("verbose", "json:" + json);
		CmdAppPartyLoginAuthResult result = new CmdAppPartyLoginAuthResult();
		result.setJson(json);
		return result;
	}

	/**
	 * The reply must be a top-level JSON array, not an object. Its elements are appended to
	 * result.accounts as strings, in array order, and duplicates are kept. If the text is not an
	 * array, accounts keeps what the result constructor gave it.
	 */
	public static CmdSharedAccountsResult cmd333ParserJson(String json) {
		LogUtil.v("verbose", "json:" + json);
		CmdSharedAccountsResult result = new CmdSharedAccountsResult();
		try {
			JSONArray jsonArray = new JSONArray(json);
			int length = jsonArray.length();
			for (int i = 0; i < length; i++) {
				result.accounts.add(jsonArray.getString(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}

	//"session"只在本地连接时写入;空对象返回null
	public static String createJson(HashMap<String, Object> map) {
		// Writes a flat JSON object from the map. It returns null for a null map, for a map whose
		// keys were all skipped, and on a JSONException. object() runs before the null check; the
		// stringer is simply discarded on that early return.
		JSONStringer stringer = new JSONStringer();
		try {
			stringer.object();
			if (map == null)
				return null;
			// HashMap iteration order decides the key order of the output, so it need not match
			// the order in which entries were put into the map.
			for (String key : map.keySet()) {
				if (key.equals("session")) {
					// The return value of getInstence() is discarded here; the link type is then
					// read through the static getmLinkType().
					NetWorkUtils.getInstence();
					if (NetWorkUtils.getmLinkType() != Constants.LinkType.LOCAL_LINK)
						continue;
				}
				stringer.key(key);
				Object value = map.get(key);
				// Any Java array, primitive arrays included, is expanded through reflection into a
				// JSONArray, with elements boxed. For example, new int[]{1, 2} is written as
				// [1,2]. Non-array values, collections among them, go straight to stringer.value
				// without expansion.
				if (value != null && value.getClass().isArray()) {
					JSONArray jsonArray = new JSONArray();
					for (int i = 0; i < Array.getLength(value); i++) {
						jsonArray.put(Array.get(value, i));
					}
					stringer.value(jsonArray);
					continue;
				}
				// A null value is passed through, so the key is written with a JSON null value
				// rather than being skipped.
				stringer.value(value);
			}
			stringer.endObject();
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		String json = stringer.toString();
		// An object with no written keys serializes to exactly "{}". An example is a map that
		// holds only "session" when the link is not local. That case returns null rather than an
		// empty object.
		return "{}".equals(json) ? null : json;
	}

	/**
	 * Copies the failure message's type code and error text. Four type codes, 10 to 13, are then
	 * rewritten to status values 0 to 3, and resp_code is cleared to 0 for them, so callers see
	 * success plus a status. Any other code stays as resp_code and leaves status untouched. A
	 * parse failure returns the freshly built parser.
	 */
	public static Protocal0001Parser protocal0001ParserProtoBuf(byte[] bytes) {
		Protocal0001Parser parser = new Protocal0001Parser();
		try {
			UcMCommon.failure_msg_t failure_msg = UcMCommon.failure_msg_t.parseFrom(bytes);
			parser.resp_code = (short) failure_msg.getTypeCode();
			parser.err_msg = failure_msg.getErrMsg();
			// The switch runs on the value already narrowed to short, so it only matches codes
			// that survive the cast unchanged.
			switch (parser.resp_code) {
				case 10:
					parser.status = 0;
					parser.resp_code = 0;
					break;
				case 11:
					parser.status = 1;
					parser.resp_code = 0;
					// Waiting-info fields (pos, time) are read only for type code 11, and
					// download-info fields (fw_size, recved, sec_left) only for code 12. Every
					// other branch leaves update_status as the parser built it.
					parser.update_status.pos = failure_msg.getWaitingInfo().getPos();
					parser.update_status.time = failure_msg.getWaitingInfo().getTime();
					break;
				case 12:
					parser.status = 2;
					parser.resp_code = 0;
					parser.update_status.fw_size = failure_msg.getFwDownloadInfo().getFwSize();
					parser.update_status.recved = failure_msg.getFwDownloadInfo().getRecved();
					parser.update_status.sec_left = failure_msg.getFwDownloadInfo().getSecLeft();
					break;
				case 13:
					parser.status = 3;
					parser.resp_code = 0;
					break;
				default:
					break;
			}
			// Logged after the switch, so the log shows the raw message, not the remapped code.
			LogUtil.v("verbose++", failure_msg.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0100Parser protocal0100ParserProtoBuf(byte[] bytes) {
		// The parser starts as null because its size comes from the reply. Success returns a
		// parser sized to the supported-module count. A protobuf failure returns a size-1 parser
		// whose resp_code is filled by the JSON fallback when the fallback works. This method does
		// not return null.
		Protocal0100Parser protocal0100Parser = null;
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			// The constructor receives the supported-module flag count. The copy loop below
			// indexes modes[i] for each flag, so the array length must match that count.
			protocal0100Parser = new Protocal0100Parser(proto_sys_common_ack.getBasic().getSuptModFlagCount());
			protocal0100Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			protocal0100Parser.firm = proto_sys_common_ack.getBasic().getProduct().getFirm();
			protocal0100Parser.hard_ver = proto_sys_common_ack.getBasic().getProduct().getHardVer();
			protocal0100Parser.model = proto_sys_common_ack.getBasic().getProduct().getModel();
			protocal0100Parser.relase_date = proto_sys_common_ack.getBasic().getProduct().getReleaseDate();
			protocal0100Parser.soft_ver = proto_sys_common_ack.getBasic().getProduct().getSoftVer();
			protocal0100Parser.guide_done = proto_sys_common_ack.getBasic().getInit().getGuideDone();
			protocal0100Parser.sn = proto_sys_common_ack.getBasic().getSn();
			// The wireless mode and device mode are enums, and they are stored as their wire
			// numbers through getNumber().
			protocal0100Parser.wifi_mode = proto_sys_common_ack.getBasic().getWlMode().getNumber();
			protocal0100Parser.wanType = proto_sys_common_ack.getBasic().getSuptWanType();
			protocal0100Parser.dev_mode = proto_sys_common_ack.getBasic().getDevMode().getNumber();
			protocal0100Parser.mesh_id = proto_sys_common_ack.getBasic().getMeshId();
			protocal0100Parser.productLevel = proto_sys_common_ack.getBasic().getProductLevel();
			protocal0100Parser.skipGuide = proto_sys_common_ack.getBasic().getSkipFastSet();
			// Each module flag is expected to carry at least three supported-command entries. j
			// runs from 0 to 2 and fills cmd[0] to cmd[2] for each module i.
			for (int i = 0; i < proto_sys_common_ack.getBasic().getSuptModFlagCount(); i++) {
				for (int j = 0; j < 3; j++) {
					protocal0100Parser.modes[i].cmd[j] = proto_sys_common_ack.getBasic().getSuptModFlag(i).getSuptCmd(j);
				}
			}
			LogUtil.e("Protocal0100Parser", "" + protocal0100Parser.resp_code);
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			// Fallback when the bytes are not a protobuf message: they are decoded as UTF-8 text
			// and read as JSON with a resp_code key. temp only holds the value before it is copied
			// into the size-1 parser that is returned.
			protocal0100Parser = new Protocal0100Parser(1);
			Protocal0100Parser temp = new Protocal0100Parser();
			// EncodingUtils.getString decodes the raw reply using the UTF-8 charset name supplied
			// by android.util.Xml.
			String str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject jsonObject = new JSONObject(str);
				temp.resp_code = (short) jsonObject.getInt("resp_code");
				LogUtil.e("jdoe", "" + temp.resp_code);
				protocal0100Parser.resp_code = temp.resp_code;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return protocal0100Parser;
	}

	//系统信息
	public static Protocal0101Parser protocal0101ParserProtoBuf(byte[] bytes) {
		// Copies CPU idle and maximum frequency, memory total and used, uptime, system time and
		// time zone from the advance block. Protobuf getters return defaults for absent
		// sub-messages, so a reply without the block yields zeros and empty strings rather than an
		// error.
		Protocal0101Parser protocal0101Parser = new Protocal0101Parser();
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			protocal0101Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			protocal0101Parser.curr_idle = proto_sys_common_ack.getAdvance().getCpuInfo().getCurrIdle();
			protocal0101Parser.max_freq = proto_sys_common_ack.getAdvance().getCpuInfo().getMaxFreq();
			protocal0101Parser.total = proto_sys_common_ack.getAdvance().getMemInfo().getTotal();
			protocal0101Parser.used = proto_sys_common_ack.getAdvance().getMemInfo().getUsed();
			protocal0101Parser.uptime = proto_sys_common_ack.getAdvance().getUptime();
			protocal0101Parser.systime = proto_sys_common_ack.getAdvance().getSystime();
			protocal0101Parser.time_zone = proto_sys_common_ack.getAdvance().getTimeZone();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0101Parser;
	}

	public static Protocal0102Parser protocal0102ParserProtoBuf(byte[] bytes) {
		// This acknowledgement carries only err_code, which is narrowed to short. On a parse
		// failure, resp_code stays at the parser's default.
		Protocal0102Parser protocal0102Parser = new Protocal0102Parser();
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			protocal0102Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0102Parser;
	}

	public static Protocal0103Parser protocal0103ParserProtoBuf(byte[] bytes) {
		// Acknowledgement-only: err_code becomes resp_code, and a failure leaves the default.
		Protocal0103Parser protocal0103Parser = new Protocal0103Parser();
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			protocal0103Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0103Parser;
	}

	public static Protocal0104Parser protocal0104ParserProtoBuf(byte[] bytes) {
		// Acknowledgement-only system reply: only err_code is copied.
		Protocal0104Parser protocal0104Parser = new Protocal0104Parser();
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			protocal0104Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0104Parser;
	}

	public static Protocal0105Parser protocal0105ParserProtoBuf(byte[] bytes) {
		// Copies err_code and the app auth key from the key block. On failure authkey keeps the
		// parser's default; if the block is absent, the empty string that protobuf returns is
		// stored.
		Protocal0105Parser protocal0105Parser = new Protocal0105Parser();
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			protocal0105Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			protocal0105Parser.authkey = proto_sys_common_ack.getKey().getAppAuthkey();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0105Parser;
	}

	public static Protocal0106Parser protocal0106ParserProtoBuf(byte[] bytes) {
		// Acknowledgement-only system reply; nothing beyond err_code is read.
		Protocal0106Parser protocal0106Parser = new Protocal0106Parser();
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			protocal0106Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0106Parser;
	}


	public static Protocal0107Parser protocal0107ParserProtoBuf(byte[] bytes) {
		// The schedule-reboot sub-message is stored whole through the setter rather than field by
		// field, so callers read its values from the protobuf object.
		Protocal0107Parser protocal0107Parser = new Protocal0107Parser();
		try {
			UcMSystem.proto_sys_common_ack proto_sys_common_ack = UcMSystem.proto_sys_common_ack.parseFrom(bytes);
			protocal0107Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			protocal0107Parser.setProto_schedule_reboot_info(proto_sys_common_ack.getScheduleReboot());
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0107Parser;
	}


	public static Protocal0200Parser protocal0200ParserProtoBuf(byte[] bytes) {
		// Device-module acknowledgement: only err_code is copied.
		Protocal0200Parser protocal0200Parser = new Protocal0200Parser();
		try {
			UcDev.dev_common_ack dev_common_ack = UcDev.dev_common_ack.parseFrom(bytes);
			protocal0200Parser.resp_code = (short) dev_common_ack.getErrCode();
			LogUtil.v("verbose", dev_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0200Parser;
	}


	public static Protocal0318Parser protocal0312ParserProtoBuf(byte[] bytes) {
		// cloud_account has no error code, so resp_code is set to 0 after the account is read. A
		// parse failure leaves both account and resp_code at the parser's defaults.
		Protocal0318Parser parser = new Protocal0318Parser();
		try {
			UcMCloudManage.cloud_account cloud_account = UcMCloudManage.cloud_account.parseFrom(bytes);
			parser.account = cloud_account.getAccount();
			parser.resp_code = 0;
			LogUtil.v("MessageParser", cloud_account.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal0324Parser protocal0318ParserProtoBuf(byte[] bytes) {
		try {
			// Builds a two-dimensional description table sized from the reply. On a protobuf
			// failure it returns a 1x1 parser with resp_code taken from the JSON fallback.
			UcMOlUpgrade.version_info_t version_info_t = UcMOlUpgrade.version_info_t.parseFrom(bytes);
			LogUtil.v("verbose", version_info_t.toString());
			int descCount = version_info_t.getDescInfoCount();
			int descCount2 = version_info_t.getDescInfo(0).getDescriptionCount();
			Protocal0324Parser protocal0324Parser = new Protocal0324Parser(descCount, descCount2);
			// version_info_t has no error code, so success is marked by setting resp_code to 0.
			protocal0324Parser.resp_code = 0;
			for (int i = 0; i < descCount; i++) {
				for (int j = 0; j < descCount2; j++) {
					protocal0324Parser.description[i][j] = version_info_t.getDescInfo(i).getDescription(j);
				}
			}
			protocal0324Parser.fw_size = version_info_t.getFwSize();
			protocal0324Parser.new_fw_ver = version_info_t.getNewestFwVer();
			return protocal0324Parser;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			Protocal0324Parser parser = new Protocal0324Parser(1, 1);
			Protocal0324Parser temp = new Protocal0324Parser(1, 1);
			String str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject jsonObject = new JSONObject(str);
				temp.resp_code = (short) jsonObject.getInt("resp_code");
				LogUtil.e("jdoe", "" + temp.resp_code);
				parser.resp_code = temp.resp_code;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			return parser;
		}
	}

	public static Protocal0353Parser protocal0335ParserProtoBuf(byte[] bytes) {
		// Here resp_code is filled from the speed test's direction field rather than from an error
		// code. Down and up speeds are copied as they are.
		Protocal0353Parser parser = new Protocal0353Parser();
		try {
			UcMOlSpeedtest.speedtest_info speedtest_info = UcMOlSpeedtest.speedtest_info.parseFrom(bytes);
			parser.resp_code = (short) speedtest_info.getDirection();
			parser.down_speed = speedtest_info.getDownSpeed();
			parser.up_speed = speedtest_info.getUpSpeed();
			LogUtil.v("verbose", speedtest_info.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0354Parser protocal0336ParserProtoBuf(byte[] bytes) {
		// Same reading as protocal0335ParserProtoBuf into Protocal0354Parser: direction becomes
		// resp_code, and both speeds are copied.
		Protocal0354Parser parser = new Protocal0354Parser();
		try {
			UcMOlSpeedtest.speedtest_info speedtest_info = UcMOlSpeedtest.speedtest_info.parseFrom(bytes);
			parser.resp_code = (short) speedtest_info.getDirection();
			parser.down_speed = speedtest_info.getDownSpeed();
			parser.up_speed = speedtest_info.getUpSpeed();
			LogUtil.v("verbose", speedtest_info.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0388Parser protocal0358ParserProtoBuf(byte[] bytes) {
		// Keeps the whole multi_version_info_t. resp_code is set to 0 only after a successful
		// parse, so a failure leaves the parser's default and no stored message.
		Protocal0388Parser parser = new Protocal0388Parser();
		try {
			UcMOlUpgrade.multi_version_info_t multi_version_info_t = UcMOlUpgrade.multi_version_info_t.parseFrom(bytes);
			parser.setMulti_version_info_t(multi_version_info_t);
			parser.resp_code = 0;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0400Parser protocal0400ParserProtoBuf(byte[] bytes) {
		// Login acknowledgement: only err_code is copied.
		Protocal0400Parser protocal0400Parser = new Protocal0400Parser();
		try {
			UcMLogin.login_common_ack proto_sys_common_ack = UcMLogin.login_common_ack.parseFrom(bytes);
			protocal0400Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0400Parser;
	}

	public static Protocal0401Parser protocal0401ParserProtoBuf(byte[] bytes) {
		// Login acknowledgement: only err_code is copied; a failure keeps the default.
		Protocal0401Parser protocal0401Parser = new Protocal0401Parser();
		try {
			UcMLogin.login_common_ack proto_sys_common_ack = UcMLogin.login_common_ack.parseFrom(bytes);
			protocal0401Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0401Parser;
	}

	public static Protocal0402Parser protocal0402ParserProtoBuf(byte[] bytes) {
		Protocal0402Parser protocal0402Parser = new Protocal0402Parser();
		try {
			UcMLogin.login_common_ack proto_sys_common_ack = UcMLogin.login_common_ack.parseFrom(bytes);
			protocal0402Parser.resp_code = (short) proto_sys_common_ack.getErrCode();
			// is_none is written only when the sta sub-message is present. A reply without it
			// leaves the parser's own default instead of protobuf's false.
			if (proto_sys_common_ack.hasSta())
				protocal0402Parser.is_none = proto_sys_common_ack.getSta().getIsNone();
			LogUtil.v("verbose", proto_sys_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0402Parser;
	}

	public static Protocal0500Parser protocal0500ParserProtoBuf(byte[] bytes) {
		// Wi-Fi acknowledgement carrying only err_code.
		Protocal0500Parser protocal0500Parser = new Protocal0500Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			protocal0500Parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0500Parser;
	}

	//获取基本wifi参数
	public static Protocal0501Parser protocal0501ParserProtoBuf(byte[] bytes) {
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			// The detail array is sized from the reply before the parser exists, so wifiDetail[i]
			// matches getWifiDetail(i) one to one. A protobuf failure returns a size-1 parser with
			// the JSON resp_code fallback.
			int wifiDetailCount = proto_wifi_common_ack.getBasic().getWifiDetailCount();
			Protocal0501Parser protocal0501Parser = new Protocal0501Parser(wifiDetailCount);
			protocal0501Parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			// The whole basic block is also kept, so callers can read fields that are not copied
			// below.
			protocal0501Parser.protoWifiBasic = proto_wifi_common_ack.getBasic();
			for (int i = 0; i < wifiDetailCount; i++) {
				protocal0501Parser.wifiDetail[i].type = proto_wifi_common_ack.getBasic().getWifiDetail(i).getType();
				// hasEnable separates an absent flag from a zero flag. An absent flag leaves the
				// element's own default; the same applies to ssid_hide below.
				if (proto_wifi_common_ack.getBasic().getWifiDetail(i).hasEnable())
					protocal0501Parser.wifiDetail[i].enable = proto_wifi_common_ack.getBasic().getWifiDetail(i).getEnable();
				protocal0501Parser.wifiDetail[i].ssid = proto_wifi_common_ack.getBasic().getWifiDetail(i).getSsid();
				protocal0501Parser.wifiDetail[i].passwd = proto_wifi_common_ack.getBasic().getWifiDetail(i).getPasswd();
				protocal0501Parser.wifiDetail[i].sec = proto_wifi_common_ack.getBasic().getWifiDetail(i).getSec();
				protocal0501Parser.wifiDetail[i].prefix = proto_wifi_common_ack.getBasic().getWifiDetail(i).getSsidPrefix();
				if (proto_wifi_common_ack.getBasic().getWifiDetail(i).hasSsidHide())
					protocal0501Parser.wifiDetail[i].sside_hide = proto_wifi_common_ack.getBasic().getWifiDetail(i).getSsidHide();
			}
			// Security options are appended to the list the constructor created, in reply order.
			for (int i = 0; i < proto_wifi_common_ack.getBasic().getSecOptionsCount(); i++) {
				protocal0501Parser.secOptions.add(proto_wifi_common_ack.getBasic().getSecOptions(i));
			}
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
			return protocal0501Parser;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			Protocal0501Parser parser = new Protocal0501Parser(1);
			Protocal0501Parser temp = new Protocal0501Parser(1);
			String str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject jsonObject = new JSONObject(str);
				temp.resp_code = (short) jsonObject.getInt("resp_code");
				LogUtil.e("jdoe", "" + temp.resp_code);
				parser.resp_code = temp.resp_code;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			return parser;

		}
	}

	public static Protocal0502Parser protocal0502ParserProtoBuf(byte[] bytes) {
		Protocal0502Parser protocal0502Parser = new Protocal0502Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			protocal0502Parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0502Parser;
	}

	//获取Guest信息
	public static Protocal0503Parser protocal0503ParserProtoBuf(byte[] bytes) {
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			// Guest details are copied one per entry: type, enable flag, SSID, password, security
			// and SSID prefix. The whole guest block is kept as well.
			int guestDetailCount = proto_wifi_common_ack.getGuest().getGuestDetailCount();
			Protocal0503Parser protocal0503Parser = new Protocal0503Parser(guestDetailCount);
			protocal0503Parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			protocal0503Parser.guest_info = proto_wifi_common_ack.getGuest();
			for (int i = 0; i < guestDetailCount; i++) {
				protocal0503Parser.mGuestDetails[i].type = proto_wifi_common_ack.getGuest().getGuestDetail(i).getType();
				protocal0503Parser.mGuestDetails[i].guest_enable = proto_wifi_common_ack.getGuest().getGuestDetail(i).getGuestEnable();
				protocal0503Parser.mGuestDetails[i].Guest_ssid = proto_wifi_common_ack.getGuest().getGuestDetail(i).getGuestSsid();
				protocal0503Parser.mGuestDetails[i].guest_passwd = proto_wifi_common_ack.getGuest().getGuestDetail(i).getGuestPasswd();
				protocal0503Parser.mGuestDetails[i].sec = proto_wifi_common_ack.getGuest().getGuestDetail(i).getSec();
				protocal0503Parser.mGuestDetails[i].prefix = proto_wifi_common_ack.getGuest().getGuestDetail(i).getSsidPrefix();
			}
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
			return protocal0503Parser;
		} catch (InvalidProtocolBufferException e) {
			// On a protobuf failure a size-1 parser is returned with no JSON fallback, so its
			// resp_code is the constructor's default.
			Protocal0503Parser parser = new Protocal0503Parser(1);
			e.printStackTrace();
			return parser;
		}
	}

	public static Protocal0504Parser protocal0504ParserProtoBuf(byte[] bytes) {
		// Wi-Fi acknowledgement carrying only err_code.
		Protocal0504Parser protocal0504Parser = new Protocal0504Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			protocal0504Parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0504Parser;
	}

	public static Protocal0505Parser protocal0505ParserProtoBuf(byte[] bytes) {
		// Copies err_code and only the 2G channel status from the channel block.
		Protocal0505Parser parser = new Protocal0505Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			parser.chan_2g_sta = proto_wifi_common_ack.getChannel().getChan2GSta();
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0506Parser protocal0506ParserProtoBuf(byte[] bytes) {
		// Wi-Fi acknowledgement: only err_code is read.
		Protocal0506Parser parser = new Protocal0506Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//获取Wi-Fi增益
	public static Protocal0507Parser protocal0507ParserProtoBuf(byte[] bytes) {
		// Copies err_code and only the 2G power value from the power block.
		Protocal0507Parser parser = new Protocal0507Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			parser.chan_2g_power = proto_wifi_common_ack.getPower().getWifi2GPower();
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0509Parser protocal0509ParserProtoBuf(byte[] bytes) {
		// Wi-Fi acknowledgement: only err_code is read.
		Protocal0509Parser parser = new Protocal0509Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	//获取Wi-Fi信号延迟隐藏情况
	public static Protocal0510Parser protocal050aParserProtoBuf(byte[] bytes) {
		// Keeps the ssid-hide block in info. It also turns each record into a GustHideInfo
		// obtained from parser.getHideInfo(), with the set time as totalTime and the remaining
		// time as remainTime. These are appended to guestHides in reply order.
		Protocal0510Parser parser = new Protocal0510Parser();
		try {
			UcMWifi.proto_wifi_common_ack proto_wifi_common_ack = UcMWifi.proto_wifi_common_ack.parseFrom(bytes);
			parser.resp_code = (short) proto_wifi_common_ack.getErrCode();
			int recordCount = proto_wifi_common_ack.getSsidHide().getSsidHideCount();
			parser.info = proto_wifi_common_ack.getSsidHide();
			for (int i = 0; i < recordCount; i++) {
				Protocal0510Parser.GustHideInfo info = parser.getHideInfo();
				info.totalTime = proto_wifi_common_ack.getSsidHide().getSsidHide(i).getSetTime();
				info.remainTime = proto_wifi_common_ack.getSsidHide().getSsidHide(i).getRemainTime();
				parser.guestHides.add(info);
			}
			LogUtil.v("verbose", proto_wifi_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}




	public static Protocal0600Parser protocal0600ParserProtoBuf(byte[] bytes) {
		// WAN acknowledgement: only err_code is copied.
		Protocal0600Parser parser = new Protocal0600Parser();
		try {
			UcMWan.proto_wan_common_ack proto_wan_common_ack = UcMWan.proto_wan_common_ack.parseFrom(bytes);
			parser.resp_code = (short) proto_wan_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wan_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0601Parser protocal0601ParserProtoBuf(byte[] bytes) {
		try {
			UcMWan.proto_wan_common_ack proto_wan_common_ack = UcMWan.proto_wan_common_ack.parseFrom(bytes);
			// The per-WAN array is sized from the reply's WAN count. For each WAN it copies the
			// interface, status and error, type, ADSL credentials, and the address block (IP,
			// netmask, gateway, primary and backup DNS).
			int wanCount = proto_wan_common_ack.getBasicInfo().getWanCount();
			Protocal0601Parser protocal0601Parser = new Protocal0601Parser(wanCount);
			protocal0601Parser.resp_code = (short) proto_wan_common_ack.getErrCode();
			protocal0601Parser.wan_basic_info = proto_wan_common_ack.getBasicInfo();
			for (int i = 0; i < wanCount; i++) {
				protocal0601Parser.mWanBasicInfos[i].wan_Interface = proto_wan_common_ack.getBasicInfo().getWan(i).getInterface();
				protocal0601Parser.mWanBasicInfos[i].wan_sta = proto_wan_common_ack.getBasicInfo().getWan(i).getWanStatus().getSta();
				protocal0601Parser.mWanBasicInfos[i].wan_err = proto_wan_common_ack.getBasicInfo().getWan(i).getWanStatus().getErr();
				protocal0601Parser.mWanBasicInfos[i].type = proto_wan_common_ack.getBasicInfo().getWan(i).getType();
				protocal0601Parser.mWanBasicInfos[i].adsl_info_name = proto_wan_common_ack.getBasicInfo().getWan(i).getAdslInfo().getName();
				protocal0601Parser.mWanBasicInfos[i].adsl_info_pwd = proto_wan_common_ack.getBasicInfo().getWan(i).getAdslInfo().getPwd();
				protocal0601Parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_backup_dns = proto_wan_common_ack.getBasicInfo().getWan(i).getNetaddrInfo().getBackupDns();
				protocal0601Parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_getway = proto_wan_common_ack.getBasicInfo().getWan(i).getNetaddrInfo().getGateway();
				protocal0601Parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_ip = proto_wan_common_ack.getBasicInfo().getWan(i).getNetaddrInfo().getIpAddr();
				protocal0601Parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_mask = proto_wan_common_ack.getBasicInfo().getWan(i).getNetaddrInfo().getNetmask();
				protocal0601Parser.mWanBasicInfos[i].mNetAddrInfo.net_addr_info_primary_dns = proto_wan_common_ack.getBasicInfo().getWan(i).getNetaddrInfo().getPrimaryDns();
			}
			LogUtil.v("verbose", proto_wan_common_ack.toString());
			return protocal0601Parser;
		} catch (InvalidProtocolBufferException e) {
			new Protocal0601Parser(1);
			e.printStackTrace();
			// A protobuf failure returns a size-1 parser whose resp_code comes from the JSON
			// fallback when the bytes are JSON with a resp_code key.
			Protocal0601Parser parser = new Protocal0601Parser(1);
			Protocal0601Parser temp = new Protocal0601Parser(1);
			String str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject jsonObject = new JSONObject(str);
				temp.resp_code = (short) jsonObject.getInt("resp_code");
				LogUtil.e("jdoe", "" + temp.resp_code);
				parser.resp_code = temp.resp_code;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			return parser;
		}
	}

	//获取wan接口速率,流量
	public static Protocal0602Parser protocal0602ParserProtoBuf(byte[] bytes) {
		// The parser stays null until parsing succeeds. In the catch, a size-2 parser is assigned
		// only if the JSON fallback reads resp_code. If both formats fail, the method returns
		// null, so callers must check for null.
		Protocal0602Parser parser = null;
		try {
			UcMWan.proto_wan_common_ack proto_wan_common_ack = UcMWan.proto_wan_common_ack.parseFrom(bytes);
			int wanCount = proto_wan_common_ack.getRateInfo().getWanCount();
			parser = new Protocal0602Parser(wanCount);
			parser.resp_code = (short) proto_wan_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wan_common_ack.toString());
			for (int i = 0; i < wanCount; i++) {
				parser.wanRateDetail[i].cur_downlink = proto_wan_common_ack.getRateInfo().getWan(i).getCurDownlink();
				parser.wanRateDetail[i].cur_uplink = proto_wan_common_ack.getRateInfo().getWan(i).getCurUplink();
				parser.wanRateDetail[i].max_downlink = proto_wan_common_ack.getRateInfo().getWan(i).getMaxDownlink();
				parser.wanRateDetail[i].max_uplink = proto_wan_common_ack.getRateInfo().getWan(i).getMaxUplink();
				// Along with the current and maximum uplink and downlink rates, the interface of
				// each WAN is stored, so entries can be matched to ports.
				parser.wanRateDetail[i].infa = proto_wan_common_ack.getRateInfo().getWan(i).getInterface();
			}
			LogUtil.v("verbose", proto_wan_common_ack.toString());
			// describe keeps the full text form of the message for callers that display or log it.
			parser.describe = proto_wan_common_ack.toString();
			return parser;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			Protocal0602Parser parser1 = new Protocal0602Parser(2);
			String str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject jsonObject = new JSONObject(str);
				parser1.resp_code = (short) jsonObject.getInt("resp_code");
				LogUtil.e("jdoe", "" + parser1.resp_code);
				parser = parser1;
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			return parser;
		}
	}

	public static Protocal0603Parser protocal0603ParserProtoBuf(byte[] bytes) {
		try {
			UcMWan.proto_wan_common_ack proto_wan_common_ack = UcMWan.proto_wan_common_ack.parseFrom(bytes);
			int wanCount = proto_wan_common_ack.getTypeInfo().getWanCount();
			Protocal0603Parser parser = new Protocal0603Parser(wanCount);
			parser.resp_code = (short) proto_wan_common_ack.getErrCode();
			for (int i = 0; i < wanCount; i++) {
				// For each WAN, only the detected connection type is stored, as its enum wire
				// number.
				parser.set_guide_Status[i] = proto_wan_common_ack.getTypeInfo().getWan(i).getDetectType().getNumber();
			}
			LogUtil.v("verbose", proto_wan_common_ack.toString());
			return parser;
		} catch (InvalidProtocolBufferException e) {
			// A protobuf failure returns a size-1 parser with no JSON fallback, so resp_code stays
			// at the constructor's default.
			Protocal0603Parser parser = new Protocal0603Parser(1);
			e.printStackTrace();
			return parser;
		}
	}

	public static Protocal0604Parser protocal0604ParserProtoBuf(byte[] bytes) {
		// Success returns a parser holding only err_code. A protobuf failure returns null, with no
		// trace printed and no JSON fallback.
		Protocal0604Parser parser = null;
		try {
			UcMWan.proto_wan_common_ack proto_wan_common_ack = UcMWan.proto_wan_common_ack.parseFrom(bytes);
			proto_wan_common_ack.getTypeInfo().getWanCount();
			parser = new Protocal0604Parser();
			parser.resp_code = (short) proto_wan_common_ack.getErrCode();
			LogUtil.v("verbose", proto_wan_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			return parser;
		}
		return parser;
	}

	//获取wan ip返回
	public static Protocal0605Parser protocal0605ParserProtoBuf(byte[] bytes) {
		// Like protocal0604ParserProtoBuf, it returns null on a protobuf failure. On success it
		// also keeps the interface-IP sub-message.
		Protocal0605Parser parser = null;
		try {
			UcMWan.proto_wan_common_ack proto_wan_common_ack = UcMWan.proto_wan_common_ack.parseFrom(bytes);
			proto_wan_common_ack.getTypeInfo().getWanCount();
			parser = new Protocal0605Parser();
			parser.resp_code = (short) proto_wan_common_ack.getErrCode();
			parser.protoInterfaceIpInfo = proto_wan_common_ack.getInterfaceIp();
			LogUtil.v("verbose", proto_wan_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			return parser;
		}
		return parser;
	}


	//获取指示灯
	public static Protocal0700Parser protocal0700ParserProtoBuf(byte[] bytes) {
		// Copies err_code and the LED status from the energy reply.
		Protocal0700Parser protocal0700Parser = new Protocal0700Parser();
		try {
			UcMEnergy.energy_common_ack energy_common_ack = UcMEnergy.energy_common_ack.parseFrom(bytes);
			protocal0700Parser.resp_code = (short) energy_common_ack.getErrCode();
			protocal0700Parser.status = energy_common_ack.getLed().getStatus();
			LogUtil.v("verbose", energy_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0700Parser;
	}

	public static Protocal0701Parser protocal0701ParserProtoBuf(byte[] bytes) {
		// Energy acknowledgement: only err_code is read.
		Protocal0701Parser protocal0701Parser = new Protocal0701Parser();
		try {
			UcMEnergy.energy_common_ack energy_common_ack = UcMEnergy.energy_common_ack.parseFrom(bytes);
			protocal0701Parser.resp_code = (short) energy_common_ack.getErrCode();
			LogUtil.v("verbose", energy_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0701Parser;
	}

	//获取指示灯预约参数
	public static Protocal0702Parser protocal0702ParserProtoBuf(byte[] bytes) {
		Protocal0702Parser protocal0702Parser = new Protocal0702Parser();
		try {
			UcMEnergy.energy_common_ack energy_common_ack = UcMEnergy.energy_common_ack.parseFrom(bytes);
			protocal0702Parser.resp_code = (short) energy_common_ack.getErrCode();
			// Only a timer status of exactly 1 gives true; 0, 2 or any other value gives false.
			// The start time, end time and day are copied unchanged.
			protocal0702Parser.status = energy_common_ack.getTimer().getStatus() == 1 ? true : false;
			protocal0702Parser.start_time = energy_common_ack.getTimer().getStartTime();
			protocal0702Parser.end_time = energy_common_ack.getTimer().getEndTime();
			protocal0702Parser.day = energy_common_ack.getTimer().getDay();
			LogUtil.v("verbose", energy_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0702Parser;
	}

	public static Protocal0703Parser protocal0703ParserProtoBuf(byte[] bytes) {
		// Energy acknowledgement: only err_code is read.
		Protocal0703Parser protocal0703Parser = new Protocal0703Parser();
		try {
			UcMEnergy.energy_common_ack energy_common_ack = UcMEnergy.energy_common_ack.parseFrom(bytes);
			protocal0703Parser.resp_code = (short) energy_common_ack.getErrCode();
			LogUtil.v("verbose", energy_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0703Parser;
	}


	public static Protocal0704Parser protocal0704ParserProtoBuf(byte[] bytes) {
		// Copies err_code and the energy mode status.
		Protocal0704Parser protocal0704Parser = new Protocal0704Parser();
		try {
			UcMEnergy.energy_common_ack energy_common_ack = UcMEnergy.energy_common_ack.parseFrom(bytes);
			protocal0704Parser.resp_code = (short) energy_common_ack.getErrCode();
			protocal0704Parser.status = energy_common_ack.getMode().getStatus();
			LogUtil.v("verbose", energy_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0704Parser;
	}

	public static Protocal0705Parser protocal0705ParserProtoBuf(byte[] bytes) {
		// Energy acknowledgement: only err_code is read.
		Protocal0705Parser protocal0705Parser = new Protocal0705Parser();
		try {
			UcMEnergy.energy_common_ack energy_common_ack = UcMEnergy.energy_common_ack.parseFrom(bytes);
			protocal0705Parser.resp_code = (short) energy_common_ack.getErrCode();
			LogUtil.v("verbose", energy_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0705Parser;
	}


	//获取cloud_enable返回
	public static Protocal0806Parser protocal0806ParserProtoBuf(byte[] bytes) {
		// Copies err_code and the cloud enable flag from the enable block.
		Protocal0806Parser protocal0806Parser = new Protocal0806Parser();
		try {
			UcMCloudManage.cloud_info_common_ack cloud_info_common_ack = UcMCloudManage.cloud_info_common_ack.parseFrom(bytes);
			protocal0806Parser.resp_code = (short) cloud_info_common_ack.getErrCode();
			protocal0806Parser.cloud_enable = cloud_info_common_ack.getEnable().getEnable();
			LogUtil.v("verbose", cloud_info_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0806Parser;
	}

	public static Protocal0807Parser protocal0807ParserProtoBuf(byte[] bytes) {
		// Cloud acknowledgement: only err_code is read, and the message is logged under its own
		// tag.
		Protocal0807Parser protocal0807Parser = new Protocal0807Parser();
		try {
			UcMCloudManage.cloud_info_common_ack cloud_info_common_ack = UcMCloudManage.cloud_info_common_ack.parseFrom(bytes);
			protocal0807Parser.resp_code = (short) cloud_info_common_ack.getErrCode();
			LogUtil.v("messageParse", cloud_info_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0807Parser;
	}

	public static Protocal0900Parser protocal0900ParserProtoBuf(byte[] bytes) {
		// The parser exists before the try, so the JSON fallback writes resp_code straight onto
		// the object that is returned. If both formats fail, resp_code keeps its default.
		Protocal0900Parser protocal0900Parser = new Protocal0900Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			protocal0900Parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("verbose", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			String str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject jsonObject = new JSONObject(str);
				protocal0900Parser.resp_code = (short) jsonObject.getInt("resp_code");
				LogUtil.e("jdoe", "" + protocal0900Parser.resp_code);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return protocal0900Parser;
	}

	public static Protocal0901Parser protocal0901ParserProtoBuf(byte[] bytes) {
		// Copies the network status and err_code from the net block.
		Protocal0901Parser protocal0901Parser = new Protocal0901Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			protocal0901Parser.status = rub_net_common_ack.getNet().getStatus();
			protocal0901Parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("verbose", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0901Parser;
	}

	public static Protocal0902Parser protocal0902ParserProtoBuf(byte[] bytes) {
		// Acknowledgement: only err_code is read.
		Protocal0902Parser protocal0902Parser = new Protocal0902Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			protocal0902Parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("verbose", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0902Parser;
	}

	//获取上网控制陌生人
	public static Protocal0903Parser protocal0903ParserProtoBuf(byte[] bytes) {
		Protocal0903Parser protocal0903Parser = new Protocal0903Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			protocal0903Parser.resp_code = (short) rub_net_common_ack.getErrCode();
			int historyCount = rub_net_common_ack.getUhistory().getHistoryCount();
			// A LinkedHashMap keyed by MAC keeps reply order. If a MAC repeats, it keeps its first
			// position but holds the data of its last record.
			LinkedHashMap<String, StrangeDevice> tempStrangeDeviceMap = new LinkedHashMap<String, StrangeDevice>();
			for (int i = 0; i < historyCount; i++) {
				StrangeDevice strangeDevice = new StrangeDevice();
				strangeDevice.setAdd_date(rub_net_common_ack.getUhistory().getHistory(i).getDate());
				strangeDevice.setAdd_time(rub_net_common_ack.getUhistory().getHistory(i).getTime());
				String deviceName = rub_net_common_ack.getUhistory().getHistory(i).getDevName();
				// A name counts as blank when it is empty or matches ^[\s]+$ (whitespace only).
				// For example, "  " becomes the localized unknown string, while " a" is kept. The
				// replacement reads resources through NetWorkUtils' main object, which must be
				// available at that point.
				if (deviceName.isEmpty() || Pattern.matches("^[\\s]+$", deviceName))
					deviceName = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
				strangeDevice.setDev_name(deviceName);
				strangeDevice.setMac(rub_net_common_ack.getUhistory().getHistory(i).getMac());
				tempStrangeDeviceMap.put(rub_net_common_ack.getUhistory().getHistory(i).getMac(), strangeDevice);
			}
			LogUtil.v("verbose", rub_net_common_ack.toString());
			// The map is assigned after the loop. A parse failure happens before the loop starts,
			// so the field then keeps the parser's default.
			protocal0903Parser.strangeDeviceMap = tempStrangeDeviceMap;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return protocal0903Parser;
	}

	public static Protocal0904Parser protocal0904ParserProtoBuf(byte[] bytes) {
		// Acknowledgement: only err_code is read.
		Protocal0904Parser parser = new Protocal0904Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("verbose", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//获取上网控制黑名单
	public static Protocal0905Parser protocal0905ParserProtoBuf(byte[] bytes) {
		Protocal0905Parser parser = new Protocal0905Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			LogUtil.v("MessagerParser", rub_net_common_ack.toString());
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			// Entries are keyed by MAC in a HashMap, so order is not kept and a repeated MAC keeps
			// its last record. Unlike the history list in protocal0903ParserProtoBuf, the literal
			// name "unknown" is also replaced with the localized string.
			HashMap<String, OlHostDev> blackListHash = new HashMap<String, OlHostDev>();
			for (int i = 0; i < rub_net_common_ack.getUsers().getBlackMacCount(); i++) {
				OlHostDev olHostDev = new OlHostDev(11);
				String deviceName = rub_net_common_ack.getUsers().getBlackMac(i).getDevName();
				if (deviceName.equals("unknown") || deviceName.isEmpty() || Pattern
								.matches("^[\\s]+$", deviceName))
					deviceName = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);

				olHostDev.setHost_alias(deviceName);
				olHostDev.setMac(rub_net_common_ack.getUsers().getBlackMac(i).getMac());
				blackListHash.put(rub_net_common_ack.getUsers().getBlackMac(i).getMac(), olHostDev);
			}
			parser.blackListHash = blackListHash;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0906Parser protocal0906ParserProtoBuf(byte[] bytes) {
		// Reads only err_code and logs nothing.
		Protocal0906Parser parser = new Protocal0906Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0907Parser protocal0907ParserProtoBuf(byte[] bytes) {
		// Copies err_code and the global MAC-filter flag.
		Protocal0907Parser parser = new Protocal0907Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			parser.globelMacFilter = rub_net_common_ack.getGEnable();
			LogUtil.v("macControl", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0908Parser protocal0908ParserProtoBuf(byte[] bytes) {
		// Acknowledgement: only err_code is read.
		Protocal0908Parser parser = new Protocal0908Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("macControl", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//获取上网控制白名单
	public static Protocal0909Parser protocal0909ParserProtoBuf(byte[] bytes) {
		Protocal0909Parser parser = new Protocal0909Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			// Built the same way as blackListHash: a HashMap keyed by MAC, with blank or "unknown"
			// names localized. The entries are read from the users block's black_mac list and
			// stored into witheListHash.
			HashMap<String, OlHostDev> whiteListHash = new HashMap<String, OlHostDev>();
			for (int i = 0; i < rub_net_common_ack.getUsers().getBlackMacCount(); i++) {
				OlHostDev olHostDev = new OlHostDev(11);
				String deviceName = rub_net_common_ack.getUsers().getBlackMac(i).getDevName();
				if (deviceName.equals("unknown") || deviceName.isEmpty() || Pattern
								.matches("^[\\s]+$", deviceName))
					deviceName = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);

				olHostDev.setHost_alias(deviceName);
				olHostDev.setMac(rub_net_common_ack.getUsers().getBlackMac(i).getMac());
				whiteListHash.put(rub_net_common_ack.getUsers().getBlackMac(i).getMac(), olHostDev);
			}
			parser.witheListHash = whiteListHash;
			LogUtil.v("macControl", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;

	}

	public static Protocal0910Parser protocal090aParserProtoBuf(byte[] bytes) {
		// Acknowledgement: only err_code is read.
		Protocal0910Parser parser = new Protocal0910Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("macControl", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0911Parser protocal090bParserProtoBuf(byte[] bytes) {
		// Acknowledgement: only err_code is read.
		Protocal0911Parser parser = new Protocal0911Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("macControl", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal0912Parser protocal090cParserProtoBuf(byte[] bytes) {
		// Acknowledgement: only err_code is read.
		Protocal0912Parser parser = new Protocal0912Parser();
		try {
			UcMRubNet.rub_net_common_ack rub_net_common_ack = UcMRubNet.rub_net_common_ack.parseFrom(bytes);
			parser.resp_code = (short) rub_net_common_ack.getErrCode();
			LogUtil.v("macControl", rub_net_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//获取设备列表
	public static Protocal1000Parser protocal0a00ParserProtoBuf(byte[] bytes) {
		// Turns each host into an OlHostDev built with 3 and collects them into olHostDevArray. It
		// also keeps a text dump in discribe. On a protobuf failure, the JSON fallback fills
		// resp_code on the same parser and leaves the list untouched.
		Protocal1000Parser parser = new Protocal1000Parser();
		try {
			UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(bytes);
			int hostCount = ol_host_common_ack.getInfo().getHostCount();
			parser.resp_code = (short) ol_host_common_ack.getErrCode();
			ArrayList<OlHostDev> olHostDevs = new ArrayList<OlHostDev>();
			OlHostDev olHostDev = null;
			for (int i = 0; i < hostCount; i++) {
				olHostDev = new OlHostDev(3);
				olHostDev.setAccess_type(ol_host_common_ack.getInfo().getHost(i).getAccessType());
				olHostDev.setAsso_ssid(ol_host_common_ack.getInfo().getHost(i).getAssoSsid());
				olHostDev.setBw_limited(ol_host_common_ack.getInfo().getHost(i).getBwLimited());
				olHostDev.setCurr_down_rate(ol_host_common_ack.getInfo().getHost(i).getCurrDownRate());
				olHostDev.setCurr_up_rate(ol_host_common_ack.getInfo().getHost(i).getCurrUpRate());
				olHostDev.setDown_limit(ol_host_common_ack.getInfo().getHost(i).getDownLimit());
				String host_alian = ol_host_common_ack.getInfo().getHost(i).getHostAlias();
				String host_name = ol_host_common_ack.getInfo().getHost(i).getHostName();
				// The state defaults to ONLINE and changes only when the online field is present.
				// If present, 1 gives ONLINE and any other value gives OFFLINE, so hosts without
				// the field show as online.
				olHostDev.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
				if (ol_host_common_ack.getInfo().getHost(i).hasOnline())
					olHostDev.state = ol_host_common_ack.getInfo().getHost(i).getOnline() == 1 ? CmdRouterListAResult.DevInfo.OnlineState.ONLINE : CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
				// Display name order: the alias if it is non-empty, otherwise the host name if it
				// is not blank, otherwise the localized unknown string. For example, alias "" with
				// name "Phone" gives "Phone"; alias "" with name "   " gives unknown. An alias
				// made only of spaces is kept as it is.
				if (host_alian.isEmpty()) {
					if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
						host_alian = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
						olHostDev.setHost_alias(host_alian);
					} else {
						olHostDev.setHost_alias(host_name);
					}
				} else {
					olHostDev.setHost_alias(host_alian);
				}
				olHostDev.setHost_name(host_name);
				olHostDev.setHost_type(ol_host_common_ack.getInfo().getHost(i).getHostType());
				olHostDev.setIp(ol_host_common_ack.getInfo().getHost(i).getIp());
				olHostDev.setMac(ol_host_common_ack.getInfo().getHost(i).getMac());
				olHostDev.setMac_blocked(ol_host_common_ack.getInfo().getHost(i).getMacBlocked());
				// -100 marks a missing online time, so callers can tell it apart from a real 0.
				if (ol_host_common_ack.getInfo().getHost(i).hasOnlineTime())
					olHostDev.setOnline_time(ol_host_common_ack.getInfo().getHost(i).getOnlineTime());
				else
					olHostDev.setOnline_time(-100);
				// A missing manufacturer becomes "unknown". One exact lowercase manufacturer
				// string is shortened to a two-letter form, and every other value is kept as sent.
				if (ol_host_common_ack.getInfo().getHost(i).hasManufactoryDesc()) {
					if (ol_host_common_ack.getInfo().getHost(i).getManufactoryDesc().equals("tp-link")) {
						olHostDev.setDeviceFactoryName("tp");
					} else
						olHostDev.setDeviceFactoryName(ol_host_common_ack.getInfo().getHost(i).getManufactoryDesc());
				} else {
					olHostDev.setDeviceFactoryName("unknown");
				}
				olHostDev.setTrust(ol_host_common_ack.getInfo().getHost(i).getTrust());
				olHostDev.setUnder_pc_control(ol_host_common_ack.getInfo().getHost(i).getUnderPcControl());
				olHostDev.setUp_limit(ol_host_common_ack.getInfo().getHost(i).getUpLimit());
				olHostDevs.add(olHostDev);
			}
			LogUtil.v_long("verbose", ol_host_common_ack.toString());
			parser.discribe = ol_host_common_ack.toString();
			parser.olHostDevArray = olHostDevs;
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			String str = EncodingUtils.getString(bytes, Xml.Encoding.UTF_8.toString());
			try {
				JSONObject jsonObject = new JSONObject(str);
				parser.resp_code = (short) jsonObject.getInt("resp_code");
				LogUtil.v_long("jdoe", "" + parser.resp_code);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}
		return parser;
	}

	//获取所有设备列表
	public static Protocal1001Parser protocal0a01ParserProtoBuf(byte[] bytes) {
		// For each host_info it appends an OlHostDev built with 11 to allBaseInfoHosts and the
		// object from parser.getHost() to allRulesHosts, so index i of both lists refers to the
		// same host. Both lists are replaced before the loop. Nothing is copied into the rules
		// object here.
		Protocal1001Parser parser = new Protocal1001Parser();
		try {
			UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(bytes);
			parser.resp_code = (short) ol_host_common_ack.getErrCode();
			int hostInfosCount = ol_host_common_ack.getHostInfos().getHostInfoCount();
			parser.allBaseInfoHosts = new ArrayList<OlHostDev>();
			parser.allRulesHosts = new ArrayList<Protocal1001Parser.AllRulesHost>();
			for (int i = 0; i < hostInfosCount; i++) {
				Protocal1001Parser.AllRulesHost allRulesHost = parser.getHost();
				OlHostDev olHostDev = new OlHostDev(11);
				olHostDev.setAccess_type(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getAccessType());
				olHostDev.setAsso_ssid(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getAssoSsid());
				olHostDev.setBw_limited(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getBwLimited());
				olHostDev.setCurr_down_rate(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getCurrDownRate());
				olHostDev.setCurr_up_rate(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getCurrUpRate());
				olHostDev.setDown_limit(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getDownLimit());
				String host_alian = ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getHostAlias();
				String host_name = ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getHostName();
				// Unlike protocal0a00ParserProtoBuf, the state always comes from the online field.
				// An absent field reads as protobuf's 0 and gives OFFLINE; only 1 gives ONLINE.
				olHostDev.state = ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getOnline() == 1 ? CmdRouterListAResult.DevInfo.OnlineState.ONLINE : CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
				if (host_alian.isEmpty()) {
					if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
						host_alian = NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product);
						olHostDev.setHost_alias(host_alian);
					} else {
						olHostDev.setHost_alias(host_name);
					}

				} else {
					olHostDev.setHost_alias(host_alian);
				}
				olHostDev.setHost_name(host_name);
				olHostDev.setHost_type(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getHostType());
				olHostDev.setIp(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getIp());
				olHostDev.setMac(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getMac());
				olHostDev.setMac_blocked(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getMacBlocked());
				if (ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().hasOnlineTime())
					olHostDev.setOnline_time(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getOnlineTime());
				else
					olHostDev.setOnline_time(-100);

				olHostDev.setTrust(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getTrust());
				olHostDev.setUnder_pc_control(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getUnderPcControl());
				olHostDev.setUp_limit(ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getUpLimit());

				// The love-control flag is copied here. Manufacturer data is not read in this
				// parser.
				olHostDev.isLove = ol_host_common_ack.getHostInfos().getHostInfo(i).getBasicInfo().getLoveControl();

				parser.allBaseInfoHosts.add(olHostDev);
				parser.allRulesHosts.add(allRulesHost);
			}
			LogUtil.v("allHosts", ol_host_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//获取单个设备详情
	public static Protocal1002Parser protocal0a02ParserProtoBuf(byte[] bytes) {
		// Reads only host_info index 0, so the reply must contain at least one host_info. Its
		// basic fields go into allRulesHost.olHostDev, using the same alias and online-time rules
		// as the list parsers. Flow samples are appended in order, and the whole host_infos block
		// is kept.
		Protocal1002Parser parser = new Protocal1002Parser();
		try {
			UcMOlHost.ol_host_common_ack ol_host_common_ack = UcMOlHost.ol_host_common_ack.parseFrom(bytes);
			parser.resp_code = (short) ol_host_common_ack.getErrCode();
			parser.allRulesHost = parser.getHost();
			parser.allRulesHost.olHostDev.setAccess_type(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getAccessType());
			parser.allRulesHost.olHostDev.setAsso_ssid(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getAssoSsid());
			parser.allRulesHost.olHostDev.setBw_limited(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getBwLimited());
			parser.allRulesHost.olHostDev.setCurr_down_rate(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getCurrDownRate());
			parser.allRulesHost.olHostDev.setCurr_up_rate(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getCurrUpRate());
			parser.allRulesHost.olHostDev.setDown_limit(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getDownLimit());
			String host_alian = ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getHostAlias();
			String host_name = ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getHostName();
			parser.allRulesHost.olHostDev.state = ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getOnline() == 1 ? CmdRouterListAResult.DevInfo.OnlineState.ONLINE : CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;
			if (host_alian.isEmpty()) {
				if (host_name.isEmpty() || Pattern.matches("^[\\s]+$", host_name)) {
					// Blank-name fallback: an empty or whitespace-only host name, with an empty
					// alias, gets the localized unknown string.
					parser.allRulesHost.olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
				} else {
					parser.allRulesHost.olHostDev.setHost_alias(host_name);
				}
			} else {
				parser.allRulesHost.olHostDev.setHost_alias(host_alian);
			}

			parser.allRulesHost.olHostDev.setHost_name(host_name);
			parser.allRulesHost.olHostDev.setHost_type(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getHostType());
			parser.allRulesHost.olHostDev.setIp(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getIp());
			parser.allRulesHost.olHostDev.setMac(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getMac());
			parser.allRulesHost.olHostDev.setMac_blocked(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getMacBlocked());
			if (ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().hasOnlineTime())
				parser.allRulesHost.olHostDev.setOnline_time(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getOnlineTime());
			else
				parser.allRulesHost.olHostDev.setOnline_time(-100);

			parser.allRulesHost.olHostDev.setTrust(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getTrust());
			parser.allRulesHost.olHostDev.setUnder_pc_control(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getUnderPcControl());
			parser.allRulesHost.olHostDev.setUp_limit(ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getUpLimit());
			parser.allRulesHost.olHostDev.isLove = ol_host_common_ack.getHostInfos().getHostInfo(0).getBasicInfo().getLoveControl();
			int flowInfoCount = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfoCount();
			// Each flow sample copies its down bytes, up bytes and time into an object from
			// getFlowInfoMsg(), and is appended to flowInfoMsgs in reply order.
			for (int i = 0; i < flowInfoCount; i++) {
				Protocal1002Parser.AllRulesHost.FlowInfoMsg flowInfoMsg = parser.allRulesHost.getFlowInfoMsg();
				flowInfoMsg.down_bytes = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(i).getDownBytes();
				flowInfoMsg.up_bytes = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(i).getUpBytes();
				flowInfoMsg.time = ol_host_common_ack.getHostInfos().getHostInfo(0).getFlowInfo(i).getTime();
				parser.allRulesHost.flowInfoMsgs.add(flowInfoMsg);
			}
			parser.allRulesHost.hostInfoMsg = ol_host_common_ack.getHostInfos();
			Protocal1100Parser qosNewParser = new Protocal1100Parser();
			// The host's single QoS rule is wrapped into a new qos_rules message with one entry.
			// It is stored in a fresh Protocal1100Parser under allRulesHost.qosNewRule.
			qosNewParser.qosRules = UcMHandQos.qos_rules.newBuilder().addQosRule(ol_host_common_ack.getHostInfos().getHostInfo(0).getQosRule()).build();
			parser.allRulesHost.qosNewRule = qosNewParser;
			LogUtil.v("singleHost", ol_host_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1003Parser protocal0a03ParserProtoBuf(byte[] bytes) {
		// QoS acknowledgement: only err_code is read.
		Protocal1003Parser parser = new Protocal1003Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			LogUtil.v("verbose", hand_qos_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//获取QOS设备列表
	public static Protocal1100Parser protocal0b00ParserProtoBuf(byte[] bytes) {
		Protocal1100Parser parser = new Protocal1100Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			LogUtil.v("ccccccccccccccccccccc", "a");
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			// One OlHostDev built with 5 per QoS rule. Optional fields get sentinels when absent:
			// enable becomes -100 and up limit becomes -100.0F. The down limit is always copied.
			// On failure the list and info block keep the parser's defaults.
			int ruleCount = hand_qos_common_ack.getInfo().getRuleCount();
			ArrayList<OlHostDev> olHostDevs = new ArrayList<OlHostDev>();
			OlHostDev olHostDev = null;
			for (int i = 0; i < ruleCount; i++) {
				olHostDev = new OlHostDev(5);
				if (hand_qos_common_ack.getInfo().getRule(i).hasEnable())
					olHostDev.Qos_enable = hand_qos_common_ack.getInfo().getRule(i).getEnable();
				else
					olHostDev.Qos_enable = -100;
				olHostDev.setMac(hand_qos_common_ack.getInfo().getRule(i).getMacAddr());
				// A blank or whitespace-only device name is replaced by the localized unknown
				// string; any other name is used as the alias.
				olHostDev.setHost_alias((hand_qos_common_ack.getInfo().getRule(i).getDevName().isEmpty() || Pattern
								.matches("^[\\s]+$", hand_qos_common_ack.getInfo().getRule(i).getDevName()))
						? NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product)
						: hand_qos_common_ack.getInfo().getRule(i).getDevName());
				if (hand_qos_common_ack.getInfo().getRule(i).hasURate())
					olHostDev.setUp_limit(hand_qos_common_ack.getInfo().getRule(i).getURate());
				else
					olHostDev.setUp_limit(-100.0F);
				olHostDev.setDown_limit(hand_qos_common_ack.getInfo().getRule(i).getDRate());
				olHostDev.Qos_share_mode = hand_qos_common_ack.getInfo().getRule(i).getShareMode();
				olHostDev.Qos_policy_mode = hand_qos_common_ack.getInfo().getRule(i).getPolicyMode();
				olHostDev.Qos_priority_enable = hand_qos_common_ack.getInfo().getRule(i).getPriorityEnable();
				olHostDevs.add(olHostDev);
			}
			LogUtil.v("verbose", hand_qos_common_ack.toString());
			LogUtil.e("error", "" + bytes);
			parser.QosDevArray = olHostDevs;
			// The whole info block is kept alongside the converted list, so callers can reach rule
			// fields that are not copied.
			parser.qosInfo = hand_qos_common_ack.getInfo();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
			LogUtil.v("fail", "failed");
		}
		return parser;
	}

	public static Protocal1101Parser protocal0b01ParserProtoBuf(byte[] bytes) {
		// QoS acknowledgement: only err_code is read.
		Protocal1101Parser parser = new Protocal1101Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			LogUtil.v("verbose", hand_qos_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//获取手动qos的全局设置
	public static Protocal1102Parser protocal0b02ParserProtoBuf(byte[] bytes) {
		// Copies err_code and the global QoS enable flag.
		Protocal1102Parser parser = new Protocal1102Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			parser.global_en = hand_qos_common_ack.getGEnable().getGlobalEn();
			LogUtil.v("Verbose", hand_qos_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1103Parser protocal0b03ParserProtoBuf(byte[] bytes) {
		// QoS acknowledgement: only err_code is read.
		Protocal1103Parser parser = new Protocal1103Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			LogUtil.v("Verbose", hand_qos_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1104Parser protocal0b04ParserProtoBuf(byte[] bytes) {
		// Copies the maximum and minimum down and up limits into the parser's speed fields.
		Protocal1104Parser parser = new Protocal1104Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			parser.down_max_speed = hand_qos_common_ack.getMaxLimit().getMaxDownlimit();
			parser.up_max_speed = hand_qos_common_ack.getMaxLimit().getMaxUplimit();
			parser.down_min_speed = hand_qos_common_ack.getMaxLimit().getMinDownlimit();
			parser.up_min_speed = hand_qos_common_ack.getMaxLimit().getMinUplimit();
			LogUtil.v("Verbose", hand_qos_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1105Parser protocal0b05ParserProtoBuf(byte[] bytes) {
		Protocal1105Parser parser = new Protocal1105Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			parser.enable = hand_qos_common_ack.getGlobleQos().getQos().getEnable();
			parser.mode = hand_qos_common_ack.getGlobleQos().getQos().getMode();
			// A mode of 0 is raised to 1 and other values pass through; for example 0 becomes 1
			// and 2 stays 2. Enable, supported modes, WAN rates, reserved down percent and
			// supported device modes are copied, and the whole block is kept.
			parser.mode = (parser.mode == 0) ? 1 : parser.mode;
			parser.supt_mode = hand_qos_common_ack.getGlobleQos().getQos().getSuptMode();
			parser.wan_rate_down = hand_qos_common_ack.getGlobleQos().getQos().getWanRateDown();
			parser.wan_rate_up = hand_qos_common_ack.getGlobleQos().getQos().getWanRateUp();
			parser.wan_reserved_down_percent = hand_qos_common_ack.getGlobleQos().getQos().getWanReservedDownPercent();
			parser.supt_dev_mod = hand_qos_common_ack.getGlobleQos().getSuptDevMod();
			parser.globleQosInfo = hand_qos_common_ack.getGlobleQos();
			LogUtil.v("Verbose", hand_qos_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1106Parser protocal0b06ParserProtoBuf(byte[] bytes) {
		// QoS acknowledgement: only err_code is read.
		Protocal1106Parser parser = new Protocal1106Parser();
		try {
			UcMHandQos.hand_qos_common_ack hand_qos_common_ack = UcMHandQos.hand_qos_common_ack.parseFrom(bytes);
			parser.resp_code = (short) hand_qos_common_ack.getErrCode();
			LogUtil.v("Verbose", hand_qos_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//家长控制获取信息
	public static Protocal1200Parser protocal0c00ParserProtoBuf(byte[] bytes) {
		// Each parental-control rule becomes an OlHostDev built with 7, with flag, MAC, days, time
		// description, restriction, URLs and URL limit type written straight to its fields. The
		// whole pc info block is kept as well.
		Protocal1200Parser parser = new Protocal1200Parser();
		try {
			UcMParentControl.parent_control_common_ack parent_control_common_ack = UcMParentControl.parent_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) parent_control_common_ack.getErrCode();
			parser.info = parent_control_common_ack.getPcInfo();
			int ruleCount = parent_control_common_ack.getPcInfo().getRuleCount();
			ArrayList<OlHostDev> olHostDevs = new ArrayList<OlHostDev>();
			OlHostDev olHostDev = null;
			for (int i = 0; i < ruleCount; i++) {
				olHostDev = new OlHostDev(7);
				olHostDev.pc_flag = parent_control_common_ack.getPcInfo().getRule(i).getPcFlag();
				olHostDev.mac = parent_control_common_ack.getPcInfo().getRule(i).getMac();
				olHostDev.days = parent_control_common_ack.getPcInfo().getRule(i).getDays();
				olHostDev.time_desc = parent_control_common_ack.getPcInfo().getRule(i).getTimeDesc();
				olHostDev.restricted = parent_control_common_ack.getPcInfo().getRule(i).getRestricted();
				olHostDev.urls = parent_control_common_ack.getPcInfo().getRule(i).getUrls();
				olHostDev.url_limit_type = parent_control_common_ack.getPcInfo().getRule(i).getUrlLimitType();
				// A blank name goes through setHost_alias with the localized unknown string. A
				// real name is written straight to the host_alias field, without the setter.
				if (parent_control_common_ack.getPcInfo().getRule(i).getDevName().isEmpty() || Pattern
								.matches("^[\\s]+$", parent_control_common_ack.getPcInfo().getRule(i).getDevName())) {
					olHostDev.setHost_alias(NetWorkUtils.getInstence().getMain().getResources().getString(R.string.unknown_product));
				} else {
					olHostDev.host_alias = parent_control_common_ack.getPcInfo().getRule(i).getDevName();
				}
				olHostDevs.add(olHostDev);
			}
			parser.ruleArray = olHostDevs;
			LogUtil.v("verbose", parent_control_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1201Parser protocal0c01ParserProtoBuf(byte[] bytes) {
		// Parental-control acknowledgement: only err_code is read.
		Protocal1201Parser parser = new Protocal1201Parser();
		try {
			UcMParentControl.parent_control_common_ack parent_control_common_ack = UcMParentControl.parent_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) parent_control_common_ack.getErrCode();
			LogUtil.v("verbose", parent_control_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	//获取黑白名单设置
	public static Protocal1202Parser protocal0c02ParserProtoBuf(byte[] bytes) {
		// Copies err_code and the list limit type of the parental-control lists.
		Protocal1202Parser parser = new Protocal1202Parser();
		try {
			UcMParentControl.parent_control_common_ack parent_control_common_ack = UcMParentControl.parent_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) parent_control_common_ack.getErrCode();
			parser.limit_type = parent_control_common_ack.getListLimitTypeInfo().getListLimitType();
			LogUtil.v("verbose", parent_control_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	//获取安全中心
	public static Protocal1300Parser protocal0d00ParserProtoBuf(byte[] bytes) {
		// Copies four check statuses directly. The 5 GHz password status is read only when
		// present; otherwise the local marker value is used.
		Protocal1300Parser parser = new Protocal1300Parser();
		try {
			UcMSafeCheck.safe_check_common_ack safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(bytes);
			parser.resp_code = (short) safe_check_common_ack.getErrCode();
			parser.auth_pwd_sta = safe_check_common_ack.getResult().getAuthPwdSta();
			parser.ddos_attack_sta = safe_check_common_ack.getResult().getDdosAttackSta();
			parser.dns_hijack_sta = safe_check_common_ack.getResult().getDnsHijackSta();
			parser.wifi_24_pwd_sta = safe_check_common_ack.getResult().getWifi24PwdSta();
			if (safe_check_common_ack.getResult().hasWifi50PwdSta())
				parser.wifi_50_pwd_sta = safe_check_common_ack.getResult().getWifi50PwdSta();
			else
				parser.wifi_50_pwd_sta = 4; //内部自己定的一个标识符,4表示空
			LogUtil.v("Verbose", safe_check_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1301Parser protocal0d01ParserProtoBuf(byte[] bytes) {
		// Safety-check acknowledgement: only err_code is read.
		Protocal1301Parser parser = new Protocal1301Parser();
		try {
			UcMSafeCheck.safe_check_common_ack safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(bytes);
			parser.resp_code = (short) safe_check_common_ack.getErrCode();
			LogUtil.v("Verbose", safe_check_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1302Parser protocal0d02ParserProtoBuf(byte[] bytes) {
		// Copies err_code and stores the guard sub-message whole through its setter.
		Protocal1302Parser parser = new Protocal1302Parser();
		try {
			UcMSafeCheck.safe_check_common_ack safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(bytes);
			parser.resp_code = (short) safe_check_common_ack.getErrCode();
			parser.setGuard_info(safe_check_common_ack.getGuard());
			LogUtil.v("Verbose", safe_check_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1303Parser protocal0d03ParserProtoBuf(byte[] bytes) {
		// Safety-check acknowledgement: only err_code is read.
		Protocal1303Parser parser = new Protocal1303Parser();
		try {
			UcMSafeCheck.safe_check_common_ack safe_check_common_ack = UcMSafeCheck.safe_check_common_ack.parseFrom(bytes);
			parser.resp_code = (short) safe_check_common_ack.getErrCode();
			LogUtil.v("Verbose", safe_check_common_ack.toString());
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1500Parser protocal0f00ParserProtoBuf(byte[] bytes) {
		// Keeps the time list and app list as protobuf lists. maxEtCnt is set only when present.
		// URL groups are copied into UrlGroup and UrlInfo objects in reply order, and the raw URL
		// list is also stored, so urlGroupList and urlGroupsList hold the same groups in two
		// forms.
		Protocal1500Parser parser = new Protocal1500Parser();
		try {
			UcMLoveControl.love_control_common_ack love_control_common_ack = UcMLoveControl.love_control_common_ack.parseFrom(bytes);
			LogUtil.v("Verbose", love_control_common_ack.toString());
			parser.resp_code = (short) love_control_common_ack.getErrCode();
			parser.timeList = love_control_common_ack.getTimeList();
			parser.appInfoList = love_control_common_ack.getAppList();

			if (love_control_common_ack.hasMaxEtCnt())
				parser.maxEtCnt = love_control_common_ack.getMaxEtCnt();
			int urlCount = love_control_common_ack.getUrlList().size();
			List<UcMLoveControl.url_group> url_group = love_control_common_ack.getUrlList();
			ArrayList<Protocal1500Parser.UrlGroup> urlGroups = new ArrayList<Protocal1500Parser.UrlGroup>();
			Protocal1500Parser.UrlGroup urlGroup = null;
			for (int i = 0; i < urlCount; i++) {
				// The parser.new syntax is required because UrlGroup and UrlInfo are inner classes
				// that need a Protocal1500Parser instance.
				urlGroup = parser.new UrlGroup();
				urlGroup.id = url_group.get(i).getId();
				urlGroup.name = url_group.get(i).getName();
				urlGroup.is_static = url_group.get(i).getIsStatic();
				urlGroup.switch_on = url_group.get(i).getSwitchOn();
				List<UcMLoveControl.url_info> urlInfos = url_group.get(i).getUrlList();
				ArrayList<Protocal1500Parser.UrlInfo> infos = new ArrayList<Protocal1500Parser.UrlInfo>();
				Protocal1500Parser.UrlInfo urlInfo;
				for (int j = 0; j < url_group.get(i).getUrlList().size(); j++) {
					urlInfo = parser.new UrlInfo();
					urlInfo.url_desc = urlInfos.get(j).getUrlDesc();
					urlInfo.url_name = urlInfos.get(j).getUrlName();
					urlInfo.url_path = urlInfos.get(j).getUrlPath();
					infos.add(urlInfo);
				}
				urlGroup.urlInfoList = infos;
				urlGroups.add(urlGroup);
			}
			parser.urlGroupList = urlGroups;
			parser.urlGroupsList = love_control_common_ack.getUrlList();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1501Parser protocal0f01ParserProtoBuf(byte[] bytes) {
		// Love-control acknowledgement: only err_code is read, without logging.
		Protocal1501Parser parser = new Protocal1501Parser();
		try {
			UcMLoveControl.love_control_common_ack love_control_common_ack = UcMLoveControl.love_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) love_control_common_ack.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1502Parser protocal0f02ParserProtoBuf(byte[] bytes) {
		// Love-control acknowledgement: only err_code is read.
		Protocal1502Parser parser = new Protocal1502Parser();
		try {
			UcMLoveControl.love_control_common_ack love_control_common_ack = UcMLoveControl.love_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) love_control_common_ack.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1503Parser protocal0f03ParserProtoBuf(byte[] bytes) {
		// Love-control acknowledgement: only err_code is read.
		Protocal1503Parser parser = new Protocal1503Parser();
		try {
			UcMLoveControl.love_control_common_ack love_control_common_ack = UcMLoveControl.love_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) love_control_common_ack.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1504Parser protocal0f04ParserProtoBuf(byte[] bytes) {
		// Love-control acknowledgement: only err_code is read.
		Protocal1504Parser parser = new Protocal1504Parser();
		try {
			UcMLoveControl.love_control_common_ack love_control_common_ack = UcMLoveControl.love_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) love_control_common_ack.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1505Parser protocal0f05ParserProtoBuf(byte[] bytes) {
		// Love-control acknowledgement: only err_code is read.
		Protocal1505Parser parser = new Protocal1505Parser();
		try {
			UcMLoveControl.love_control_common_ack love_control_common_ack = UcMLoveControl.love_control_common_ack.parseFrom(bytes);
			parser.resp_code = (short) love_control_common_ack.getErrCode();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	//以下接口:前4字节为响应码,其后为protobuf数据
	public static Protocal1600Parser protocal1000ParserProtoBuf(byte[] bytes) {
		Protocal1600Parser parser = new Protocal1600Parser();
		// The reply must hold at least four bytes. The header int is read with the flag false, as
		// in every header read below, and narrowed to short; for example 0x00010002 becomes 2. The
		// header is read outside the try, so resp_code is set even when the body fails.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			// subBytes(bytes, 4) takes everything after the header. An empty remainder parses as a
			// message with every field at its default.
			BasicInfo.IsSuit isSuit = BasicInfo.IsSuit.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setIsSuit(isSuit);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1601Parser protocal1001ParserProtoBuf(byte[] bytes) {
		// Header only: the response code is taken from the first four bytes, and any body is
		// ignored.
		Protocal1601Parser parser = new Protocal1601Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1602Parser protocal1002ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes, narrowed to short.
		Protocal1602Parser parser = new Protocal1602Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1603Parser protocal1003ParserProtoBuf(byte[] bytes) {
		// Header only: bytes after the four-byte code are not read.
		Protocal1603Parser parser = new Protocal1603Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1604Parser protocal1004ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1604Parser parser = new Protocal1604Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	//mesh id的获取
	public static Protocal1605Parser protocal1005ParserProtoBuf(byte[] bytes) {
		Protocal1605Parser parser = new Protocal1605Parser();
		// The header code is set first. The mesh-id body is then parsed and stored whole, and a
		// body failure leaves the mesh-id info unset.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			BasicInfo.MeshIdInfo meshIdInfo = BasicInfo.MeshIdInfo.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setMeshIdInfo(meshIdInfo);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1606Parser protocal1006ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1606Parser parser = new Protocal1606Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	//获取mesh拓扑
	public static Protocal1700Parser protocal1100ParserProtoBuf(byte[] bytes) {
		Protocal1700Parser parser = new Protocal1700Parser();
		// The header gives resp_code. The mesh node list after it is stored whole through
		// setMeshNodeList when it parses.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;

		try {
			Node.MeshNodeList meshNodeList = Node.MeshNodeList.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setMeshNodeList(meshNodeList);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1701Parser protocal1101ParserProtoBuf(byte[] bytes) {
		// Header only: any body is ignored.
		Protocal1701Parser parser = new Protocal1701Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1702Parser protocal1102ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1702Parser parser = new Protocal1702Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1703Parser protocal1103ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1703Parser parser = new Protocal1703Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1704Parser protocal1104ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1704Parser parser = new Protocal1704Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1705Parser protocal1105ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1705Parser parser = new Protocal1705Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	//升级包信息获取
	public static Protocal1706Parser protocal1106ParserProtoBuf(byte[] bytes) {
		Protocal1706Parser parser = new Protocal1706Parser();
		// The header code is set first. The multi-upgrade info body is then stored whole, or left
		// unset if it fails to parse.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			UcMOlUpgrade.fw_multi_upgrade_info_t infoT = UcMOlUpgrade.fw_multi_upgrade_info_t.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setFw_multi_upgrade_info_t(infoT);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1707Parser protocal1107ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1707Parser parser = new Protocal1707Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1708Parser protocal1108ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1708Parser parser = new Protocal1708Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	//查询所有外网口状态
	public static Protocal1800Parser protocal1200ParserProtoBuf(byte[] bytes) {
		Protocal1800Parser parser = new Protocal1800Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			// Each WAN entry is copied into a new WanPortStatus (index, mode, IP, mask, gateway
			// and both DNS servers) and added in reply order. A body failure leaves no ports
			// added, while resp_code is already set from the header.
			Wan.WanStatus wanStatus = Wan.WanStatus.parseFrom(BytesUtils.subBytes(bytes, 4));
			int wanCount = wanStatus.getWanCount();
			for (int i = 0; i < wanCount; i++) {
				Protocal1800Parser.WanPortStatus wanPortStatus = new Protocal1800Parser.WanPortStatus();
				wanPortStatus.setIdx(wanStatus.getWanList().get(i).getIdx());
				wanPortStatus.setMode(wanStatus.getWanList().get(i).getMode());
				wanPortStatus.setIpaddr(wanStatus.getWanList().get(i).getIpaddr());
				wanPortStatus.setMask(wanStatus.getWanList().get(i).getMask());
				wanPortStatus.setGateway(wanStatus.getWanList().get(i).getGateway());
				wanPortStatus.setDns1(wanStatus.getWanList().get(i).getDns1());
				wanPortStatus.setDns2(wanStatus.getWanList().get(i).getDns2());
				parser.addWan(wanPortStatus);
			}
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1801Parser protocal1201ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1801Parser parser = new Protocal1801Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}

	public static Protocal1802Parser protocal1202ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The WAN configuration body is stored whole through
		// setWanCfg.
		Protocal1802Parser parser = new Protocal1802Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wan.WanCfg wanCfg = Wan.WanCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setWanCfg(wanCfg);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal1803Parser protocal1203ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The WAN connection type body is stored whole.
		Protocal1803Parser parser = new Protocal1803Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wan.WanConnType connType = Wan.WanConnType.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setWanConnType(connType);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	//查询某个外网口网络诊断
	public static Protocal1804Parser protocal1204ParserProtoBuf(byte[] bytes) {
		Protocal1804Parser parser = new Protocal1804Parser();
		// The header gives resp_code. The WAN diagnosis body is stored whole through setnWanDiag.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wan.nWanDiag wanDiag = Wan.nWanDiag.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setnWanDiag(wanDiag);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1805Parser protocal1205ParserProtoBuf(byte[] bytes) {
		// Same body type as protocal1202ParserProtoBuf: the WAN configuration is stored whole
		// after the header code.
		Protocal1805Parser parser = new Protocal1805Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wan.WanCfg wanCfg = Wan.WanCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setWanCfg(wanCfg);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1806Parser protocal1206ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1806Parser parser = new Protocal1806Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1807Parser protocal1207ParserProtoBuf(byte[] bytes) {
		Protocal1807Parser parser = new Protocal1807Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wan.WanPortPower wanPortPower = Wan.WanPortPower.parseFrom(BytesUtils.subBytes(bytes, 4));
			// The port power status is copied only when present, so a body without it leaves the
			// parser's default.
			if (wanPortPower.hasStatus())
				parser.status = wanPortPower.getStatus();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	//查询某个外网口带宽
	public static Protocal1808Parser protocal1208ParserProtoBuf(byte[] bytes) {
		Protocal1808Parser parser = new Protocal1808Parser();
		// The header gives resp_code. The WAN rate body is stored whole through setWanRate.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wan.WanRate wanRate = Wan.WanRate.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setWanRate(wanRate);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1900Parser protocal1300ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1900Parser parser = new Protocal1900Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal1901Parser protocal1301ParserProtoBuf(byte[] bytes) {
		Protocal1901Parser parser = new Protocal1901Parser();
		// The header gives resp_code. The full wireless configuration body is stored whole.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wlan.WlanCfgAll wlanCfgAll = Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setWlanCfgAll(wlanCfgAll);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1902Parser protocal1302ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1902Parser parser = new Protocal1902Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}

	public static Protocal1903Parser protocal1303ParserProtoBuf(byte[] bytes) {
		// Same body type as protocal1301ParserProtoBuf: the full wireless configuration is stored
		// after the header code.
		Protocal1903Parser parser = new Protocal1903Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wlan.WlanCfgAll wlanCfgAll = Wlan.WlanCfgAll.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setWlanCfgAll(wlanCfgAll);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	//获取所有无线漫游
	public static Protocal1904Parser protocal1304ParserProtoBuf(byte[] bytes) {
		Protocal1904Parser parser = new Protocal1904Parser();
		// The header gives resp_code. The wireless roaming body is stored whole through
		// setWlanRoaming.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Wlan.WlanRoaming wlanRoaming = Wlan.WlanRoaming.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setWlanRoaming(wlanRoaming);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal1905Parser protocal1305ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal1905Parser parser = new Protocal1905Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	//路由器在线主机查询
	public static Protocal2000Parser protocal1400ParserProtoBuf(byte[] bytes) {
		Protocal2000Parser parser = new Protocal2000Parser();
		// The header gives resp_code. The online host lists body is stored whole through
		// setHostLists.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Onhosts.hostLists hostLists = Onhosts.hostLists.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setHostLists(hostLists);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2001Parser protocal1401ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2001Parser parser = new Protocal2001Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	//路由器在线主机设备标记接口
	public static Protocal2002Parser protocal1402ParserProtoBuf(byte[] bytes) {
		Protocal2002Parser parser = new Protocal2002Parser();
		// The header gives resp_code. The device mark list body is stored whole.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Onhosts.DeviceMarkList deviceMarkList = Onhosts.DeviceMarkList.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setDeviceMarkList(deviceMarkList);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	//获取黑白名单
	public static Protocal2100Parser protocal1500ParserProtoBuf(byte[] bytes) {
		Protocal2100Parser parser = new Protocal2100Parser();
		// The header gives resp_code. The MAC filter lists body is stored whole through
		// setMf_lists.
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Macfilter.mf_lists mf_lists = Macfilter.mf_lists.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setMf_lists(mf_lists);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2101Parser protocal1501ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2101Parser parser = new Protocal2101Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2200Parser protocal1600ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The time group body is stored whole.
		Protocal2200Parser parser = new Protocal2200Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Family.TimeGroup timeGroup = Family.TimeGroup.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setTimeGroup(timeGroup);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2201Parser protocal1601ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2201Parser parser = new Protocal2201Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2202Parser protocal1602ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The user group body is stored whole.
		Protocal2202Parser parser = new Protocal2202Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Family.UserGroup userGroup = Family.UserGroup.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setUserGroup(userGroup);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2203Parser protocal1603ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2203Parser parser = new Protocal2203Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2204Parser protocal1604ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The family group body is stored whole.
		Protocal2204Parser parser = new Protocal2204Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Family.familyGroup familyGroup = Family.familyGroup.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setFamilyGroup(familyGroup);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2205Parser protocal1605ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2205Parser parser = new Protocal2205Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2300Parser protocal1700ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The port-forward list body is stored whole.
		Protocal2300Parser parser = new Protocal2300Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.PortFwdList portFwdList = Advance.PortFwdList.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setPortFwdList(portFwdList);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2301Parser protocal1701ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2301Parser parser = new Protocal2301Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2302Parser protocal1702ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The UPnP configuration body is stored whole.
		Protocal2302Parser parser = new Protocal2302Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.UPnPCfg uPnPCfg = Advance.UPnPCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setuPnPCfg(uPnPCfg);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2303Parser protocal1703ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2303Parser parser = new Protocal2303Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2304Parser protocal1704ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The auto-maintenance body is stored whole.
		Protocal2304Parser parser = new Protocal2304Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.AutoMaint autoMaint = Advance.AutoMaint.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setAutoMaint(autoMaint);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2305Parser protocal1705ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2305Parser parser = new Protocal2305Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2306Parser protocal1706ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The DHCP configuration body is stored whole.
		Protocal2306Parser parser = new Protocal2306Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.DhcpCfg dhcpCfg = Advance.DhcpCfg.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setDhcpCfg(dhcpCfg);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2307Parser protocal1707ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2307Parser parser = new Protocal2307Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2308Parser protocal1708ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The QoS rule body is stored whole through setQosRule.
		Protocal2308Parser parser = new Protocal2308Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.QosRule qosRule = Advance.QosRule.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setQosRule(qosRule);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2309Parser protocal1709ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2309Parser parser = new Protocal2309Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2310Parser protocal170aParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The device-assistant body is stored whole.
		Protocal2310Parser parser = new Protocal2310Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.DeviceAssistant deviceAssistant = Advance.DeviceAssistant.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setDeviceAssistant(deviceAssistant);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}



	public static Protocal2311Parser protocal170bParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2311Parser parser = new Protocal2311Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2313Parser protocal170dParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The ElinkConfig body is stored whole.
		Protocal2313Parser parser = new Protocal2313Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.ElinkConfig elinkConfig = Advance.ElinkConfig.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setElinkConfig(elinkConfig);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2314Parser protocal170eParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2314Parser parser = new Protocal2314Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2315Parser protocal170fParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The high-device configuration body is stored whole.
		Protocal2315Parser parser = new Protocal2315Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.HighDeviceConfig highDeviceConfig = Advance.HighDeviceConfig.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setHighDeviceConfig(highDeviceConfig);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2316Parser protocal1710ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2316Parser parser = new Protocal2316Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2317Parser protocal1711ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The static route list body is stored whole.
		Protocal2317Parser parser = new Protocal2317Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.StaticRouterList staticRouterList = Advance.StaticRouterList.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setStaticRouterList(staticRouterList);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}



	public static Protocal2318Parser protocal1712ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2318Parser parser = new Protocal2318Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}

	public static Protocal2319Parser protocal1713ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The user web-auth configuration body is stored whole.
		Protocal2319Parser parser = new Protocal2319Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		try {
			Advance.UserWebAuthConfig userWebAuthConfig = Advance.UserWebAuthConfig.parseFrom(BytesUtils.subBytes(bytes, 4));
			parser.setUserWebAuthConfig(userWebAuthConfig);
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}



	public static Protocal2320Parser protocal1714ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2320Parser parser = new Protocal2320Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}


	public static Protocal2325Parser protocal1719ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2325Parser parser = new Protocal2325Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}

	public static Protocal2400Parser protocal1800ParserProtoBuf(byte[] bytes) {
		Protocal2400Parser parser = new Protocal2400Parser();
		try {
			// Unlike its neighbours, the header is read inside the try. The catch handles only
			// protobuf errors, so the resp_code outcome is the same as elsewhere. sta is copied
			// only when the login-status body has it.
			int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
			parser.resp_code = (short) resp_code;
			Device.LoginSta loginSta = Device.LoginSta.parseFrom(BytesUtils.subBytes(bytes, 4));
			if (loginSta.hasSta())
				parser.sta = loginSta.getSta();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}


	public static Protocal2401Parser protocal1801ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2401Parser parser = new Protocal2401Parser();
		int resp_code = BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		parser.resp_code = (short) resp_code;
		return parser;
	}

	private static void putDev(CmdRouterListAResult result, JSONObject devObject, boolean shared) {
		try {
			// Each optional key has its own default when absent: SN, PRODUCT and MARK become "",
			// STATE and TYPE 0, IP and MESH null, PORT -1 and BINDTIME 0. A key that is present
			// but has the wrong type throws, and the whole device is then skipped.
			String sn = devObject.has("SN") ? devObject.getString("SN") : "";
			String product = devObject.has("PRODUCT") ? devObject.getString("PRODUCT") : "";
			int state = devObject.has("STATE") ? devObject.getInt("STATE") : 0;
			int type = devObject.has("TYPE") ? devObject.getInt("TYPE") : 0;
			String ip = devObject.has("IP") ? devObject.getString("IP") : null;
			int port = devObject.has("PORT") ? devObject.getInt("PORT") : -1;
			HashMap<String, Object> features;
			// FEATURES gives a map holding "wifi" and/or "wifi-5g" entries, each an enabled flag
			// (non-zero enable) plus SSID. Without FEATURES the map is null, not empty. A present
			// wifi object lacking enable or ssid throws and drops the device.
			if (devObject.has("FEATURES")) {
				JSONObject featuresObject = devObject.getJSONObject("FEATURES");
				features = new HashMap<>();
				if (featuresObject.has("wifi")) {
					JSONObject wifiObject = featuresObject.getJSONObject("wifi");
					boolean enable = wifiObject.getInt("enable") != 0;
					String ssid = wifiObject.getString("ssid");
					features.put("wifi", new Protocal1Parser.WifiInfo(enable, ssid));
				}
				if (featuresObject.has("wifi-5g")) {
					JSONObject wifiObject = featuresObject.getJSONObject("wifi-5g");
					boolean enable = wifiObject.getInt("enable") != 0;
					String ssid = wifiObject.getString("ssid");
					features.put("wifi-5g", new Protocal1Parser.WifiInfo(enable, ssid));
				}
			} else {
				features = null;
			}
			String mesh = devObject.has("MESH") ? devObject.getString("MESH") : null;
			long bindTime = devObject.has("BINDTIME") ? devObject.getLong("BINDTIME") : 0L;
			String mark = devObject.has("MARK") ? devObject.getString("MARK") : "";
			// STATE is used as an ordinal into OnlineState.values(), so it must fall within that
			// enum's range. addDev runs only after every field was read without an exception.
			result.addDev(sn, product, CmdRouterListAResult.DevInfo.OnlineState.values()[state], type, features, ip, port, mesh, bindTime, shared,
					mark);
			//记录该mesh是否为共享设备
			if (mesh != null)
				SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, mesh, shared ? "1" : "0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	// G0 (module 0x1C): the first 4 bytes carry resp_code, the rest the reply message.
	public static Protocal2802Parser protocal1c02ParserProtoBuf(byte[] bytes) {
		// The header code is set before the body is parsed. The topology body is stored in
		// g0NodeList when it parses and stays unset otherwise.
		Protocal2802Parser parser = new Protocal2802Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		try {
			parser.g0NodeList = G0.TOPOLOGY_INFO.parseFrom(BytesUtils.subBytes(bytes, 4));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal2803Parser protocal1c03ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2803Parser parser = new Protocal2803Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2804Parser protocal1c04ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The ROUTE_INFO body goes into router_info when it parses.
		Protocal2804Parser parser = new Protocal2804Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		try {
			parser.router_info = G0.ROUTE_INFO.parseFrom(BytesUtils.subBytes(bytes, 4));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal2805Parser protocal1c05ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2805Parser parser = new Protocal2805Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2806Parser protocal1c06ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2806Parser parser = new Protocal2806Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2807Parser protocal1c07ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2807Parser parser = new Protocal2807Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2808Parser protocal1c08ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The AP_MANAGE body goes into ap_manage when it parses.
		Protocal2808Parser parser = new Protocal2808Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		try {
			parser.ap_manage = G0.AP_MANAGE.parseFrom(BytesUtils.subBytes(bytes, 4));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal2809Parser protocal1c09ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2809Parser parser = new Protocal2809Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2810Parser protocal1c0aParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2810Parser parser = new Protocal2810Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2811Parser protocal1c0bParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2811Parser parser = new Protocal2811Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2812Parser protocal1c0cParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The USR_LIST_INFO body goes into usr_list_info when it
		// parses.
		Protocal2812Parser parser = new Protocal2812Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		try {
			parser.usr_list_info = G0.USR_LIST_INFO.parseFrom(BytesUtils.subBytes(bytes, 4));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal2813Parser protocal1c0dParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2813Parser parser = new Protocal2813Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2814Parser protocal1c0eParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2814Parser parser = new Protocal2814Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2815Parser protocal1c0fParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2815Parser parser = new Protocal2815Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2816Parser protocal1c10ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2816Parser parser = new Protocal2816Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2817Parser protocal1c11ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes.
		Protocal2817Parser parser = new Protocal2817Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}

	public static Protocal2818Parser protocal1c12ParserProtoBuf(byte[] bytes) {
		// The header gives resp_code. The PORT_FWD_LIST body goes into port_fwd_list when it
		// parses.
		Protocal2818Parser parser = new Protocal2818Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		try {
			parser.port_fwd_list = G0.PORT_FWD_LIST.parseFrom(BytesUtils.subBytes(bytes, 4));
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return parser;
	}

	public static Protocal2819Parser protocal1c13ParserProtoBuf(byte[] bytes) {
		// Header only: resp_code from the first four bytes; any body is ignored.
		Protocal2819Parser parser = new Protocal2819Parser();
		parser.resp_code = (short) BytesUtils.bytesToInt(BytesUtils.subBytes(bytes, 0, 4), false);
		return parser;
	}
}
