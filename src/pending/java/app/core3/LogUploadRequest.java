package app.core3;

import ah.HashUtil;
import net.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public final class LogUploadRequest extends BaseRequest {
	public String product;
	public byte[] data;

	public LogUploadRequest(byte[] data, String product) {
		super(1);
		this.product = "1";
		this.data = data.clone();
		this.product = product;
	}

	@Override
	public final Map<String, String> getParams() {
		return null;
	}

	@Override
	public final byte[] getBody() {
		return data;
	}

	@Override
	public final Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Content-Type", "application/zip");
		headers.put("Content-Length", String.valueOf(data.length));
		return headers;
	}

	@Override
	public final String getUrl() {
		String url = "IaHR0cDovL2xvZ3MuYW1hcC5jb20vd3MvbG9nL3VwbG9hZD9wcm9kdWN0PSVzJnR5cGU9JXMmcGxhdGZvcm09JXMmY2hhbm5lbD0lcyZzaWduPSVz";
		url = ByteCodec.decode(url);
		// 签名生成方式
		byte[] privkey = ByteCodec.toBytes("SIGN_SALT_PLACEHOLDER");
		byte[] buffer = new byte[50 + privkey.length];
		System.arraycopy(data, 0, buffer, 0, 50);
		System.arraycopy(privkey, 0, buffer, 50, privkey.length);
		// 生成签名
		byte[] sign = HashUtil.digest(buffer, "MD5");
		String info = null;
		try {
			info = ByteCodec.toHex(sign);
		} catch (Throwable e) {
			Logger.error("ut", "h2s", e);
		}
		return String.format(url, "1", product, "1", "open", info);
	}
}
