/*
 * Turns a received body into a BaseResult by choosing a parser from the message type. parser sends
 * the cloud message types to parseCloudMessage, which finds a static parseMsg method of this class
 * by reflection, named from the decimal type. It sends type 213 to parseDirectInfo, which finds a
 * NetParser method named from the hex request type. Each parseMsg method does one of three things:
 * reads TLV records through TlvUtils, reads JSON fields directly, or hands a string to a NetParser
 * cmd parser. Reflection failures are printed and give null, so callers get null for any type with
 * no matching method.
 */
package com.renrorex.router.network.net.data.netutil;

import android.util.Xml;

import com.renrorex.router.network.net.LogUtil;
import com.renrorex.router.network.net.NetParser;
import com.renrorex.router.network.net.Utils;
import com.renrorex.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.renrorex.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.renrorex.router.network.net.cloud.CmdAppEncryptAResult;
import com.renrorex.router.network.net.cloud.CmdAppEncryptLResult;
import com.renrorex.router.network.net.cloud.CmdAppNewVerAResult;
import com.renrorex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.renrorex.router.network.net.cloud.CmdNotificatonResult;
import com.renrorex.router.network.net.cloud.CmdRouterListAResult;
import com.renrorex.router.network.net.cloud.CmdSharedAccountsResult;
import com.renrorex.router.network.net.cloud.CmdWhereRouteAResult;
import com.renrorex.router.network.net.cloud.Tlv;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.renrorex.router.network.net.data.protocal.body.CmdFailParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.apache.http.util.EncodingUtils;
import org.json.JSONObject;

public class MessageParser {

