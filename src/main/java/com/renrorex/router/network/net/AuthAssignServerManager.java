/*
 * Runs a step-by-step handshake with the assign server as a state machine. Each step sends one
 * request through the shared IRequestService, stores what the reply yields, advances mCurrentState
 * and re-enters doAuth, until AUTH_SUCCESS calls the listener. Account mode fetches a random
 * number, sends an encrypted user-name TLV plus an MD5 proof of the derived key, and then
 * optionally registers for push. Version mode derives a key from a server random number and sends
 * its MD5 proof. The state persists in the singleton, so a later call resumes from it or succeeds
 * at once.
 */
package com.renrorex.router.network.net;

import com.renrorex.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.renrorex.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.renrorex.router.network.net.cloud.CmdAppEncryptAResult;
import com.renrorex.router.network.net.cloud.CmdAppEncryptLResult;
import com.renrorex.router.network.net.cloud.Tlv;
import com.renrorex.router.network.net.data.CloudICompletionListener;
import com.renrorex.router.network.net.data.ICompletionListener;
import com.renrorex.router.network.net.data.protocal.BaseResult;
import com.renrorex.router.network.net.socket.IRequestService;
import com.renrorex.router.network.net.socket.SocketManagerAssignServer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthAssignServerManager {

    private static AuthAssignServerManager sInstance;
    private IRequestService mRequestService;
    /**
     * Random number from the account query reply. generateAppKey mixes it into the session key, so
     * doCmdAppAuthQ must succeed before doCmdAppAuthK runs.
     */
    private byte[] mRandNum;
    private AuthMode mMode;

    /**
     * Starts at NOT_AUTH and is moved only by the step callbacks, resetAuthState and setAuthState.
     * Once it reaches AUTH_SUCCESS, every doAuth call reports success without sending a request.
     */
    private AuthState mCurrentState = AuthState.NOT_AUTH;

    /**
     * Version-mode key and iv. doCmdAppVerAuthQ fills them in and doCmdAppVerAuthK reads them,
     * failing with -1 while either is still null.
     */
    public static byte[] evp_ver_key;
    public static byte[] evp_ver_iv;
    /**
     * When true, a successful account key step goes to PUSH_REGISTE before success; when false, it
     * goes straight to AUTH_SUCCESS.
     */
    private boolean hasPush;

    /**
     * 是否自动注册
     */
    private boolean isAutoRegiste;

    private AuthAssignServerManager() {
        init();
    }

    public static AuthAssignServerManager getInstance() {
        if (sInstance == null) {
            synchronized (AuthAssignServerManager.class) {
                if (sInstance == null) {
                    sInstance = new AuthAssignServerManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * <p>鉴权的主要流程，各阶段成功会继续调用doAuth()方法开始后续流程，直到到达成功状态AuthState.AUTH_SUCCESS。
     * </p>
     */
    private void doAuth(AuthMode mode, final OnAuthSuccessListener listener) {
        // Kept for getAuthMode. The switch below picks the next request from the stored state
        // together with this mode.
        mMode = mode;
        switch (mCurrentState) {
            case NOT_AUTH: {
                // A null mode matches neither branch, so nothing is sent and the listener is never
                // called.
                if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
                    doCmdAppAuthQ(mode, listener);
                } else if (AuthMode.VERSION_AUTH == mode) {
                    doCmdAppVerAuthQ(mode, listener);
                }
            }
            break;

            case KEY_GENERATED: {
                if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
                    doCmdAppAuthK(mode, listener);
                } else {
                    // The state was left by the other mode, so the socket is reset and the switch
                    // is entered again with whatever mCurrentState holds after the reset.
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mode, listener);
                }
            }
            break;

            case VER_KEY_GENERATED: {
                if (AuthMode.VERSION_AUTH == mode) {
                    doCmdAppVerAuthK(mode, listener);
                } else {
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mode, listener);
                }
            }
            break;

            case PUSH_REGISTE: {
                if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
                    doCmdPushResgiste(mode, listener);
                } else {
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mode, listener);
                }
            }
            break;

            case AUTH_SUCCESS: {
                // Only this branch checks the listener for null; every failure path calls it
                // directly, so callers need to pass one.
                if (listener != null) {
                    listener.onAuthSuccess();
                }
            }
            break;

            default:
                break;
        }
    }

    private void doCmdPushResgiste(final AuthMode mode, final OnAuthSuccessListener listener) {
        // Sends the user name, the push token, the literal platform "Android", the language and
        // location string, and "1" or "0" for auto-registration. Success finishes the handshake.
        mRequestService.pushRegister(mode, NetWorkUtils.getInstence().getUserName(),
                NetWorkUtils.getInstence().getPushToken(),
                "Android",
                Utils.getLanguageAndLocation(),
                isAutoRegiste ? "1" : "0",
                new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        //注册成功
                        LogUtil.v("hhhhhhhhhhhhh", "注册成功 int = " + (isAutoRegiste ? "1" : "0"));

                        mCurrentState = AuthState.AUTH_SUCCESS;
                        doAuth(mode, listener);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        listener.onAuthFailed(errorCode);
                    }
                });
    }

    private void doCmdAppVerAuthK(final AuthMode mode, final OnAuthSuccessListener listener) {
        // Needs the version key and iv from doCmdAppVerAuthQ; without them the step fails with -1
        // and sends nothing.
        if (evp_ver_key == null || evp_ver_iv == null) {
            listener.onAuthFailed(-1);
            return;
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The proof is MD5(key, iv, salt), where the salt is "xsalt" passed through
        // fillDataToLength with length 8. Only this 16-byte digest is sent, wrapped in an AES_MD5
        // TLV.
        md5.update(evp_ver_key);
        md5.update(evp_ver_iv);
        md5.update(BytesUtils.fillDataToLength("xsalt".getBytes(), 8));
        byte[] evpKeyIv = md5.digest();
        Tlv aesTlv = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, evpKeyIv);
        byte[] cmdVerAuthK = aesTlv.toTlvByteArray();
        mRequestService.cloudAppEncryptK(cmdVerAuthK, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptLResult cloudResult = (CmdAppEncryptLResult) result;
                // Compression and encryption for later traffic on the assign-server socket follow
                // what the server answered here.
                SocketManagerAssignServer.getInstance().setCompress(cloudResult.compress);
                SocketManagerAssignServer.getInstance().setEncrypt(cloudResult.encrypt);

                mCurrentState = AuthState.AUTH_SUCCESS;
                doAuth(mode, listener);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.onAuthFailed(errorCode);
            }
        });
    }

    private void doCmdAppVerAuthQ(final AuthMode mode, final OnAuthSuccessListener listener) {
        mRequestService.cloudAppEncryptQ(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptAResult cloudResult = (CmdAppEncryptAResult) result;

                String magicKey = "MAGIC_KEY_PLACEHOLDER";
                // The key material is the fixed constant's bytes followed by the server's random
                // number. EVP_BytesToKey_Internal turns it into a key and iv pair, which is kept
                // in the static fields.
                byte[] key = BytesUtils.byteArrayJoin(magicKey.getBytes(), cloudResult.randNum.getValue());
                byte[][] keyIv = EncryptUtils.EVP_BytesToKey_Internal(key);
                evp_ver_key = keyIv[0];
                evp_ver_iv = keyIv[1];

                mCurrentState = AuthState.VER_KEY_GENERATED;
                doAuth(mode, listener);
            }

            @Override
            public void onFailure(int errorCode) {
                listener.onAuthFailed(errorCode);
            }
        });
    }

    private void doCmdAppAuthK(final AuthMode mode, final OnAuthSuccessListener listener) {

        // Session key and iv derived from the constant, mRandNum, the user name and the password.
        // They are never sent; only their MD5 proof below is.
        final byte[][] bytes = generateAppKey();
        final byte[] key = bytes[0];
        final byte[] iv = bytes[1];

        //cmdAppAuthK name
        byte[][] bytes2 = EncryptUtils.EVP_BytesToKey("MAGIC_KEY_PLACEHOLDER".getBytes());
        final byte[] key2 = bytes2[0];
        final byte[] iv2 = bytes2[1];
        // The user name is encrypted with a key derived from the constant alone, not from the
        // session key, so this part does not depend on the random number.
        byte[] encrypt = EncryptUtils.encrypt(NetWorkUtils.getInstence().getUserName().getBytes(), key2, iv2);
        Tlv tlv = new Tlv(Tlv.TlvType.TLV_NAME_TYPE, encrypt);
        byte[] nameTlvBytes = tlv.toTlvByteArray();

        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md5.update(key);
        md5.update(iv);
        md5.update(BytesUtils.fillDataToLength("xsalt".getBytes(), 8));
        final byte[] digest = md5.digest();
        Tlv tlv2 = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, digest);
        byte[] aes = tlv2.toTlvByteArray();

        // The request body is the name TLV followed directly by the AES_MD5 TLV, in that order.
        byte[] cmdAppAuthKTlv = BytesUtils.byteArrayJoin(nameTlvBytes, aes);
        mRequestService.cloudAppCloudAuthK(cmdAppAuthKTlv, new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d("rememberAccount", "cloudAuthK + ");
                MessageDigest md5 = null;
                try {
                    md5 = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                // The sent digest and the MD5 of that digest are only logged and not used further.
                md5.update(digest);
                LogUtil.e("cmdAppAuthKTlv", BytesUtils.bytesToHexString(digest));
                LogUtil.e("authkey", BytesUtils.bytesToHexString(md5.digest()));

                CmdAppCloudAuthLResult cloudResult = (CmdAppCloudAuthLResult) result;
                SocketManagerAssignServer.getInstance().setCompress(cloudResult.compress);
                SocketManagerAssignServer.getInstance().setEncrypt(cloudResult.encrypt);

                // hasPush decides whether push registration is one more step.
                mCurrentState = hasPush ? AuthState.PUSH_REGISTE : AuthState.AUTH_SUCCESS;
                doAuth(mode, listener);
            }

            @Override
            public void onFailure(int errorCode) {
                LogUtil.d("rememberAccount", "cloudAuthK - "+errorCode);
                listener.onAuthFailed(errorCode);
                // A failed key step also clears the key and iv held in EncryptUtils' static
                // fields.
                EncryptUtils.evp_key = null;
                EncryptUtils.evp_iv = null;
            }
        });
    }

    private void doCmdAppAuthQ(final AuthMode mode, final OnAuthSuccessListener listener) {
        mRequestService.cloudAppCloudAuthQ(new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    // A reply with no random number throws NullPointerException here. It is
                    // reported as error 4098 and the state does not advance.
                    CmdAppCloudAuthAResult cloudResult = (CmdAppCloudAuthAResult) result;
                    mRandNum = cloudResult.randNum.getValue();

                    mCurrentState = AuthState.KEY_GENERATED;
                    doAuth(mode, listener);
                } catch (NullPointerException e) {
                    listener.onAuthFailed(4098);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode) {
                listener.onAuthFailed(errorCode);
            }
        });
    }

    private byte[][] generateAppKey() {
        byte[] magicKey = "MAGIC_KEY_PLACEHOLDER".getBytes();
        byte userNameBytes[] = NetWorkUtils.getInstence().getUserName().getBytes();
        byte passWordBytes[] = BytesUtils.hexStringToBytes(NetWorkUtils.getInstence().getPassWord());

        // The joined input is the constant, then the random number, the user name and the
        // hex-decoded password; a different order gives a different key.
        byte[] temp = BytesUtils.byteArrayJoin(magicKey, mRandNum, userNameBytes, passWordBytes);

        return EncryptUtils.EVP_BytesToKey_Internal(temp);
    }

    private void init() {
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
    }

    public void doAuth(AuthMode mode, boolean isAutoRegiste, final OnAuthSuccessListener listener) {
        // The first step starts before the flags are stored. The flags are read only inside the
        // account key and push callbacks.
        doAuth(mode, listener);
        this.isAutoRegiste = isAutoRegiste;
        // This overload always enables the push step.
        this.hasPush = true;
    }

    public void doAuth(AuthMode mode, boolean isAutoRegiste, boolean hasPush, final OnAuthSuccessListener listener) {
        doAuth(mode, listener);
        this.isAutoRegiste = isAutoRegiste;
        this.hasPush = hasPush;
    }

    public enum AuthMode {
        CLOUD_ACCOUNT_AUTH,
        VERSION_AUTH
    }

    public enum AuthState {
        NOT_AUTH,
        KEY_GENERATED,
        VER_KEY_GENERATED,
        PUSH_REGISTE,
        AUTH_SUCCESS,
    }

    public interface OnAuthSuccessListener {
        void onAuthSuccess();

        void onAuthFailed(int errorCode);
    }

    public AuthMode getAuthMode() {
        return mMode;
    }

    public AuthState getAuthState() {
        return mCurrentState;
    }

    public void resetAuthState() {
        // Returning to NOT_AUTH makes the next doAuth run the whole handshake again.
        mCurrentState = AuthState.NOT_AUTH;
    }

    public void setAuthState(AuthState state) {
        // Lets a caller jump to any step, which then runs with whatever mRandNum or version key is
        // already stored.
        this.mCurrentState = state;
    }

}
