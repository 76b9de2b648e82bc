// Stand-in for the WeChat SDK: sendReq opens <package>.wxapi.WXEntryActivity as WeChat would;
// handleIntent there answers errCode 0 (sign-in: a new code) to the given handler. The code's first
// 16 hex digits name this device's WeChat account for the app (made from the app id and the
// device), so the WeChat API stand-in (backend LoginApi) gives the same openid each time.
package com.tencent.mm.sdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context.getApplicationContext(), appId);
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;
        private boolean registered;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        public boolean registerApp(String id) {
            appId = id == null ? appId : id;
            registered = appId != null && !appId.isEmpty();
            return registered;
        }

        public boolean sendReq(BaseReq req) {
            if (!registered || req == null) {
                return false;
            }
            String pkg = context.getPackageName();
            Intent i = new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("_wxapi_command_type", req.getType());
            if (req instanceof SendMessageToWX.Req) {
                // a share: its title goes along as WeChat's extra
                i.putExtra("_wxobject_title", ((SendMessageToWX.Req) req).message.title);
            }
            context.startActivity(i);
            return true;
        }

        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            int type = intent == null ? 0 : intent.getIntExtra("_wxapi_command_type", 0);
            BaseResp resp;
            if (type == 1) {
                SendAuth.Resp r = new SendAuth.Resp();
                r.code = String.format("%016x%016x", UUID.nameUUIDFromBytes((appId + Build.FINGERPRINT).getBytes())
                        .getMostSignificantBits(), UUID.randomUUID().getLeastSignificantBits());
                resp = r;
            } else if (type == 2) {
                resp = new SendMessageToWX.Resp();
            } else {
                return false;
            }
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            handler.onResp(resp);
            return true;
        }
    }
}
