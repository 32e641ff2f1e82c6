package app.anr;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

/**
 * 业务数据包。
 */
public final class RequestPacket {
	public String version = "O008";
	public String payload;
	public String appKey;
	public String sdkName;
	public Context context;

	public RequestPacket(Context context, String appkey, String sdkname) throws ParamException {
		// Field initializers run first, so this fails only if the default version is made empty.
		if (TextUtils.isEmpty(this.version)) {
			throw new ParamException("无效的参数 - IllegalArgumentException");
		}
		// Keeps the application context rather than the one passed in. A null context throws.
		this.context = context.getApplicationContext();
		this.appKey = appkey;
		this.sdkName = sdkname;
	}

	/**
	 * Layout: appKey, sdkName, version and device version strings, then 4-byte seconds, 2-byte
	 * payload length, then payload. Returns an empty array on any failure.
	 */
	public byte[] buildPacket() {
		byte[] ret = new byte[0];
		ByteArrayOutputStream baos = null;
		try {
			baos = new ByteArrayOutputStream();
			Codec.writeString(baos, this.appKey);
			Codec.writeString(baos, this.sdkName);
			Codec.writeString(baos, this.version);
			Codec.writeString(baos, String.valueOf(DeviceUtil.getVersion(context)));
			int currentTime = 0;
			try {
				currentTime = (int) (System.currentTimeMillis() / 1000L);
			} catch (Throwable ignore) {
			}

			// Big-endian, for example 258 gives 00 00 01 02.
			final byte[] currentTimeBytes = new byte[] { (byte) ((currentTime >> 24) & 0xFF),
					(byte) ((currentTime >> 16) & 0xFF), (byte) ((currentTime >> 8) & 0xFF),
					(byte) (currentTime & 0xFF) };
			baos.write(currentTimeBytes);

			byte[] bytes = null;
			byte[] lenbytes = null;

			if (TextUtils.isEmpty(this.payload) || ((bytes = Codec.toBytes(this.payload)) == null)) {
				lenbytes = new byte[] { 0, 0 };
			} else {
				int length = bytes.length;
				// Big-endian, for example 300 gives {1, 44}. Only lengths up to 65535 fit in two
				// bytes.
				lenbytes = new byte[] { (byte) (length / 256), (byte) (length % 256) };
			}

			// write bytes of content's length
			baos.write(lenbytes);
			// write bytes of content
			baos.write(Codec.toBytes(this.payload));

			ret = baos.toByteArray();
		} catch (Throwable ex) {
			ErrorLogger.log("se", "tds", ex);
		} finally {
			if (baos != null) {
				try {
					baos.close();
				} catch (Throwable eex) {
					eex.printStackTrace();
				}
			}
		}
		return ret;
	}
}