    /**
     * The method name is "parseMsg" plus the decimal message type, so for example 202 resolves to
     * parseMsg202.
     */
    public static BaseResult parseCloudMessage(short messageType, byte[] requestBytes) {
        BaseResult baseResult = null;
        try {
            // The UTF-8 decoding here is used only for the verbose log; the parser receives the
            // raw bytes.
            String assTags = EncodingUtils.getString(
                    requestBytes, Xml.Encoding.UTF_8.toString());
            LogUtil.v("MessageParser", assTags);
            Method method = MessageParser.class.getDeclaredMethod("parseMsg" + messageType, new Class<?>[]{byte[].class});
            // The receiver argument is ignored for a static method. An exception thrown inside the
            // parser arrives wrapped in InvocationTargetException, is printed, and the result
            // stays null.
            baseResult = (BaseResult) method.invoke(MessageParser.class, new Object[]{requestBytes});

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return baseResult;
    }

    /**
     * The method looked up on NetParser embeds the text of Utils.formatHex(id), which is the same
     * text logged on the next line.
     */
    public static BaseResult parseDirectInfo(short id, byte[] requestBytes) {
        BaseResult pojo = null;

        try {
            String assTags = EncodingUtils.getString(
                    requestBytes, Xml.Encoding.UTF_8.toString());
            LogUtil.v("MessageParser", assTags);
            Method method = NetParser.class.getDeclaredMethod("protocal" + Utils.formatHex(id) + "ParserProtoBuf", new Class<?>[]{byte[].class});
            LogUtil.v("id", Utils.formatHex(id));
            pojo = (BaseResult) method.invoke(NetParser.class, new Object[]{requestBytes});
            // The cast means a direct result must be a BaseProtoBufParser; its resp_code is logged
            // at error level.
            if (pojo != null) {
                LogUtil.e("parseDirectInfo", ((BaseProtoBufParser) pojo).resp_code + "");
            }

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return pojo;
    }

    /**
     * Reads the MESH, SN and IP strings and the PORT integer. A missing key or bad JSON is
     * printed, not thrown, and the object is still returned with the fields set before the
     * failure. For example, JSON lacking "IP" leaves mesh and sn set while ip and port keep their
     * defaults.
     */
    public static CmdFailParser parseMsg1(byte[] requestBytes) {
        CmdFailParser cmdParser = new CmdFailParser();
        String assTags = EncodingUtils.getString(
                requestBytes, Xml.Encoding.UTF_8.toString());
        try {
            JSONObject jo = new JSONObject(assTags);
            cmdParser.setMesh(jo.getString("MESH"));
            cmdParser.setSn(jo.getString("SN"));
            cmdParser.setIp(jo.getString("IP"));
            cmdParser.setPort(jo.getInt("PORT"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        return cmdParser;
    }

    public static CmdAppCloudAuthAResult parseMsg15(byte[] requestBytes) {
        // The body is a list of TLV records, and only the one of type TLV_RAND_TYPE is kept.
        // randNum is null when that record is absent.
        HashMap<Tlv.TlvType, Tlv> map = TlvUtils.parseByteArrayToTlvs(requestBytes);
        Tlv randNum = map.get(Tlv.TlvType.TLV_RAND_TYPE);
        CmdAppCloudAuthAResult result = new CmdAppCloudAuthAResult();
        result.randNum = randNum;
        return result;
    }

    public static CmdAppCloudAuthLResult parseMsg17(byte[] requestBytes) {
        // new String decodes with the platform default charset; the same holds for each of the
        // NetParser hand-offs below.
        return NetParser.cmd17ParserJson(new String(requestBytes));
    }

    public static CmdAppEncryptAResult parseMsg19(byte[] requestBytes) {
        HashMap<Tlv.TlvType, Tlv> map = TlvUtils.parseByteArrayToTlvs(requestBytes);
        Tlv randNum = map.get(Tlv.TlvType.TLV_RAND_TYPE);
        CmdAppEncryptAResult result = new CmdAppEncryptAResult();
        result.randNum = randNum;
        return result;
    }

    public static CmdRouterListAResult parseMsg202(byte[] requestBytes) {
        return NetParser.cmd202ParserJson(new String(requestBytes));
    }

    public static CmdAppEncryptLResult parseMsg21(byte[] requestBytes) {
        return NetParser.cmd21ParserJson(new String(requestBytes));
    }

    public static CmdWhereRouteAResult parseMsg233(byte[] requestBytes) {
        return NetParser.cmd233ParserJson(new String(requestBytes));
    }

    public static CmdAppNewVerAResult parseMsg262(byte[] requestBytes) {
        return NetParser.cmd262ParserJson(new String(requestBytes));
    }

    public static CmdNotificatonResult parseMsg283(byte[] requestBytes) {
        return NetParser.cmd283ParserJson(new String(requestBytes));
    }

    public static CmdAppPartyLoginAuthResult parseMsg298(byte[] requestBytes) {
        return NetParser.cmd298ParserJson(new String(requestBytes));
    }

    public static CmdSharedAccountsResult parseMsg333(byte[] requestBytes) {
        return NetParser.cmd333ParserJson(new String(requestBytes));
    }

    /**
     * requestType matters only for message type 213. Any type outside the listed cases returns
     * null without parsing.
     */
    public static BaseResult parser(byte[] requestBytes, short requestType,
                                    short messageType) {
        BaseResult baseResult = null;
        switch (messageType) {
            case 1:
            case 15:
            case 17:
            case 19:
            case 21:
            case 202:
            case 233:
            case 262:// 请求/app/new/version 自查更新是否有新版本信息 A
            case 268:
            case 283:
            case 298:
            case 333:
                // The cloud types are parsed by message type alone.
                baseResult = parseCloudMessage(messageType, requestBytes);
                break;
            case 213:
                baseResult = parseDirectInfo(requestType, requestBytes);
                // Logs only when the direct parse returned a result.
                if (baseResult != null) {
                    LogUtil.e("BaseResult", ((BaseProtoBufParser) baseResult).resp_code + "");
                }
                break;
            default:
                break;
        }
        return baseResult;
    }
}
