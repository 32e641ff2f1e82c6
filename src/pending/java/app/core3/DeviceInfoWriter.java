package app.core3;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public final class DeviceInfoWriter extends LogProcessor {
    public Context context;

    public DeviceInfoWriter(Context context, NextHeaderProcessor prev) {
        super(prev);
        this.context = context;
    }

    @Override
    public final byte[] flush(byte[] data) {
        byte[] head = getHeader(context);
        byte[] out = new byte[head.length + data.length];
        System.arraycopy(head, 0, out, 0, head.length);
        System.arraycopy(data, 0, out, head.length, data.length);
        return out;
    }

    private byte[] getHeader(Context context) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] res = new byte[0];
        try {
            ByteCodec.writeString(bos, "1.2.13.6");
            ByteCodec.writeString(bos, "Android");
            ByteCodec.writeString(bos, ContextUtil.getPackageName(context));
            ByteCodec.writeString(bos, ContextUtil.getAppName(context));
            ByteCodec.writeString(bos, ContextUtil.getAppVersion(context));
            ByteCodec.writeString(bos, Build.MANUFACTURER);
            ByteCodec.writeString(bos, Build.MODEL);
            ByteCodec.writeString(bos, Build.DEVICE);
            ByteCodec.writeString(bos, ContextUtil.getDeviceId(context));
            ByteCodec.writeString(bos, DeviceInfo.getImei(context));
            ByteCodec.writeString(bos, DeviceInfo.getSubscriberId(context));
            ByteCodec.writeString(bos, DeviceInfo.getMacAddress(context));
            bos.write(new byte[1]);
            res = bos.toByteArray();
        } catch (Throwable e) {
            Logger2.report("sm", "gh", e);
        } finally {
            try {
                bos.close();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        return res;
    }
}
